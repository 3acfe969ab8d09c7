package com.elvilio.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvilio.data.database.entity.UserEntity;

import io.reactivex.Single;

@Dao
public interface UserDao {

    /**
     * REPLACE overwrites a user saved earlier with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUser(UserEntity user);

    /**
     * The most recently written user; fails with EmptyResultSetException when there is none.
     */
    @Query("SELECT * FROM user ORDER BY rowid DESC LIMIT 1")
    Single<UserEntity> getLastUser();
}
