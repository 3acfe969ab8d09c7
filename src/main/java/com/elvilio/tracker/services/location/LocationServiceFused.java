/*
 * Location service that takes fixes from the Google Play services fused provider and also listens
 * on the passive LocationManager provider. onCreate builds one reusable request and a callback
 * that forwards the last location of each result. configureLocationProvider runs for every
 * settings emission. It clears the earlier registrations, updates the shared request from the
 * settings and registers again.
 */
package com.elvilio.tracker.services.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.LocatorSettings;

public class LocationServiceFused extends LocationService {

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;

    /**
     * Starts as a foreground service, which fits the startForeground call in the base onCreate.
     */
    public static void start(Context context) {
        Intent serviceIntent = new Intent(context, LocationServiceFused.class);
        ContextCompat.startForegroundService(context, serviceIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationRequest = new LocationRequest();
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }

                // Only the most recent location in a batched result is passed on.
                updateLocation(locationResult.getLastLocation());
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
            }
        };
    }

    @Override
    public void disableProvider() {
        // Any pending batched fixes are flushed before fused and passive updates are removed.
        mFusedLocationClient.flushLocations();
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        locationManager.removeUpdates(this);
    }

    @Override
    public void configureLocationProvider(LocatorSettings locatorSettings) {
        disableProvider();

        AppLog.d("configureLocationProvider: fused", true);

        // Both intervals equal updateTime, so with an updateTime of 10000 fixes are requested
        // every 10 seconds and accepted no faster than that.
        mLocationRequest.setInterval(locatorSettings.updateTime);
        mLocationRequest.setFastestInterval(locatorSettings.updateTime);
        mLocationRequest.setPriority(locationProviderMapper.domainToType(locatorSettings.locatorPriority));

        // The request is registered again whether the removal succeeds or fails.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback).addOnSuccessListener(task -> {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        }).addOnFailureListener(e -> {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        });

        // The passive provider delivers fixes that were requested elsewhere. A minimum time of
        // Integer.MAX_VALUE milliseconds, about 24.8 days, limits how often they arrive. A missing
        // permission raises SecurityException, which is only logged.
        try {
            //register passive
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                    Integer.MAX_VALUE, 0, this);
        } catch (SecurityException e) {
            AppLog.e(e);
        }

    }
}
