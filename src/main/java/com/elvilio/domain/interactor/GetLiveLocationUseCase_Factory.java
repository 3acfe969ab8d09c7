/*
 * Dagger factory that creates a new GetLiveLocationUseCase on each get(), with LocationRepository
 * taken fresh from its provider.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveLocationUseCase_Factory implements Factory<GetLiveLocationUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLiveLocationUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLiveLocationUseCase get() {
    return new GetLiveLocationUseCase(locationRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the provider is stored and only resolved when get() runs.
   */
  public static GetLiveLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLiveLocationUseCase_Factory(locationRepositoryProvider);
  }
}
