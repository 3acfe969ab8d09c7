/*
 * Exposes the location repository's live sync-info stream as a use case, handing back the
 * repository's Observable unchanged with no scheduling, mapping or error handling added.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.SyncInfoModel;
import com.elvilio.domain.repository.LocationRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLiveSyncStateUseCase {

	LocationRepository locationRepository;

	@Inject
	public GetLiveSyncStateUseCase(LocationRepository locationRepository) {
		this.locationRepository = locationRepository;
	}

	public Observable<SyncInfoModel> buildUseCaseObservable() {
		return locationRepository.getLiveSyncInfo();
	}
}
