/*
 * Restarts tracking after this app is updated: on the package-replaced broadcast for its own
 * package it injects dependencies, logs the update and calls tryStartTracking when the tracking
 * preference is on; other or missing actions do nothing.
 */
package com.elvilio.tracker.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.AppLog;
import com.elvilio.tracker.App;
import com.elvilio.tracker.TrackingSystemManager;

import javax.inject.Inject;

public class PackageReplacedBroadcastReceiver extends BroadcastReceiver {

    @Inject
    public TrackingSystemManager trackerSystemManager;
    @Inject
    public Preferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.get().getAppComponent().inject(this);

        // Checking for null first keeps a broadcast with no action from throwing in equals.
        if (intent.getAction() != null) {
            if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
                handleAppUpdate();
            }
        }
    }

    private void handleAppUpdate() {
        AppLog.log("app package updated");
        if (preferences.isTrackingEnabled()) {
            trackerSystemManager.tryStartTracking();
        }
    }
}
