/*
 * Flattens a domain LocationModel into one record whose Gson names (Latitude, Speed, LocationDate
 * and so on) fix the JSON keys. The constructor copies each reading across, formats the dates as
 * UTC ISO-8601 strings ending in a literal Z, and derives the GPS-validity flag through
 * LocationModel.isGpsValidity.
 */
package com.elvilio.data.model;

import com.google.gson.annotations.SerializedName;
import com.elvilio.data.helper.DateHelper;
import com.elvilio.domain.model.LocationModel;

public class LocationLogModel {
    @SerializedName("id")
    public long id;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    @SerializedName("Altitude")
    public double altitude;

    @SerializedName("Heading")
    public float bearing;

    @SerializedName("Speed")
    public float speed;

    @SerializedName("Satellites")
    public int satellites;

    @SerializedName("Accuracy")
    public double accuracy;

    @SerializedName("LocationDate")
    public String locationDate;

    @SerializedName("ReceivingDate")
    public String receivingDate;

    @SerializedName("SendDate")
    public String sendDate;

    @SerializedName("GpsValidity")
    public boolean gpsValidity;

    @SerializedName("Buffered")
    public boolean isBuffered;

    @SerializedName("Synced")
    public boolean isSynced;

    @SerializedName("BatteryPercent")
    public int batteryPercent;

    @SerializedName("IsCharging")
    public boolean isCharging;

    public LocationLogModel(LocationModel location) {
        // The domain id is kept as it is, so a log entry can be matched back to its stored
        // location.
        this.id = location.id;
        this.latitude = location.lat;
        this.longitude = location.lng;
        this.altitude = location.altitude;
        this.bearing = location.bearing;
        this.speed = location.speed;
        this.satellites = location.satellites;
        this.accuracy = location.accuracy;
        this.locationDate = DateHelper.formatUTC(location.dateLocation, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        this.receivingDate = DateHelper.formatUTC(location.dateReceiving, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // A location not yet sent has a null dateSend and gets an empty string here instead of a
        // formatted date; the two dates above are not null-checked.
        this.sendDate = location.dateSend == null ? "" : DateHelper.formatUTC(location.dateSend, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Stored as a boolean here, unlike the 1/0 integer that ApiLocationModel sends for the
        // same check.
        this.gpsValidity = LocationModel.isGpsValidity(location);
        this.isBuffered = location.buffered;
        this.isSynced = location.synced;
        this.batteryPercent = location.batteryPercent;
        this.isCharging = location.isCharging;
    }
}
