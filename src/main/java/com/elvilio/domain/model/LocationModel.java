/*
 * Holder for one location fix plus device battery state, with a single check for whether the fix's
 * accuracy is usable. The flags buffered and synced start false, and id starts null.
 */
package com.elvilio.domain.model;

import java.util.Date;

public class LocationModel {
    public Long id = null;
    public double lat;
    public double lng;
    public double altitude;
    public float accuracy;
    public int satellites = 0;
    public Date dateLocation;
    public Date dateReceiving;
    public Date dateSend;
    public float speed;
    public float bearing;
    public int batteryPercent;
    public boolean isCharging;
    public boolean buffered = false;
    public boolean synced = false;
    public LocationTypeProvider locationTypeProvider;

    /**
     * True only when accuracy is strictly between 0 and 51, so 50.5 passes while 0 and 51 fail; a
     * null location throws NullPointerException.
     */
    public static boolean isGpsValidity(LocationModel location){
        return location.accuracy>0&&location.accuracy< 51;
    }
}
