/*
 * Dagger factory for SynchronizeLocationUseCase: create stores the LocationRepository provider,
 * and every get builds a use case from the repository that provider supplies.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizeLocationUseCase_Factory implements Factory<SynchronizeLocationUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public SynchronizeLocationUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SynchronizeLocationUseCase get() {
    // Constructs a new use case on each call; the singleton scope is not kept by this factory.
    return new SynchronizeLocationUseCase(locationRepositoryProvider.get());
  }

  public static SynchronizeLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new SynchronizeLocationUseCase_Factory(locationRepositoryProvider);
  }
}
