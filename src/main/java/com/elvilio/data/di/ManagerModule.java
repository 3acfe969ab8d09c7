/*
 * Supplies the sync and logging managers from static provider methods. The sync manager is built
 * from the location repository, a shared disposable container, the live-location and sync use
 * cases, and a delay helper. As a singleton it is one instance for the whole graph, sharing its
 * subscriptions and state. The delay helper and the file logger manager are unscoped, so each
 * request for them builds a new object.
 */
package com.elvilio.data.di;

import android.content.Context;

import com.elvilio.data.manager.FileLoggerManager;
import com.elvilio.data.manager.SyncDelayHelper;
import com.elvilio.data.manager.SynchronizationManager;
import com.elvilio.domain.interactor.GetLiveLocationUseCase;
import com.elvilio.domain.interactor.SynchronizeLocationUseCase;
import com.elvilio.domain.repository.LocationRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The app-wide managers: location upload and the file log.
 */
@Module
public class ManagerModule {

    /**
     * Single scope matters here: the manager holds the last sync time and the one pending buffer
     * upload, so two instances would each schedule their own retries.
     */
    @Provides
    @Singleton
    static SynchronizationManager provideSyncManager(LocationRepository locationRepository, CompositeDisposable compositeDisposable,
                                                     GetLiveLocationUseCase getLiveLocationUseCase,
                                                     SynchronizeLocationUseCase synchronizeLocationUseCase,
                                                     SyncDelayHelper syncDelayHelper) {
        return new SynchronizationManager(locationRepository, compositeDisposable, getLiveLocationUseCase, synchronizeLocationUseCase, syncDelayHelper);
    }

    @Provides
    static SyncDelayHelper provideSyncDelayHelper() {
        return new SyncDelayHelper();
    }

    /**
     * The manager only keeps this context until initializeFileLogger runs.
     */
    @Provides
    static FileLoggerManager provideFileLoggerManager(Context context) {
        return new FileLoggerManager(context);
    }
}
