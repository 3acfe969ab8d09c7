/*
 * Declares the app's single Room database of five tables (phone, user, account, api_device,
 * location_history), using converters from RoomConverters and LocationConvertor. It exposes one
 * DAO accessor per table. AppDatabase_Impl supplies the concrete subclass that opens the file,
 * checks the schema and builds each DAO on first use.
 */
package com.elvilio.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.elvilio.data.database.convertor.LocationConvertor;
import com.elvilio.data.database.convertor.RoomConverters;
import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.DeviceDao;
import com.elvilio.data.database.dao.LocationDao;
import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.database.entity.AccountEntity;
import com.elvilio.data.database.entity.DeviceEntity;
import com.elvilio.data.database.entity.LocationEntity;
import com.elvilio.data.database.entity.PhoneEntity;
import com.elvilio.data.database.entity.UserEntity;

/**
 * The app's one local database.
 */
@Database(entities = {PhoneEntity.class, UserEntity.class, AccountEntity.class, DeviceEntity.class, LocationEntity.class}, version = 1, exportSchema = false)
@TypeConverters({RoomConverters.class, LocationConvertor.class})
public abstract class AppDatabase extends RoomDatabase {

    // File name for the database; version 1 with exportSchema off means no schema JSON is written
    // for later migrations.
    public static final String DATABASE_NAME = "tracker.db";

    // Each accessor returns the same DAO instance on every call once it has been built.
    public abstract PhoneDao phoneDao();

    public abstract UserDao userDao();

    public abstract AccountDao accountDao();

    public abstract DeviceDao deviceDao();

    public abstract LocationDao locationDao();
}
