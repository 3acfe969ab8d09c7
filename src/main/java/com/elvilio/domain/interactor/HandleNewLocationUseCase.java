/*
 * Stores each incoming location and keeps a countdown running so that, if no new location arrives
 * in time, the last valid location is copied, reset as a fake reading and stored again. A fake
 * write rearms the timer with the same delay, so fakes repeat until a real location restarts the
 * countdown or dispose stops it.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.AppLog;
import com.elvilio.domain.helper.RxHelper;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.repository.LocationRepository;
import com.elvilio.domain.repository.SettingsRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HandleNewLocationUseCase {

	private Disposable disposableRegularUpdate;
	private Disposable disposableCreateFakeLocation;
	/**
	 * Milliseconds added to settings.updateTime: an updateTime of 30000 gives a 45000 ms timeout.
	 */
	private long delayFakeLocation = 15000;

	private LocationRepository locationRepository;
	private SettingsRepository settingsRepository;

	@Inject
	public HandleNewLocationUseCase(LocationRepository locationRepository, SettingsRepository settingsRepository) {
		this.locationRepository = locationRepository;
		this.settingsRepository = settingsRepository;
	}

	public Completable buildUseCaseObservable(LocationModel location) {

		// The timer is only restarted after both the save and the settings read succeed; an error
		// from either skips the reset and goes to the subscriber.
		return updateLocation(location)
				.flatMap(updated -> getSettings())
				.doOnSuccess(settings -> scheduleLocationTimeout(settings.updateTime + delayFakeLocation))
				.ignoreElement();
	}

	private Single<LocationModel> updateLocation(LocationModel location) {
		return locationRepository.getNonSyncedLocationCount()
				.flatMap(integer -> {
					// A count above zero flags the new location as buffered before it is saved; at
					// zero it is saved as received.
					if(integer > 0) markLocationBuffered(location);
					return locationRepository.updateLocation(location);
				});
	}

	private Single<LocatorSettings> getSettings() {
		// Only the first emitted settings are used; an empty stream falls back to defaultConfig
		// instead of failing.
		return settingsRepository.getLocatorSetting()
				.take(1)
				.single(LocatorSettings.defaultConfig());
	}

	// If no new location arrives before the timer fires, the last valid location is stored again as a fake one.
	private synchronized void scheduleLocationTimeout(long delay) {
		// Cancels any pending timer, so only one fake-location countdown runs at a time; callers on
		// different threads take turns.
		RxHelper.dispose(disposableRegularUpdate);
		disposableRegularUpdate = Observable.timer(delay, TimeUnit.MILLISECONDS)
				.subscribe(aLong -> createFakeLocation(delay),
						throwable -> {
							AppLog.eMsg("error fake location timer", throwable);
						});
	}

	private void createFakeLocation(long delay) {
		// Runs on the io scheduler; on success, including when there is no last valid location,
		// the timer is rearmed, while an error is only logged and ends the cycle.
		disposableCreateFakeLocation = getLastValidLocation()
				.flatMapSingle(location -> locationRepository.updateLocation(location))
				.doOnSuccess(locationModel -> AppLog.d("created fake location", true))
				.ignoreElement()
				.subscribeOn(Schedulers.io())
				.subscribe(() -> scheduleLocationTimeout(delay),
						throwable -> {
							AppLog.eMsg("error create fake location", throwable);
						});
	}

	private Maybe<LocationModel> getLastValidLocation() {
		return locationRepository.getLastValidLocation()
				.map(location -> {
					markLocationAsFake(location);
					return location;
				});
	}

	private void markLocationAsFake(LocationModel location) {
		// Clears the sync and quality fields and stamps the current time so the copy is stored as
		// a new, unsynced reading.
		location.id = null;
		location.satellites = 0;
		location.accuracy = -1f;
		location.buffered = false;
		location.synced = false;
		location.dateSend = null;
		location.speed = 0f;
		location.dateReceiving = new Date();
	}

	private void markLocationBuffered(LocationModel location) {
		location.buffered = true;
	}

	/**
	 * Cancels both the pending timer and any fake write in flight; a later buildUseCaseObservable
	 * call starts the timer again.
	 */
	public synchronized void dispose() {
		RxHelper.dispose(disposableRegularUpdate);
		RxHelper.dispose(disposableCreateFakeLocation);
	}
}
