/*
 * Translates the domain LocatorPriority into the terms of the two location APIs: a fused
 * LocationRequest priority constant or a LocationManager provider name.
 */
package com.elvilio.tracker.mapper;

import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;
import com.elvilio.domain.model.LocatorPriority;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationProviderMapper {

    @Inject
    public LocationProviderMapper() {
    }

    /**
     * HIGH_ACCURACY and BALANCED_ACCURACY map to their Play services priorities. Any other value
     * falls to the default and becomes low power.
     */
    public int domainToType(LocatorPriority locationPriority){
        switch (locationPriority) {
            case BALANCED_ACCURACY: return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
            case HIGH_ACCURACY: return LocationRequest.PRIORITY_HIGH_ACCURACY;
            default: return LocationRequest.PRIORITY_LOW_POWER;
        }
    }
    /**
     * High accuracy uses GPS, balanced uses the network provider, and anything else uses the
     * passive provider, which only receives fixes that other requests produce.
     */
    public String locationPriorityToProvider(LocatorPriority locationPriority){
        switch (locationPriority) {
            case HIGH_ACCURACY:
                return LocationManager.GPS_PROVIDER;
            case BALANCED_ACCURACY:
                return LocationManager.NETWORK_PROVIDER;
            default: return LocationManager.PASSIVE_PROVIDER;
        }
    }
}
