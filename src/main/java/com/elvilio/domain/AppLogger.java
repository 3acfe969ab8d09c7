/*
 * The contract AppLog forwards to: debug, plain and error logging, plus setting a user identifier.
 */
package com.elvilio.domain;

public interface AppLogger {

    void logDebug(String tag, String msg, boolean sendToCrashlytics);

    void log(String tag, String msg);

    void onError(String tag, Throwable e);

    void onError(String tag, String msg, Throwable e);

    void setUserIdentifier(String identifier);

}
