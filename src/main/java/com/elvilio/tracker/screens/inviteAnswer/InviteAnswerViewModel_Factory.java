/*
 * Creates InviteAnswerViewModel instances for Dagger from four Providers. The constructor or the
 * static create method stores the providers. Each get() call builds a new view model, pulling one
 * value from every provider in the order the view model's constructor declares.
 */
package com.elvilio.tracker.screens.inviteAnswer;

import android.content.Context;

import com.elvilio.domain.interactor.AcceptInviteUseCase;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.interactor.RejectInviteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteAnswerViewModel_Factory implements Factory<InviteAnswerViewModel> {
  private final Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider;

  private final Provider<AcceptInviteUseCase> acceptInviteUseCaseProvider;

  private final Provider<RejectInviteUseCase> rejectInviteUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get() runs.
   */
  public InviteAnswerViewModel_Factory(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<AcceptInviteUseCase> acceptInviteUseCaseProvider,
      Provider<RejectInviteUseCase> rejectInviteUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getLiveAppStateUseCaseProvider = getLiveAppStateUseCaseProvider;
    this.acceptInviteUseCaseProvider = acceptInviteUseCaseProvider;
    this.rejectInviteUseCaseProvider = rejectInviteUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * There is no caching here. Every call constructs a fresh view model, and its constructor opens
   * a new app state subscription.
   */
  @Override
  public InviteAnswerViewModel get() {
    return new InviteAnswerViewModel(
        getLiveAppStateUseCaseProvider.get(),
        acceptInviteUseCaseProvider.get(),
        rejectInviteUseCaseProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that is the same as calling the constructor with these providers.
   */
  public static InviteAnswerViewModel_Factory create(
      Provider<GetLiveAppStateUseCase> getLiveAppStateUseCaseProvider,
      Provider<AcceptInviteUseCase> acceptInviteUseCaseProvider,
      Provider<RejectInviteUseCase> rejectInviteUseCaseProvider,
      Provider<Context> contextProvider) {
    return new InviteAnswerViewModel_Factory(
        getLiveAppStateUseCaseProvider,
        acceptInviteUseCaseProvider,
        rejectInviteUseCaseProvider,
        contextProvider);
  }
}
