/*
 * Stand-in for Google Play services' location API (play-services-location), which needs the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.android.gms.location;

public class ActivityTransition {

    public static final int ACTIVITY_TRANSITION_ENTER = 0;
    public static final int ACTIVITY_TRANSITION_EXIT = 1;

    private final int activityType;
    private final int transitionType;

    private ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public static class Builder {
        private int activityType = -1;
        private int transitionType = -1;

        public Builder setActivityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder setActivityTransition(int transitionType) {
            this.transitionType = transitionType;
            return this;
        }

        public ActivityTransition build() {
            if (activityType < 0 || transitionType < 0) {
                throw new IllegalStateException("activity type and transition must be set");
            }
            return new ActivityTransition(activityType, transitionType);
        }
    }
}
