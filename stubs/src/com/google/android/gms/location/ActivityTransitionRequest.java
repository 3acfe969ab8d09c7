/*
 * Stand-in for Google Play services' location API (play-services-location), which needs the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.android.gms.location;

import java.util.List;

public class ActivityTransitionRequest {

    /** The stand-in detects no activity, so the requested transitions are not kept. */
    public ActivityTransitionRequest(List<ActivityTransition> transitions) {
    }
}
