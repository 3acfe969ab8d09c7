/*
 * Dagger factory for TrackingSystemManager. get() pulls each dependency from its Provider at call
 * time and passes them to module.trackerSystemManager. Preconditions.checkNotNull turns a null
 * result into an exception with the given message. The factory caches nothing, so each get() calls
 * the module again. proxyTrackerSystemManager does the same with dependencies already resolved.
 */
package com.elvilio.tracker.di;

import android.content.Context;

import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.tracker.TrackingSystemManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link TrackingSystemManager}.
 */
public final class AppModule_TrackerSystemManagerFactory
    implements Factory<TrackingSystemManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  /**
   * This provider is unscoped upstream, so each get() receives a fresh CompositeDisposable.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AppModule_TrackerSystemManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getLiveAppStateUseCaseProvider = getLiveAppStateUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TrackingSystemManager get() {
    // Providers are called in argument order, starting with context; if any of them throws, the
    // module method is never reached.
    return Preconditions.checkNotNull(
        module.trackerSystemManager(
            contextProvider.get(), getLiveAppStateUseCaseProvider.get(), compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link TrackingSystemManager}.
   */
  public static AppModule_TrackerSystemManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AppModule_TrackerSystemManagerFactory(
        module,
        contextProvider,
        getLiveAppStateUseCaseProvider,
        compositeDisposableProvider);
  }

  /**
   * A static method with a return type of {@code TrackingSystemManager}.
   */
  public static TrackingSystemManager proxyTrackerSystemManager(
      AppModule instance,
      Context context,
      GetLiveAppStateUseCase getLiveAppStateUseCase,
      CompositeDisposable compositeDisposable) {
    // Applies the same non-null rule as get(), without going through providers.
    return Preconditions.checkNotNull(
        instance.trackerSystemManager(context, getLiveAppStateUseCase, compositeDisposable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
