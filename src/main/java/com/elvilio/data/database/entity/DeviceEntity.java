package com.elvilio.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * This device as registered with the server, with the API application it belongs to.
 */
@Entity(tableName = "api_device")
public class DeviceEntity {
    @PrimaryKey
    public int id;
    public int app_id;
    public String app_title;
    public String app_key;
    public String title;
    public String detail;
    public Date created_at;
    public Date app_created_at;
    public Date app_updated_at;
    public String token;
}
