/*
 * Supplies app-wide objects to the graph. TrackingSystemManager, the main-thread
 * PostExecutionThread and the JobExecutor-backed ThreadExecutor are singletons.
 * CompositeDisposable is unscoped, so each injection point gets its own.
 */
package com.elvilio.tracker.di;

import android.content.Context;

import com.elvilio.data.executor.JobExecutor;
import com.elvilio.domain.executor.PostExecutionThread;
import com.elvilio.domain.executor.ThreadExecutor;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.tracker.TrackingSystemManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * Unscoped, so each request gets a new container. The singleton TrackingSystemManager receives
     * one instance and keeps it.
     */
    @Provides
    public CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }

    @Provides
    @Singleton
    public TrackingSystemManager trackerSystemManager(Context context, GetLiveAppStateUseCase getLiveAppStateUseCase, CompositeDisposable compositeDisposable) {
        return new TrackingSystemManager(context, getLiveAppStateUseCase, compositeDisposable);
    }

    @Provides
    @Singleton
    public PostExecutionThread postExecutionThread() {
        // The method reference implements PostExecutionThread's single abstract method with
        // AndroidSchedulers.mainThread().
        return AndroidSchedulers::mainThread;
    }

    @Provides
    @Singleton
    public ThreadExecutor provideThreadExecutor() {
        return new JobExecutor();
    }
}
