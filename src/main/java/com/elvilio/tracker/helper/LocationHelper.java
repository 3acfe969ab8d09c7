/*
 * Static location utilities: count the satellites used in a fix, from either the legacy GpsStatus
 * or the newer GnssStatus, and store that count in a Location's extras under "satellites". It also
 * checks whether location and activity recognition are usable. The legacy path stores the count
 * itself through putSatellites, while the GnssStatus path only returns it for the caller to store.
 */
package com.elvilio.tracker.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import javax.annotation.Nonnull;

public class LocationHelper {

    /**
     * Counts the satellites used in the current fix and writes the count into the location's
     * extras, so callers get no return value.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static void updateLocationSatellitesApi21(Location location, LocationManager locationManager) {
        int satelliteFix = 0;
        // The call needs the location permission, and callers must already hold it.
        @SuppressLint("MissingPermission")
        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
        for (GpsSatellite sat : gpsStatus.getSatellites()) {
            if (sat.usedInFix()) {
                satelliteFix++;
            }
        }
        putSatellites(location, satelliteFix);
    }

    /**
     * Stores the count in the location's extras under "satellites". A fix may come without extras;
     * it gets an empty bundle to hold the count.
     */
    public static void putSatellites(Location location, int satellites) {
        if (location.getExtras() == null) location.setExtras(new Bundle());
        location.getExtras().putInt("satellites", satellites);
    }

    /**
     * Walks indexes 0 to getSatelliteCount() - 1 and counts those flagged as used in the fix. With
     * 10 satellites visible and 6 used, it returns 6; with none visible, it returns 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static int getSatellitesFixCount(GnssStatus status){
        int satelliteFix = 0;
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            if (status.usedInFix(i)) {
                satelliteFix++;
            }
        }
        return satelliteFix;
    }

    /**
     * @return true if location services are turned on and permission granted, false if it is not
     */
    public static boolean isLocationEnabled(@Nonnull Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isLocationAccess = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean isGPSStarted = LocationManagerCompat.isLocationEnabled(locationManager);

        // Both must hold: fine location granted while the device location switch is off still
        // returns false.
        return isLocationAccess && isGPSStarted;
    }

    public static boolean isActivityRecognitionEnabled(@Nonnull Context context){
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q); on older versions
        // it counts as granted, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)== PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

}
