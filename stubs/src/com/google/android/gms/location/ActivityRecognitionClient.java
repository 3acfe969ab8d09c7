/*
 * Stand-in for Google Play services' location API (play-services-location), which needs the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Accepts the requests. No activity is detected here: a transition reaches the app as an intent
 * carrying an ActivityTransitionResult, sent to the registered component.
 */
public class ActivityRecognitionClient {

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent pendingIntent) {
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent pendingIntent) {
        return Tasks.forResult(null);
    }
}
