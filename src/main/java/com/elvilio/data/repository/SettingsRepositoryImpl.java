/*
 * Keeps the locator settings in Preferences and mirrors the latest value in a BehaviorSubject.
 * Observers therefore get the stored settings at once, followed by every later update.
 */
package com.elvilio.data.repository;

import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.repository.SettingsRepository;

import io.reactivex.Completable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsRepositoryImpl implements SettingsRepository {

    Preferences preferences;
    BehaviorSubject<LocatorSettings> behaviorSubject;

    @Inject
    public SettingsRepositoryImpl(Preferences preferences) {
        this.preferences = preferences;
        behaviorSubject = BehaviorSubject.create();
        // Seeding the subject here means the first subscriber gets the persisted settings without
        // waiting for updateSetting.
        behaviorSubject.onNext(preferences.getLocatorSettings());
    }


    @Override
    public Completable updateSetting(LocatorSettings settings) {
        // Nothing runs until subscription. The preference write happens before the emit, so a
        // failing write emits nothing and errors the Completable.
        return Completable.fromAction(() -> {
            preferences.putLocatorSettings(settings);
            // After the emit, the completion log shows updateTime / 1000; for example, 30000 is
            // logged as 30 sec.
            behaviorSubject.onNext(settings);
        }).doOnComplete(() -> AppLog.d(String.format(Locale.UK, "setting applied: %s %d sec", settings.locatorPriority.toString(), settings.updateTime / 1000), true));
    }

    @Override
    public BehaviorSubject<LocatorSettings> getLocatorSetting() {
        // Returns the same subject on every call, so all subscribers share it.
        return behaviorSubject;
    }


}
