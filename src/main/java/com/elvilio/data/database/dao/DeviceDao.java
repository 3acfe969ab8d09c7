/*
 * Room DAO for the api_device table: getApiDevice reads a device synchronously, and saveApiDevice
 * writes one, replacing any row with a conflicting key.
 */
package com.elvilio.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvilio.data.database.entity.DeviceEntity;

@Dao
public interface DeviceDao {

    @Query("SELECT * FROM api_device")
    DeviceEntity getApiDevice();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveApiDevice(DeviceEntity deviceEntity);
}
