/*
 * Keeps the server in step with stored locations: it reacts to the live location stream and falls
 * back to a delayed bulk upload. runSyncManager starts everything; it subscribes to live locations
 * and at once uploads leftover rows. The upload paths share lastSyncTime and the single
 * pending-timer handle, and each ends in publishSyncInfo, which keeps the repository's count and
 * time current. All subscriptions except the timer go into the shared CompositeDisposable, so
 * clearing it stops them.
 */
package com.elvilio.data.manager;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.interactor.GetLiveLocationUseCase;
import com.elvilio.domain.interactor.SynchronizeLocationUseCase;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.SyncInfoModel;
import com.elvilio.domain.repository.LocationRepository;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads each new location. A location that fails, or that arrives buffered because older ones
 * are still unsynced, leads to an upload of all non-synced locations, oldest first, after the
 * delay helper's delay, repeated until it succeeds. Each attempt, and each buffered arrival,
 * publishes the sync info.
 */
public class SynchronizationManager {

    private LocationRepository locationRepository;
    private CompositeDisposable compositeDisposable;
    private GetLiveLocationUseCase getLiveLocationUseCase;
    private SynchronizeLocationUseCase synchronizeLocationUseCase;
    private SyncDelayHelper syncDelayHelper;

    /**
     * This is the handle of the waiting delayed upload; once the timer fires it reports disposed.
     */
    private Disposable disposableBufferSync;
    /**
     * This is written from io threads by both single and bulk uploads. It stays null until the
     * first success, so early sync info carries no time.
     */
    private volatile Date lastSyncTime;

    public SynchronizationManager(LocationRepository locationRepository, CompositeDisposable compositeDisposable,
                                  GetLiveLocationUseCase getLiveLocationUseCase,
                                  SynchronizeLocationUseCase synchronizeLocationUseCase,
                                  SyncDelayHelper syncDelayHelper) {
        this.locationRepository = locationRepository;
        this.compositeDisposable = compositeDisposable;
        this.getLiveLocationUseCase = getLiveLocationUseCase;
        this.synchronizeLocationUseCase = synchronizeLocationUseCase;
        this.syncDelayHelper = syncDelayHelper;
    }

    public void runSyncManager() {
        // observeOn moves onNewLocation, with its blocking count read, onto io threads and off the
        // stream's own thread.
        Disposable disposable = getLiveLocationUseCase.buildUseCaseObservable()
                .observeOn(Schedulers.io())
                .subscribe(this::onNewLocation, e -> AppLog.eMsg("error live location", e));
        compositeDisposable.add(disposable);
        // Rows left unsynced by an earlier run go up first, and the sync info gets its first value.
        syncBuffer();
    }

    private void onNewLocation(LocationModel location) {
        // A buffered location joins the delayed bulk upload instead of going alone, so the uploads
        // keep their date order.
        if (location.buffered) {
            publishSyncInfo();
            scheduleBufferSync();
            return;
        }
        Disposable disposable = synchronizeLocationUseCase.syncLocation(location)
                .subscribeOn(Schedulers.io())
                .subscribe(synced -> {
                    lastSyncTime = synced.dateSend;
                    publishSyncInfo();
                }, e -> {
                    AppLog.eMsg("error sync location", e);
                    publishSyncInfo();
                    scheduleBufferSync();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * At most one buffer upload waits at a time.
     */
    private synchronized void scheduleBufferSync() {
        // While one wait is pending, further requests are dropped, not queued. After it fires, a
        // failing syncBuffer may start the next one.
        if (disposableBufferSync != null && !disposableBufferSync.isDisposed()) {
            return;
        }
        // Completable.timer fires on the computation scheduler; syncBuffer then moves its work to
        // io.
        disposableBufferSync = Completable.timer(syncDelayHelper.getSyncDelay(), TimeUnit.MILLISECONDS)
                .subscribe(this::syncBuffer);
    }

    private void syncBuffer() {
        Disposable disposable = locationRepository.getAllNonSynced()
                .flattenAsObservable(locations -> Stream.of(locations)
                        .sorted(ComparatorCompat.comparing((LocationModel location) -> location.dateReceiving))
                        .toList())
                .concatMapSingle(location -> synchronizeLocationUseCase.syncLocation(location)
                        .doOnSuccess(synced -> lastSyncTime = synced.dateSend))
                .ignoreElements()
                .subscribeOn(Schedulers.io())
                .subscribe(this::publishSyncInfo, e -> {
                    AppLog.eMsg("error sync buffer", e);
                    publishSyncInfo();
                    scheduleBufferSync();
                });
        compositeDisposable.add(disposable);
    }

    private void publishSyncInfo() {
        // blockingGet waits on the calling thread, which is an io thread on every path here.
        int bufferSize = locationRepository.getNonSyncedLocationCount().blockingGet();
        locationRepository.updateSyncInfo(new SyncInfoModel(bufferSize, lastSyncTime));
    }
}
