/*
 * Opens the app's Room database once and hands out each of the five DAOs from that same instance,
 * so they all work on one database. The methods are static, so Dagger can call them without
 * creating the module.
 */
package com.elvilio.data.di;

import android.content.Context;

import androidx.room.Room;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.DeviceDao;
import com.elvilio.data.database.dao.LocationDao;
import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.database.dao.UserDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The one database of the app and a DAO for each of its tables.
 */
@Module
public class DataBaseModule {

    @Provides
    @Singleton
    static AppDatabase provideDatabase(Context context) {
        // Builds the database named by AppDatabase.DATABASE_NAME with Room's defaults, adding no
        // builder options.
        return Room.databaseBuilder(context, AppDatabase.class, AppDatabase.DATABASE_NAME).build();
    }

    @Provides
    @Singleton
    static PhoneDao providePhoneDao(AppDatabase database) {
        // Each DAO is scoped as a singleton too, so the same DAO object is injected everywhere it
        // is needed.
        return database.phoneDao();
    }

    @Provides
    @Singleton
    static UserDao provideUserDao(AppDatabase database) {
        return database.userDao();
    }

    @Provides
    @Singleton
    static AccountDao provideAccountDao(AppDatabase database) {
        return database.accountDao();
    }

    @Provides
    @Singleton
    static DeviceDao provideDeviceDao(AppDatabase database) {
        return database.deviceDao();
    }

    @Provides
    @Singleton
    static LocationDao provideLocationDao(AppDatabase database) {
        return database.locationDao();
    }
}
