package com.elvilio.tracker.services.location;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.helper.LocationHelper;

import java.util.Locale;

/**
 * Requests updates from one LocationManager provider chosen from the priority. On API 24+ a
 * satellite count is attached before each GPS fix is forwarded.
 */
public class LocationServiceGps extends LocationService {

    private GnssStatus.Callback gnssStatusCallback;

    public static void start(Context context) {
        Intent serviceIntent = new Intent(context, LocationServiceGps.class);
        ContextCompat.startForegroundService(context, serviceIntent);
    }

    @Override
    public void onLocationChanged(Location location) {
        // On API 24+ a GPS fix is forwarded only when the next GNSS status arrives; until then it
        // is held by the callback. Other providers get no GNSS status, so theirs go on at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            updateLocationSatellitesApi24(location);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                LocationHelper.updateLocationSatellitesApi21(location, locationManager);
            }
            updateLocation(location);
        }
    }

    @TargetApi(24)
    private void updateLocationSatellitesApi24(Location location) {
        // A newer fix replaces one still waiting for its count: the waiting callback is
        // unregistered first, so the field holds the only one that disableGnss must unregister.
        disableGnss();
        gnssStatusCallback = new GnssStatus.Callback() {
            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                super.onSatelliteStatusChanged(status);

                // The count is stored under "satellites", the key logLocation reads.
                LocationHelper.putSatellites(location, LocationHelper.getSatellitesFixCount(status));
                updateLocation(location);
                // one-shot: unregister this callback, not a newer one stored in the field
                locationManager.unregisterGnssStatusCallback(this);
            }
        };
        locationManager.registerGnssStatusCallback(gnssStatusCallback, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void configureLocationProvider(LocatorSettings locatorSettings) {
        disableProvider();

        String provider = locationProviderMapper.locationPriorityToProvider(locatorSettings.locatorPriority);
        AppLog.d(String.format(Locale.UK, "configureLocationProvider: %s", provider), true);

        try {
            // Min time is updateTime milliseconds and min distance is 0, so only time limits the
            // update rate.
            locationManager.requestLocationUpdates(provider,
                    locatorSettings.updateTime, 0, this);
        } catch (SecurityException e) {
            AppLog.eMsg("error configure provider", e);
        }
    }

    @Override
    public void disableProvider() {
        locationManager.removeUpdates(this);
        disableGnss();
    }

    private void disableGnss() {
        // GNSS status callbacks are registered only on API 24+, so older versions have nothing to
        // unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (gnssStatusCallback != null) {
                locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
            }
        }
    }
}
