package com.elvilio.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A confirmed phone number. An id of 0 lets SQLite assign the next one on insert.
 */
@Entity(tableName = "phone")
public class PhoneEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String phone;
    public boolean isManuallyEntered;
}
