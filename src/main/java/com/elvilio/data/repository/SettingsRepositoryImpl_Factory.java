/*
 * Dagger factory that creates a new SettingsRepositoryImpl on every get(), taking Preferences from
 * its provider each time.
 */
package com.elvilio.data.repository;

import com.elvilio.data.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<Preferences> preferencesProvider;

  public SettingsRepositoryImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Each instance seeds its own BehaviorSubject in its constructor, so separate get() calls
    // yield separate subjects.
    return new SettingsRepositoryImpl(preferencesProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<Preferences> preferencesProvider) {
    return new SettingsRepositoryImpl_Factory(preferencesProvider);
  }
}
