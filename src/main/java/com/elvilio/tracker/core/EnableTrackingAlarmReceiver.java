/*
 * Reacts to the tracking alarm broadcast without checking its action: it injects its dependencies,
 * writes a debug log entry, and asks the tracking manager to start only while tracking is enabled
 * in preferences.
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

public class EnableTrackingAlarmReceiver extends BroadcastReceiver {

    @Inject
    public TrackingSystemManager trackerSystemManager;
    @Inject
    public Preferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.get().getAppComponent().inject(this);

        AppLog.d("The tracking alarm worked", true);
        // With tracking disabled, the alarm is only logged.
        if (preferences.isTrackingEnabled()) {
            trackerSystemManager.tryStartTracking();
        }
    }
}
