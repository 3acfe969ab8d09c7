package com.elvilio.data.repository;

import android.content.Context;

import com.elvilio.data.database.dao.LocationDao;
import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LocationRepositoryImpl with its own location and sync-info subjects, so
 * they are not shared between instances.
 */
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> urlApiLocationProvider;

  public LocationRepositoryImpl_Factory(Provider<LocationMapper> locationMapperProvider,
      Provider<Preferences> preferencesProvider, Provider<LocationDao> locationDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<String> urlApiLocationProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.urlApiLocationProvider = urlApiLocationProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Arguments follow the constructor order, with the location URL string last.
    return new LocationRepositoryImpl(locationMapperProvider.get(), preferencesProvider.get(), locationDaoProvider.get(), apiServiceProvider.get(), contextProvider.get(), urlApiLocationProvider.get());
  }

  /**
   * Only stores the providers. Nothing is constructed until get() is called.
   */
  public static LocationRepositoryImpl_Factory create(
      Provider<LocationMapper> locationMapperProvider, Provider<Preferences> preferencesProvider,
      Provider<LocationDao> locationDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<String> urlApiLocationProvider) {
    return new LocationRepositoryImpl_Factory(locationMapperProvider, preferencesProvider, locationDaoProvider, apiServiceProvider, contextProvider, urlApiLocationProvider);
  }
}
