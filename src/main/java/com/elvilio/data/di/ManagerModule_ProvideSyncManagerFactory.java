/*
 * Builds the SynchronizationManager by taking one value from each of five providers and passing
 * them to ManagerModule.provideSyncManager. get resolves the dependencies each time it is called.
 * create wraps a set of providers in a new factory, and the static proxy calls the same module
 * method with values the caller already holds. Both paths turn a null result into a
 * NullPointerException with the message shown. The factory caches nothing, so any single-instance
 * behaviour comes from a caching wrapper placed around it.
 */
package com.elvilio.data.di;

import com.elvilio.data.manager.SyncDelayHelper;
import com.elvilio.data.manager.SynchronizationManager;
import com.elvilio.domain.interactor.GetLiveLocationUseCase;
import com.elvilio.domain.interactor.SynchronizeLocationUseCase;
import com.elvilio.domain.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link SynchronizationManager}.
 */
public final class ManagerModule_ProvideSyncManagerFactory implements Factory<SynchronizationManager> {
  /**
   * There is one provider per manager argument, and each is asked again on every get, so an
   * unscoped dependency such as the delay helper is built anew for each manager.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<GetLiveLocationUseCase> getLiveLocationUseCaseProvider;

  private final Provider<SynchronizeLocationUseCase> synchronizeLocationUseCaseProvider;

  private final Provider<SyncDelayHelper> syncDelayHelperProvider;

  /**
   * The providers are only stored here; nothing is constructed until get is called.
   */
  public ManagerModule_ProvideSyncManagerFactory(Provider<LocationRepository> locationRepositoryProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<GetLiveLocationUseCase> getLiveLocationUseCaseProvider, Provider<SynchronizeLocationUseCase> synchronizeLocationUseCaseProvider, Provider<SyncDelayHelper> syncDelayHelperProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getLiveLocationUseCaseProvider = getLiveLocationUseCaseProvider;
    this.synchronizeLocationUseCaseProvider = synchronizeLocationUseCaseProvider;
    this.syncDelayHelperProvider = syncDelayHelperProvider;
  }

  @Override
  public SynchronizationManager get() {
    // The five get calls run left to right, so if a provider throws, construction stops before the
    // later providers are asked.
    return Preconditions.checkNotNull(
        ManagerModule.provideSyncManager(locationRepositoryProvider.get(), compositeDisposableProvider.get(), getLiveLocationUseCaseProvider.get(), synchronizeLocationUseCaseProvider.get(), syncDelayHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link SynchronizationManager}.
   */
  public static ManagerModule_ProvideSyncManagerFactory create(Provider<LocationRepository> locationRepositoryProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<GetLiveLocationUseCase> getLiveLocationUseCaseProvider, Provider<SynchronizeLocationUseCase> synchronizeLocationUseCaseProvider, Provider<SyncDelayHelper> syncDelayHelperProvider) {
    return new ManagerModule_ProvideSyncManagerFactory(locationRepositoryProvider, compositeDisposableProvider, getLiveLocationUseCaseProvider, synchronizeLocationUseCaseProvider, syncDelayHelperProvider);
  }

  /**
   * A static method with a return type of {@code SynchronizationManager}.
   */
  public static SynchronizationManager proxyProvideSyncManager(LocationRepository locationRepository, CompositeDisposable compositeDisposable, GetLiveLocationUseCase getLiveLocationUseCase, SynchronizeLocationUseCase synchronizeLocationUseCase, SyncDelayHelper syncDelayHelper) {
    // This skips the providers entirely but keeps the same null check on the result.
    return Preconditions.checkNotNull(
        ManagerModule.provideSyncManager(locationRepository, compositeDisposable, getLiveLocationUseCase, synchronizeLocationUseCase, syncDelayHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
