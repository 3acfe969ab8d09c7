package com.elvilio.tracker;

/**
 * The application Robolectric starts for the tests (it picks Test + the app's class by name): the
 * real App, after clearing the WorkManager that an earlier test's App left behind.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        AppHarness.resetWorkManager();
        super.onCreate();
    }
}
