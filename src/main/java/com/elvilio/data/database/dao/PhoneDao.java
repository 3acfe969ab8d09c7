package com.elvilio.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elvilio.data.database.entity.PhoneEntity;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface PhoneDao {

    /**
     * Returns the row id of the new phone.
     */
    @Insert
    long insert(PhoneEntity phone);

    @Query("SELECT * FROM phone")
    Single<List<PhoneEntity>> getAll();

    /**
     * Completes empty when no phone has this id.
     */
    @Query("SELECT * FROM phone WHERE id = :id LIMIT 1")
    Maybe<PhoneEntity> getSelectedPhone(long id);
}
