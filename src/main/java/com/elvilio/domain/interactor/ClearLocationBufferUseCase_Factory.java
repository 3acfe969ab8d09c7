/*
 * Dagger factory that creates a new ClearLocationBufferUseCase on each get(), with the
 * LocationRepository taken from its provider each time.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearLocationBufferUseCase_Factory implements Factory<ClearLocationBufferUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public ClearLocationBufferUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ClearLocationBufferUseCase get() {
    return new ClearLocationBufferUseCase(locationRepositoryProvider.get());
  }

  public static ClearLocationBufferUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    // Gives the same result as calling the constructor with this provider. The provider is kept,
    // not resolved, until get() runs.
    return new ClearLocationBufferUseCase_Factory(locationRepositoryProvider);
  }
}
