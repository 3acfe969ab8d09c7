/*
 * Sends every message both to logcat and to the file log. The file log gets each one at debug
 * level with the tag prefixed, and errors add the full stack trace as text.
 */
package com.elvilio.data.manager;

import android.util.Log;

import com.bosphere.filelogger.FL;
import com.elvilio.domain.AppLogger;

/**
 * Writes each message to Android's log and to the file log.
 */
public class AppLoggerImpl implements AppLogger {

    @Override
    public void logDebug(String tag, String msg, boolean sendToCrashlytics) {
        Log.d(tag, msg);
        FL.d(tag + ": " + msg);
    }

    @Override
    public void log(String tag, String msg) {
        Log.i(tag, msg);
        FL.d(tag + ": " + msg);
    }

    @Override
    public void onError(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
        // Log.getStackTraceString gives an empty string for a null throwable, while String.valueOf
        // gives "null" in logcat.
        FL.d(tag + ": " + Log.getStackTraceString(e));
    }

    @Override
    public void onError(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
        FL.d(tag + ": " + msg + "\n" + Log.getStackTraceString(e));
    }

    @Override
    public void setUserIdentifier(String identifier) {
        Log.i(AppLoggerImpl.class.getSimpleName(), "user: " + identifier);
        FL.d("user: " + identifier);
    }
}
