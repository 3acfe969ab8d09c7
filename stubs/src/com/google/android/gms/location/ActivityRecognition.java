/*
 * Stand-in for Google Play services' location API (play-services-location), which needs the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public class ActivityRecognition {

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient();
    }
}
