/*
 * Writes LocatorSettings as a Completable and exposes the current settings through a
 * BehaviorSubject that replays its latest value.
 */
package com.elvilio.domain.repository;

import com.elvilio.domain.model.LocatorSettings;

import io.reactivex.Completable;
import io.reactivex.subjects.BehaviorSubject;

public interface SettingsRepository {

    Completable updateSetting(LocatorSettings settings);

    BehaviorSubject<LocatorSettings> getLocatorSetting();
}
