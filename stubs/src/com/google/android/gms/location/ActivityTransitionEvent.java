/*
 * Stand-in for Google Play services' location API (play-services-location), which needs the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.android.gms.location;

import java.io.Serializable;

public class ActivityTransitionEvent implements Serializable {

    private final int activityType;

    /** Only the activity type is read. */
    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        this.activityType = activityType;
    }

    public int getActivityType() {
        return activityType;
    }
}
