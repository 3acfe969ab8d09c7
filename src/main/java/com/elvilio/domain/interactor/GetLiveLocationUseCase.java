/*
 * Exposes LocationRepository's live location Observable to callers.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.repository.LocationRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLiveLocationUseCase {

    LocationRepository locationRepository;


    @Inject
    public GetLiveLocationUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    public Observable<LocationModel> buildUseCaseObservable() {
        // The Observable is passed through unchanged; threading, buffering and completion all
        // depend on the repository.
        return locationRepository.getLiveLocation();
    }
}
