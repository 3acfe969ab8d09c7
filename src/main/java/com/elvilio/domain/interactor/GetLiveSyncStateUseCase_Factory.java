/*
 * Dagger factory for GetLiveSyncStateUseCase: create wraps a LocationRepository provider, and
 * every get asks that provider for a repository and builds a use case around it.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveSyncStateUseCase_Factory implements Factory<GetLiveSyncStateUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLiveSyncStateUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLiveSyncStateUseCase get() {
    // A fresh use case is constructed on each call; whether the repository is shared depends on
    // the provider passed to create.
    return new GetLiveSyncStateUseCase(locationRepositoryProvider.get());
  }

  public static GetLiveSyncStateUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLiveSyncStateUseCase_Factory(locationRepositoryProvider);
  }
}
