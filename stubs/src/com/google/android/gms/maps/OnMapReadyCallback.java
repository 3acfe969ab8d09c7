/*
 * Stand-in for the Google Maps SDK (play-services-maps), which needs the device's Play services:
 * same package and names, only the members this app calls. No map is drawn.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
