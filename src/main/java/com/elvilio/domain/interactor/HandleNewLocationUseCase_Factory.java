/*
 * Dagger factory for HandleNewLocationUseCase: create stores the location and settings repository
 * providers, and each get pulls one of each and constructs the use case. It does not enforce the
 * class's singleton scope itself.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;
import com.elvilio.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleNewLocationUseCase_Factory implements Factory<HandleNewLocationUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public HandleNewLocationUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public HandleNewLocationUseCase get() {
    // Both providers are asked on every call, in constructor argument order.
    return new HandleNewLocationUseCase(
        locationRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static HandleNewLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new HandleNewLocationUseCase_Factory(
        locationRepositoryProvider, settingsRepositoryProvider);
  }
}
