/*
 * Creates a TrackerInfoViewModel by taking each dependency from its provider when get is called.
 * Each call builds a new view model, and so a new pair of stream subscriptions. Providers are held
 * in the order the constructor takes them: app state use case, sync state use case, tracking
 * manager, preferences and context. The static create method only wraps the constructor.
 */
package com.elvilio.tracker.screens.trackerInfo;

import android.content.Context;

import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.interactor.GetLiveSyncStateUseCase;
import com.elvilio.tracker.TrackingSystemManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerInfoViewModel_Factory implements Factory<TrackerInfoViewModel> {
  private final Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  private final Provider<GetLiveSyncStateUseCase> syncStateUseCaseProvider;

  private final Provider<TrackingSystemManager> trackerSystemManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public TrackerInfoViewModel_Factory(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<GetLiveSyncStateUseCase> syncStateUseCaseProvider,
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.getLiveAppStateUseCaseProvider = getLiveAppStateUseCaseProvider;
    this.syncStateUseCaseProvider = syncStateUseCaseProvider;
    this.trackerSystemManagerProvider = trackerSystemManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackerInfoViewModel get() {
    // Arguments follow the constructor's order; all five types differ, so a swapped pair would not
    // compile.
    return new TrackerInfoViewModel(getLiveAppStateUseCaseProvider.get(), syncStateUseCaseProvider.get(), trackerSystemManagerProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static TrackerInfoViewModel_Factory create(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<GetLiveSyncStateUseCase> syncStateUseCaseProvider,
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new TrackerInfoViewModel_Factory(getLiveAppStateUseCaseProvider, syncStateUseCaseProvider, trackerSystemManagerProvider, preferencesProvider, contextProvider);
  }
}
