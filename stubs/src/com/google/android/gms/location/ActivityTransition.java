/*
 * Stand-in for Google Play services' location API (play-services-location), which needs the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.android.gms.location;

public class ActivityTransition {

    public static final int ACTIVITY_TRANSITION_ENTER = 0;
    public static final int ACTIVITY_TRANSITION_EXIT = 1;

    private ActivityTransition() {
    }

    /** The stand-in detects no activity, so a transition carries nothing it reads. */
    public static class Builder {

        public Builder setActivityType(int activityType) {
            return this;
        }

        public Builder setActivityTransition(int transitionType) {
            return this;
        }

        public ActivityTransition build() {
            return new ActivityTransition();
        }
    }
}
