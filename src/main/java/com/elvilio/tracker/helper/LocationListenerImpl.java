/*
 * Adapter interface that gives every LocationListener callback an empty default body, so
 * implementers override only the callbacks they need, such as onLocationChanged.
 */
package com.elvilio.tracker.helper;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public interface LocationListenerImpl extends LocationListener {
    @Override
    default void onLocationChanged(Location location) {}

    @Override
    default void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    default void onProviderEnabled(String provider) {}

    @Override
    default void onProviderDisabled(String provider) {}
}
