/*
 * Handles the system boot broadcast: after pulling its dependencies from the app component, it
 * shows a "boot" toast, logs the event and restarts tracking only if the tracking preference is
 * enabled.
 */
package com.elvilio.tracker.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.AppLog;
import com.elvilio.tracker.App;
import com.elvilio.tracker.TrackingSystemManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class BootReceiver extends BroadcastReceiver {

    @Inject
    public TrackingSystemManager trackerSystemManager;
    @Inject
    public Preferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before any field use, and it runs on every broadcast because the
        // system creates a new receiver instance each time.
        App.get().getAppComponent().inject(this);

        // Any other action delivered to this receiver is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Completable.fromAction(() -> Toast.makeText(context, "boot", Toast.LENGTH_LONG).show())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            handleBootSystem();
        }
    }

    private void handleBootSystem() {
        AppLog.log("app boot completed");

        if (preferences.isTrackingEnabled()) {
            trackerSystemManager.tryStartTracking();
        }
    }
}
