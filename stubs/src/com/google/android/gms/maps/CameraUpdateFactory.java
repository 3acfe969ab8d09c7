/*
 * Stand-in for the Google Maps SDK (play-services-maps), which needs the device's Play services:
 * same package and names, only the members this app calls. No map is drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
