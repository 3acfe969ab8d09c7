/*
 * Static logging front that forwards every call to one AppLogger set by init. When no tag is
 * given, it fills one in from a stack frame's source file. init must run first, because each
 * method calls the stored logger directly and fails while it is null.
 */
package com.elvilio.domain;

public class AppLog {

    private static final String DEFAULT_TAG = "app_tag";
    private static AppLogger appLogger;

    public static void init(AppLogger logger) {
        AppLog.appLogger = logger;
    }

    public static void d(String tag, String msg, boolean sendToCrashlytics) {
        appLogger.logDebug(tag, msg, sendToCrashlytics);
    }

    public static void d(String msg, boolean sendToCrashlytics) {
        appLogger.logDebug(AppLog.getTag(), msg, sendToCrashlytics);
    }

    public static void e(String msg, Throwable e) {
        appLogger.onError(msg, e);
    }

    public static void e(Throwable e) {
        appLogger.onError(AppLog.getTag(), e);
    }

    public static void log(String tag, String msg) {
        appLogger.log(tag, msg);
    }

    public static void log(String msg) {
        appLogger.log(AppLog.getTag(), msg);
    }

    public static void eMsg(String tag, String msg, Throwable e) {
        appLogger.onError(tag, msg, e);
    }

    public static void eMsg(String msg, Throwable e) {
        appLogger.onError(AppLog.getTag(), msg, e);
    }

    public static void setUser(String identifier) {
        appLogger.setUserIdentifier(identifier);
    }

    private static String getTag() {
        // Returns the source file name of the frame at index 4, which StackTraceElement may report
        // as null. With fewer than 5 frames, DEFAULT_TAG is used. Which frame sits at index 4
        // depends on getTag being called straight from a public AppLog method.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length < 5) {
            return DEFAULT_TAG;
        }
        StackTraceElement targetElement = stackTrace[4];
        return targetElement.getFileName();
    }

}
