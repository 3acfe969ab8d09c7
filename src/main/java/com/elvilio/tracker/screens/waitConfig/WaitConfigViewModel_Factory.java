/*
 * Builds WaitConfigViewModel from three providers. get pulls a value from each provider and passes
 * them in constructor order: app-state use case, apply-settings use case, then context. create is
 * a static shortcut for the constructor. Because get calls every provider each time, sharing of
 * the use cases depends on the providers' scopes.
 */
package com.elvilio.tracker.screens.waitConfig;

import android.content.Context;

import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitConfigViewModel_Factory implements Factory<WaitConfigViewModel> {
  private final Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  private final Provider<ApplyTrackerSettingUseCase> updateSettingUseCaseProvider;

  private final Provider<Context> contextProvider;

  public WaitConfigViewModel_Factory(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<ApplyTrackerSettingUseCase> updateSettingUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getLiveAppStateUseCaseProvider = getLiveAppStateUseCaseProvider;
    this.updateSettingUseCaseProvider = updateSettingUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaitConfigViewModel get() {
    // Each call makes a new view model, and its constructor immediately subscribes to the
    // app-state stream.
    return new WaitConfigViewModel(
        getLiveAppStateUseCaseProvider.get(),
        updateSettingUseCaseProvider.get(),
        contextProvider.get());
  }

  public static WaitConfigViewModel_Factory create(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<ApplyTrackerSettingUseCase> updateSettingUseCaseProvider,
      Provider<Context> contextProvider) {
    return new WaitConfigViewModel_Factory(
        getLiveAppStateUseCaseProvider, updateSettingUseCaseProvider, contextProvider);
  }
}
