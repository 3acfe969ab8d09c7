/*
 * Dagger factory that builds a new ApplyTrackerSettingUseCase on each get(), from a settings
 * repository provider and an app state repository provider.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyTrackerSettingUseCase_Factory implements Factory<ApplyTrackerSettingUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  public ApplyTrackerSettingUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public ApplyTrackerSettingUseCase get() {
    // Both dependencies are fetched again on each call; whether they are shared instances is left
    // to the providers.
    return new ApplyTrackerSettingUseCase(
        settingsRepositoryProvider.get(), appStateRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the two providers in the order the use case's
   * constructor expects.
   */
  public static ApplyTrackerSettingUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    return new ApplyTrackerSettingUseCase_Factory(
        settingsRepositoryProvider, appStateRepositoryProvider);
  }
}
