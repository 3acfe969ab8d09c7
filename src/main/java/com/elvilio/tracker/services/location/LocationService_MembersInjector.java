/*
 * Fills the dependency fields of a LocationService for Dagger's MembersInjector contract. The
 * constructor and create() only keep the five providers, and nothing is resolved until
 * injectMembers. That method calls get() once on each provider and hands the value to a static
 * setter, which writes the field directly. The static setters can also be called on their own to
 * set a single field without touching the others.
 */
package com.elvilio.tracker.services.location;

import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.domain.interactor.GetLiveSettingUseCase;
import com.elvilio.domain.interactor.HandleNewLocationUseCase;
import com.elvilio.tracker.mapper.LocationProviderMapper;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field. The providers are fixed at construction and reused on
 * every injectMembers call, so each injection asks every provider for a value again.
 */
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<HandleNewLocationUseCase> updateLocationUseCaseProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider;

  private final Provider<LocationProviderMapper> locationProviderMapperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LocationService_MembersInjector(
      Provider<HandleNewLocationUseCase> updateLocationUseCaseProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider,
      Provider<LocationProviderMapper> locationProviderMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.getLiveSettingUseCaseProvider = getLiveSettingUseCaseProvider;
    this.locationProviderMapperProvider = locationProviderMapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<HandleNewLocationUseCase> updateLocationUseCaseProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider,
      Provider<LocationProviderMapper> locationProviderMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LocationService_MembersInjector(
        updateLocationUseCaseProvider,
        locationMapperProvider,
        getLiveSettingUseCaseProvider,
        locationProviderMapperProvider,
        compositeDisposableProvider);
  }

  /**
   * Resolves the providers in declaration order, one get() each. If a provider throws, the fields
   * after it stay unset on the instance.
   */
  @Override
  public void injectMembers(LocationService instance) {
    injectUpdateLocationUseCase(instance, updateLocationUseCaseProvider.get());
    injectLocationMapper(instance, locationMapperProvider.get());
    injectGetLiveSettingUseCase(instance, getLiveSettingUseCaseProvider.get());
    injectLocationProviderMapper(instance, locationProviderMapperProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  /**
   * Puts the HandleNewLocationUseCase into the field named updateLocationUseCase. Because this is
   * a direct field write, that field must be visible from this package and cannot be private.
   */
  public static void injectUpdateLocationUseCase(LocationService instance,
      HandleNewLocationUseCase updateLocationUseCase) {
    instance.updateLocationUseCase = updateLocationUseCase;
  }

  public static void injectLocationMapper(LocationService instance, LocationMapper locationMapper) {
    instance.locationMapper = locationMapper;
  }

  public static void injectGetLiveSettingUseCase(LocationService instance,
      GetLiveSettingUseCase getLiveSettingUseCase) {
    instance.getLiveSettingUseCase = getLiveSettingUseCase;
  }

  public static void injectLocationProviderMapper(LocationService instance,
      LocationProviderMapper locationProviderMapper) {
    instance.locationProviderMapper = locationProviderMapper;
  }

  /**
   * Replaces whatever compositeDisposable the instance already held with the given value. The
   * previous object is not disposed here.
   */
  public static void injectCompositeDisposable(LocationService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
