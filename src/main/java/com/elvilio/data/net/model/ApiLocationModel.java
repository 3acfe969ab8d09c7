/*
 * Builds the location message sent upstream, splitting one LocationModel into three nested JSON
 * objects under the keys Gps, Queue and SystemInfo, beside a fixed MessageType of location. The
 * constructor fills all three parts from the same model. Each part formats its dates as UTC
 * ISO-8601 strings ending in a literal Z.
 */
package com.elvilio.data.net.model;

import com.google.gson.annotations.SerializedName;
import com.elvilio.data.helper.DateHelper;
import com.elvilio.domain.model.LocationModel;

import java.util.Date;

public class ApiLocationModel {

    public ApiLocationModel(LocationModel locationModel) {
        locationApi = new LocationApi(locationModel);
        queueApi = new QueueApi(locationModel);
        systemInfoApi = new SystemInfoApi(locationModel);
    }

    @SerializedName("MessageType")
    public String messageType = "location";

    @SerializedName("Gps")
    public LocationApi locationApi;

    public static class LocationApi {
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

        @SerializedName("GpsValidity")
        public int gpsValidity;

        @SerializedName("TimeStamp")
        public String locationUtcTime;

        public LocationApi(LocationModel locationModel) {
            this.latitude = locationModel.lat;
            this.longitude = locationModel.lng;
            this.altitude = locationModel.altitude;
            this.bearing = locationModel.bearing;
            this.speed = locationModel.speed;
            this.satellites = locationModel.satellites;
            // The validity check is sent as an integer: 1 when LocationModel.isGpsValidity holds,
            // 0 otherwise.
            this.gpsValidity = LocationModel.isGpsValidity(locationModel) ? 1 : 0;
            this.locationUtcTime = DateHelper.formatUTC(locationModel.dateLocation, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
    }

    @SerializedName("Queue")
    public QueueApi queueApi;

    public static class QueueApi {
        @SerializedName("SequenceNumber")
        public long sequenceNumber;

        @SerializedName("Buffered")
        public boolean buffered;

        @SerializedName("SendTime")
        public String sendTime;

        public QueueApi(LocationModel locationModel) {
            // The domain id serves as this message's sequence number.
            this.sequenceNumber = locationModel.id;
            this.buffered = locationModel.buffered;
            // SendTime is the clock at construction, not the fix time, so a buffered location sent
            // late carries a SendTime later than its TimeStamp.
            this.sendTime = DateHelper.formatUTC(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
    }

    @SerializedName("SystemInfo")
    public SystemInfoApi systemInfoApi;

    public static class SystemInfoApi {
        @SerializedName("DeviceTime")
        public String deviceTime;

        @SerializedName("PowerState")
        public String powerState;

        @SerializedName("BatteryPercentage")
        public int batteryPercentage;

        public SystemInfoApi(LocationModel locationModel) {
            // DeviceTime comes from the time the fix was received, and PowerState is one of two
            // fixed strings chosen by the charging flag.
            this.deviceTime = DateHelper.formatUTC(locationModel.dateReceiving, "yyyy-MM-dd'T'HH:mm:ss'Z'");
            this.powerState = locationModel.isCharging ? "Powered" : "Backup battery";
            this.batteryPercentage = locationModel.batteryPercent;
        }
    }
}
