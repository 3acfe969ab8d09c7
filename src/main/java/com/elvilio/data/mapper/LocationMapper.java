/*
 * Converts location fixes between Android's Location, the domain LocationModel, the database
 * LocationEntity, and the send and log models. A fix from the system enters through
 * locationToModel, which also records the receive time and the battery state. Models convert to
 * and from LocationEntity over the same sixteen fields, and to ApiLocationModel or
 * LocationLogModel through those classes' own constructors. getTypeProvider and getProvider
 * translate between provider name strings and LocationTypeProvider, and any name they do not
 * recognize becomes UNKNOWN.
 */
package com.elvilio.data.mapper;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.elvilio.data.database.entity.LocationEntity;
import com.elvilio.data.helper.BatteryHelper;
import com.elvilio.data.model.LocationLogModel;
import com.elvilio.data.net.model.ApiLocationModel;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.LocationTypeProvider;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationMapper {

    @Inject
    public LocationMapper() {
    }

    /**
     * Builds a new model from a live fix. dateLocation is the fix's own millisecond time and
     * dateReceiving is now. buffered starts false, while id, synced and dateSend keep
     * LocationModel's defaults. Battery level and charging state are read through BatteryHelper at
     * mapping time, not at fix time.
     */
    public LocationModel locationToModel(Location location, Context context) {
        LocationModel result = new LocationModel();
        result.lat = location.getLatitude();
        result.lng = location.getLongitude();
        result.altitude = location.getAltitude();
        result.bearing = location.getBearing();
        result.speed = location.getSpeed();
        result.accuracy = location.getAccuracy();
        result.dateLocation = new Date(location.getTime());
        result.dateReceiving = new Date();
        result.buffered = false;
        result.locationTypeProvider = getTypeProvider(location.getProvider());
        result.batteryPercent = BatteryHelper.getBatteryPercentage(context);
        result.isCharging = BatteryHelper.getIsCharging(context);
        // The satellite count is read only when an extras bundle exists and holds the key;
        // otherwise satellites keeps the model's default.
        if (location.getExtras() != null && location.getExtras().containsKey("satellites")) {
            result.satellites = location.getExtras().getInt("satellites", 0);
        }

        return result;
    }

    public Location modelToLocation(LocationModel model) {
        // The provider name starts empty and is replaced below by the name derived from the
        // model's provider type.
        Location result = new Location("");
        result.setLatitude(model.lat);
        result.setLongitude(model.lng);
        result.setAltitude(model.altitude);
        // dateLocation must be non-null, since getTime is called on it directly.
        result.setTime(model.dateLocation.getTime());
        result.setBearing(model.bearing);
        result.setAccuracy(model.accuracy);
        result.setSpeed(model.speed);
        result.setProvider(getProvider(model.locationTypeProvider));
        // Satellites are always written into a new extras bundle, even when the count is 0, so
        // locationToModel will find the key on a fix rebuilt here.
        Bundle b = new Bundle();
        b.putInt("satellites", model.satellites);
        result.setExtras(b);

        return result;
    }

    /**
     * Copies all sixteen persisted fields unchanged, including the sync and send state that
     * locationToModel leaves unset.
     */
    public LocationEntity modelToEntity(LocationModel model) {
        LocationEntity result = new LocationEntity();
        result.id = model.id;
        result.lat = model.lat;
        result.lng = model.lng;
        result.altitude = model.altitude;
        result.speed = model.speed;
        result.bearing = model.bearing;
        result.satellites = model.satellites;
        result.dateLocation = model.dateLocation;
        result.accuracy = model.accuracy;
        result.dateReceiving = model.dateReceiving;
        result.locationTypeProvider = model.locationTypeProvider;
        result.synced = model.synced;
        result.buffered = model.buffered;
        result.dateSend = model.dateSend;
        result.batteryPercent = model.batteryPercent;
        result.isCharging = model.isCharging;
        return result;
    }

    public LocationModel modelFromEntity(LocationEntity entity) {
        LocationModel result = new LocationModel();
        result.id = entity.id;
        result.lat = entity.lat;
        result.lng = entity.lng;
        result.altitude = entity.altitude;
        result.speed = entity.speed;
        result.bearing = entity.bearing;
        result.satellites = entity.satellites;
        result.dateLocation = entity.dateLocation;
        result.accuracy = entity.accuracy;
        result.dateReceiving = entity.dateReceiving;
        result.locationTypeProvider = entity.locationTypeProvider;
        result.synced = entity.synced;
        result.buffered = entity.buffered;
        result.dateSend = entity.dateSend;
        result.isCharging = entity.isCharging;
        result.batteryPercent = entity.batteryPercent;

        return result;
    }

    /**
     * The send model builds itself from the domain model; this mapper adds nothing to it.
     */
    public ApiLocationModel prepareSendModel(LocationModel model) {
        return new ApiLocationModel(model);
    }

    public LocationLogModel modelToLog(LocationModel model) {
        return new LocationLogModel(model);
    }


    /**
     * Maps each element in order with modelToLog; an empty list yields an empty list.
     */
    public List<LocationLogModel> modelsToLogs(List<LocationModel> models) {
        return Stream.of(models).map(this::modelToLog).toList();
    }

    public List<LocationModel> entitiesToModel(List<LocationEntity> locationEntities) {
       return Stream.of(locationEntities).map(this::modelFromEntity).toList();
    }

    public List<LocationEntity> modelsToEntity(List<LocationModel> models) {
        return Stream.of(models).map(this::modelToEntity).toList();
    }

    /**
     * Null or empty names return UNKNOWN before the switch, which would otherwise throw on null.
     * LocationManager.PASSIVE_PROVIDER and any unlisted name also fall to UNKNOWN.
     */
    public LocationTypeProvider getTypeProvider(String location) {
        if (TextUtils.isEmpty(location)) return LocationTypeProvider.UNKNOWN;
        switch (location) {
            case LocationManager.GPS_PROVIDER:
                return LocationTypeProvider.GPS;
            case LocationManager.FUSED_PROVIDER:
                return LocationTypeProvider.FUSED;
            case LocationManager.NETWORK_PROVIDER:
                return LocationTypeProvider.NETWORK;
            default:
                return LocationTypeProvider.UNKNOWN;
        }
    }

    /**
     * UNKNOWN and any unlisted value fall to PASSIVE_PROVIDER, so the round trip does not always
     * restore the name: PASSIVE_PROVIDER gives UNKNOWN and then PASSIVE_PROVIDER again, but an
     * empty name also ends up as PASSIVE_PROVIDER. A null type throws a NullPointerException at
     * the switch.
     */
    public String getProvider(LocationTypeProvider type) {
        switch (type) {
            case NETWORK:
                return LocationManager.NETWORK_PROVIDER;
            case GPS:
                return LocationManager.GPS_PROVIDER;
            case FUSED:
                return LocationManager.FUSED_PROVIDER;
            default:
                return LocationManager.PASSIVE_PROVIDER;
        }
    }
}
