/*
 * Dagger factory for TrackingSystemManager that holds one provider per constructor argument. Each
 * get() call asks all three providers for values and builds a new TrackingSystemManager, so
 * instances are shared only if a scope wraps this factory. create is a static shorthand for the
 * constructor.
 */
package com.elvilio.tracker;

import android.content.Context;

import com.elvilio.domain.interactor.GetLiveAppStateUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TrackingSystemManager_Factory implements Factory<TrackingSystemManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TrackingSystemManager_Factory(Provider<Context> contextProvider,
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.getLiveAppStateUseCaseProvider = getLiveAppStateUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TrackingSystemManager get() {
    // Arguments are passed in constructor order: context, use case, then the disposable container.
    return new TrackingSystemManager(contextProvider.get(), getLiveAppStateUseCaseProvider.get(), compositeDisposableProvider.get());
  }

  public static TrackingSystemManager_Factory create(Provider<Context> contextProvider,
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TrackingSystemManager_Factory(contextProvider, getLiveAppStateUseCaseProvider, compositeDisposableProvider);
  }
}
