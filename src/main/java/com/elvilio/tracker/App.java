/*
 * Sets up the process when the app starts. onCreate stores a static instance and turns on RxTracer
 * in append mode. It then builds the Dagger graph, which fills the @Inject fields. Those fields
 * are then used to start the file logger and the synchronization manager, and to configure
 * WorkManager. The order is required: every step after initializeDagger reads an injected field,
 * which stays null until injection runs. WorkManager gets the injected worker factory and then
 * queues a unique daily clean-up of location history.
 */
package com.elvilio.tracker;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.halfhp.rxtracer.RxTracer;
import com.elvilio.data.manager.AppLoggerImpl;
import com.elvilio.data.manager.FileLoggerManager;
import com.elvilio.data.manager.SynchronizationManager;
import com.elvilio.domain.AppLog;
import com.elvilio.tracker.base.ClearLocationHistoryWorker;
import com.elvilio.tracker.core.WorkerBindingFactory;
import com.elvilio.tracker.di.AppComponent;
import com.elvilio.tracker.di.AppPresentationComponent;
import com.elvilio.tracker.di.DaggerAppComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class App extends Application{

    /**
     * Assigned in onCreate before anything else, so get() returns null only if it is called before
     * the Application has been created.
     */
    protected static App instance;

    private AppComponent appComponent;
    private AppPresentationComponent appPresentationComponent;

    @Inject public SynchronizationManager synchronizationManager;
    @Inject public FileLoggerManager fileLoggerManager;
    @Inject public WorkerBindingFactory workerBindingFactory;
    @Inject public TrackingSystemManager trackerSystemManager;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // RxTracer is enabled before any injected object runs, so Rx chains started during the
        // later setup steps are traced too.
        RxTracer.enable(); // dev & debug level rxjava
        RxTracer.setMode(RxTracer.Mode.APPEND);

        // Must come first: the logger, sync manager and workers below all use fields that this
        // call injects.
        initializeDagger();

        initializeLogger();
        initializeSyncManager();
        initializeWorkers();
    }

    public void initializeLogger() {
        // The file logger is initialized before AppLog gets its implementation, so logging set up
        // through AppLog comes after the file logger is ready.
        fileLoggerManager.initializeFileLogger();
        AppLog.init(new AppLoggerImpl());
    }

    /**
     * With ExistingPeriodicWorkPolicy.KEEP, a request already queued under TASK_TAG is left as it
     * is. Each launch therefore keeps the existing 24-hour schedule rather than restarting it.
     */
    private void initializeWorkers(){
        // Supplying the injected factory lets WorkManager create workers through it. This has to
        // run before WorkManager.getInstance below, and WorkManager.initialize may be called only
        // once per process.
        WorkManager.initialize(
                this,
                new Configuration.Builder()
                        .setWorkerFactory(workerBindingFactory)
                        .build()
        );

        // try  schedule the history clear task (each 24h)
        final PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(
                        ClearLocationHistoryWorker.class,
                        24 /*repeatInterval*/, TimeUnit.HOURS /*repeatIntervalTimeUnit*/)
                        .addTag(ClearLocationHistoryWorker.TASK_TAG)
                        .build();


        // make task history cleanup unique
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniquePeriodicWork(
                        ClearLocationHistoryWorker.TASK_TAG, /*unique name*/
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest
                );
    }
    /**
     * Builds the component from the application context and injects this App's fields. It then
     * derives the presentation subcomponent from that same component, so both share one graph.
     */
    private void initializeDagger() {
        this.appComponent = DaggerAppComponent.builder().application(getApplicationContext()).build();
        this.getAppComponent().inject(this);
        this.appPresentationComponent = this.appComponent.plusAppPresentationComponent();
    }

    private void initializeSyncManager() {
        synchronizationManager.runSyncManager();
    }

    public AppComponent getAppComponent() {
        return this.appComponent;
    }

    public AppPresentationComponent getPresentationComponent() {
        return this.appPresentationComponent;
    }
}
