/*
 * Sends one location to the repository for synchronization; on failure it first marks that
 * location as buffered, then passes the original error on to the subscriber.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.repository.LocationRepository;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SynchronizeLocationUseCase {


	private LocationRepository locationRepository;

	@Inject
	public SynchronizeLocationUseCase(LocationRepository locationRepository) {
		this.locationRepository = locationRepository;
	}

	public Single<LocationModel> syncLocation(LocationModel locationModel) {
		// On success the repository's result is returned as is; only errors take the buffering
		// path.
		return locationRepository.synchronizeLocation(locationModel)
				.onErrorResumeNext(throwable -> syncError(locationModel, throwable));
	}

	/**
	 * If marking as buffered itself fails, that error replaces the original sync error.
	 */
	private Single<LocationModel> syncError(LocationModel locationModel, Throwable throwable) {
		return locationRepository.markLocationAsBuffered(locationModel)
				.flatMap(bufferedLocation -> Single.error(throwable));
	}
}
