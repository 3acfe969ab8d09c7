/*
 * Dagger factory for GetLocationHistoryUseCase: create keeps the LocationRepository provider, and
 * each get builds a use case from the repository that provider returns.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationHistoryUseCase_Factory implements Factory<GetLocationHistoryUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationHistoryUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLocationHistoryUseCase get() {
    // Builds a new use case per call; repository sharing is left to the provider.
    return new GetLocationHistoryUseCase(locationRepositoryProvider.get());
  }

  public static GetLocationHistoryUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationHistoryUseCase_Factory(locationRepositoryProvider);
  }
}
