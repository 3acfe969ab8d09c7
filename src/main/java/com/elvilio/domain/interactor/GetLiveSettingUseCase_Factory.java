/*
 * Dagger factory that creates a new GetLiveSettingUseCase on each get(), taking SettingsRepository
 * from its provider each time.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveSettingUseCase_Factory implements Factory<GetLiveSettingUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetLiveSettingUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLiveSettingUseCase get() {
    return new GetLiveSettingUseCase(settingsRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the provider is only resolved when get() runs.
   */
  public static GetLiveSettingUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetLiveSettingUseCase_Factory(settingsRepositoryProvider);
  }
}
