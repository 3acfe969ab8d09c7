/*
 * Builds a new MapViewModel on each get() call, pulling a GetLiveLocationUseCase and a
 * LocationMapper from their Providers in constructor order. Each call runs the MapViewModel
 * constructor, so each instance starts its own location subscription. create is a static shortcut
 * for the constructor with the same Providers.
 */
package com.elvilio.tracker.screens.map;

import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.domain.interactor.GetLiveLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<GetLiveLocationUseCase> liveLocationUseCaseProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  public MapViewModel_Factory(
      Provider<GetLiveLocationUseCase> liveLocationUseCaseProvider,
      Provider<LocationMapper> locationMapperProvider) {
    this.liveLocationUseCaseProvider = liveLocationUseCaseProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public MapViewModel get() {
    return new MapViewModel(liveLocationUseCaseProvider.get(), locationMapperProvider.get());
  }

  public static MapViewModel_Factory create(
      Provider<GetLiveLocationUseCase> liveLocationUseCaseProvider,
      Provider<LocationMapper> locationMapperProvider) {
    return new MapViewModel_Factory(liveLocationUseCaseProvider, locationMapperProvider);
  }
}
