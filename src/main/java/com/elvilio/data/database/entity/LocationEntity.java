/*
 * Holds one row of location_history: coordinates and fix quality, three timestamps, the provider
 * type, two status flags, and the battery percent and charging state.
 */
package com.elvilio.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.elvilio.domain.model.LocationTypeProvider;

import java.util.Date;

/**
 * One stored location fix. A null id lets SQLite assign the next one on insert.
 */
@Entity(tableName = "location_history")
public class LocationEntity {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public double lat;
    public double lng;
    public Date dateLocation;
    public Date dateReceiving;
    public Date dateSend;
    public float accuracy;
    public int satellites;
    public double altitude;
    public float bearing;
    public float speed;
    public LocationTypeProvider locationTypeProvider;
    public boolean buffered;
    public boolean synced;
    public int batteryPercent;
    public boolean isCharging;
}
