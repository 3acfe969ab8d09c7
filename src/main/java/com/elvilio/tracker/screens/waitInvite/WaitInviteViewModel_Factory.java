/*
 * Builds WaitInviteViewModel from two providers. get pulls the app-state use case and the context
 * from their providers and passes them to the constructor. create is a static shortcut for the
 * constructor.
 */
package com.elvilio.tracker.screens.waitInvite;

import android.content.Context;

import com.elvilio.domain.interactor.GetLiveAppStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitInviteViewModel_Factory implements Factory<WaitInviteViewModel> {
  private final Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  private final Provider<Context> contextProvider;

  public WaitInviteViewModel_Factory(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getLiveAppStateUseCaseProvider = getLiveAppStateUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaitInviteViewModel get() {
    // Each call makes a new view model, which subscribes to the app-state stream straight away.
    return new WaitInviteViewModel(getLiveAppStateUseCaseProvider.get(), contextProvider.get());
  }

  public static WaitInviteViewModel_Factory create(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<Context> contextProvider) {
    return new WaitInviteViewModel_Factory(getLiveAppStateUseCaseProvider, contextProvider);
  }
}
