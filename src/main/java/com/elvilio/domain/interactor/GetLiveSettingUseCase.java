/*
 * Exposes the settings repository's live locator settings as a plain Observable.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.repository.SettingsRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLiveSettingUseCase {

    SettingsRepository settingsRepository;

    @Inject
    public GetLiveSettingUseCase(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }


    public Observable<LocatorSettings> buildUseCaseObservable() {
        // With SettingsRepositoryImpl this is the shared BehaviorSubject, so each subscriber first
        // receives the latest settings.
        return settingsRepository.getLocatorSetting();
    }

}
