/*
 * create wraps the provider once, and each get asks it for a use case and passes that to the
 * constructor. The constructor starts the app state subscription at once, so every call to get
 * starts a new lookup. Nothing is cached here.
 */
package com.elvilio.tracker.screens.bootstrap;

import com.elvilio.domain.interactor.GetLiveAppStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BootstrapViewModel on every get(), with a fresh value from the provider.
 */
public final class BootstrapViewModel_Factory implements Factory<BootstrapViewModel> {
  private final Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  public BootstrapViewModel_Factory(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider) {
    this.getLiveAppStateUseCaseProvider = getLiveAppStateUseCaseProvider;
  }

  @Override
  public BootstrapViewModel get() {
    return new BootstrapViewModel(getLiveAppStateUseCaseProvider.get());
  }

  public static BootstrapViewModel_Factory create(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider) {
    return new BootstrapViewModel_Factory(getLiveAppStateUseCaseProvider);
  }
}
