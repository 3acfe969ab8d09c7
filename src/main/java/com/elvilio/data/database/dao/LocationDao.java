/*
 * Room queries for the location_history table: single-row insert, update and delete, observable
 * and one-shot reads as RxJava types, and sync bookkeeping driven by the synced flag and the
 * dateReceiving range.
 */
package com.elvilio.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elvilio.data.database.entity.LocationEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface LocationDao {

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(LocationEntity location);

    @Delete
    void delete(LocationEntity location);

    @Update
    void update(LocationEntity location);

    /**
     * Both bounds are inclusive, and only rows already marked synced are removed, so unsynced
     * points in the range survive.
     */
    @Query("DELETE FROM location_history WHERE dateReceiving >= :startDate AND dateReceiving <= :endDate AND synced = 1")
    void clearSyncedBuffer(long startDate, long endDate);

    /**
     * The Flowable emits again whenever location_history changes.
     */
    @Query("SELECT * FROM location_history")
    Flowable<List<LocationEntity>> getAll();

    @Query("SELECT * FROM location_history WHERE synced = '0'")
    Single<List<LocationEntity>> getAllNonSynced();

    /**
     * Inclusive on both ends: a row with dateReceiving equal to startDate or endDate is included.
     */
    @Query("SELECT * FROM location_history WHERE dateReceiving >= :startDate AND dateReceiving <= :endDate")
    Flowable<List<LocationEntity>> getPeriodLocation(long startDate, long endDate);

    @Query("SELECT COUNT(id) FROM location_history WHERE synced = 0")
    long getNonSyncedCount();

    /**
     * Returns the newest row by dateReceiving whose accuracy lies from 0 to 51 inclusive, and
     * completes empty when none qualifies.
     */
    @Query("SELECT * FROM location_history WHERE accuracy BETWEEN 0 AND 51 ORDER BY dateReceiving DESC LIMIT 1")
    Maybe<LocationEntity> getLastValidLocation();
}
