/*
 * Dagger factory that builds a new ExportLogsUseCase on each get(), with its LocationRepository
 * taken from the stored provider every time.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportLogsUseCase_Factory implements Factory<ExportLogsUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public ExportLogsUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ExportLogsUseCase get() {
    return new ExportLogsUseCase(locationRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is only resolved later, inside get().
   */
  public static ExportLogsUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ExportLogsUseCase_Factory(locationRepositoryProvider);
  }
}
