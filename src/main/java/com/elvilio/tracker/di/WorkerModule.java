package com.elvilio.tracker.di;

import com.elvilio.tracker.base.ClearLocationHistoryWorker;
import com.elvilio.tracker.core.ChildWorkerFactory;
import com.elvilio.tracker.di.scope.WorkerKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Binds the factories of the app's workers into a map keyed by worker class.
 */
@Module
public abstract class WorkerModule {

    /**
     * The key is the worker class and the value is its factory. A worker without an entry here has
     * no factory in the map.
     */
    @Binds
    @IntoMap
    @WorkerKey(ClearLocationHistoryWorker.class)
    abstract ChildWorkerFactory bindClearLocationHistoryWorker(
            ClearLocationHistoryWorker.ClearLocationWorkerFactory factory);
}
