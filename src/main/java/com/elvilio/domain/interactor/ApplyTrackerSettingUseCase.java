/*
 * Saves new locator settings and then switches the app state to TRACKER.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.SettingsRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class ApplyTrackerSettingUseCase {

    private SettingsRepository settingsRepository;
    private AppStateRepository appStateRepository;

    @Inject
    public ApplyTrackerSettingUseCase(SettingsRepository settingsRepository, AppStateRepository appStateRepository) {
        this.settingsRepository = settingsRepository;
        this.appStateRepository = appStateRepository;
    }

    public Completable buildUseCaseObservable(LocatorSettings locatorSettings) {
        // The state change is wrapped in fromAction so it runs only after updateSetting completes.
        // If saving fails, the app state stays as it was, and nothing happens until the result is
        // subscribed.
        return settingsRepository.updateSetting(locatorSettings).andThen(Completable.fromAction(() -> {
            appStateRepository.updateAppState(AppWorkState.TRACKER);
        }));
    }


}
