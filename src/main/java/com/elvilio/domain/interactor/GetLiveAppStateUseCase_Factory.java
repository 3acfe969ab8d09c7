/*
 * Dagger factory that creates a new GetLiveAppStateUseCase on each get(), pulling
 * AppStateRepository from its provider each time.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.AppStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveAppStateUseCase_Factory implements Factory<GetLiveAppStateUseCase> {
  private final Provider<AppStateRepository> appStateRepositoryProvider;

  public GetLiveAppStateUseCase_Factory(Provider<AppStateRepository> appStateRepositoryProvider) {
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public GetLiveAppStateUseCase get() {
    // No instance is kept here, so get() returns a new object on every call despite the class's
    // @Singleton annotation.
    return new GetLiveAppStateUseCase(appStateRepositoryProvider.get());
  }

  public static GetLiveAppStateUseCase_Factory create(
      Provider<AppStateRepository> appStateRepositoryProvider) {
    return new GetLiveAppStateUseCase_Factory(appStateRepositoryProvider);
  }
}
