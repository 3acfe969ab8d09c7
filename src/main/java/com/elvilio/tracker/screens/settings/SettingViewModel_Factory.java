/*
 * Creates a new SettingViewModel on each get() call, passing the ApplyTrackerSettingUseCase and
 * GetLiveSettingUseCase obtained from its two Providers in constructor order. Each call therefore
 * starts a new settings subscription inside the constructor. create is a static equivalent of
 * calling the constructor with the same Providers.
 */
package com.elvilio.tracker.screens.settings;

import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase;
import com.elvilio.domain.interactor.GetLiveSettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<ApplyTrackerSettingUseCase> updateSettingUseCaseProvider;

  private final Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider;

  public SettingViewModel_Factory(
      Provider<ApplyTrackerSettingUseCase> updateSettingUseCaseProvider,
      Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider) {
    this.updateSettingUseCaseProvider = updateSettingUseCaseProvider;
    this.getLiveSettingUseCaseProvider = getLiveSettingUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    return new SettingViewModel(updateSettingUseCaseProvider.get(), getLiveSettingUseCaseProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<ApplyTrackerSettingUseCase> updateSettingUseCaseProvider,
      Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider) {
    return new SettingViewModel_Factory(updateSettingUseCaseProvider, getLiveSettingUseCaseProvider);
  }
}
