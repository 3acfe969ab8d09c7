/*
 * Singleton use case that hands out AppStateRepository's live app-state Observable unchanged.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.state.AppState;
import com.elvilio.domain.repository.AppStateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GetLiveAppStateUseCase {

    AppStateRepository appStateRepository;


    @Inject
    public GetLiveAppStateUseCase(AppStateRepository appStateRepository) {
        this.appStateRepository = appStateRepository;
    }

    public Observable<AppState> buildUseCaseObservable() {
        // No scheduling or transformation is added here; emission timing and threading come
        // entirely from the repository.
        return appStateRepository.getLiveAppState();
    }

}
