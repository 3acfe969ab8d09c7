/*
 * Maps five domain repository interfaces to their data-layer implementations, each in single
 * scope. Every consumer of an interface receives the same implementation instance. Nothing is
 * built here: the implementation passed in is what the interface resolves to.
 */
package com.elvilio.data.di;

import com.elvilio.data.repository.AppStateRepositoryImpl;
import com.elvilio.data.repository.InviteRepositoryImpl;
import com.elvilio.data.repository.LocationRepositoryImpl;
import com.elvilio.data.repository.PhoneRepositoryImpl;
import com.elvilio.data.repository.SettingsRepositoryImpl;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.InviteRepository;
import com.elvilio.domain.repository.LocationRepository;
import com.elvilio.domain.repository.PhoneRepository;
import com.elvilio.domain.repository.SettingsRepository;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;

/**
 * Binds each repository implementation to its domain interface. AuthRepository comes from
 * ApiNetModule.
 */
@Module
public abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract PhoneRepository bindPhonesRepository(PhoneRepositoryImpl repository);

    @Binds
    @Singleton
    abstract AppStateRepository bindAppStateRepository(AppStateRepositoryImpl repository);

    @Binds
    @Singleton
    abstract InviteRepository bindInviteRepository(InviteRepositoryImpl repository);

    /**
     * This is the repository the sync manager receives, so its non-synced rows and sync info are
     * shared with every other user of the interface.
     */
    @Binds
    @Singleton
    abstract LocationRepository bindLocationRepository(LocationRepositoryImpl repository);

    /**
     * The method name differs from the interface name, but only the parameter and return types
     * decide the binding.
     */
    @Binds
    @Singleton
    abstract SettingsRepository bindLocatorSettingsRepository(SettingsRepositoryImpl repository);
}
