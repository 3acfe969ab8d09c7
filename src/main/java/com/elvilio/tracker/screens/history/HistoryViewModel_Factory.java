/*
 * Builds HistoryViewModel instances from a provider of the location history use case. Each get
 * creates a new view model, and because the constructor queries today's history, each call starts
 * a load.
 */
package com.elvilio.tracker.screens.history;

import com.elvilio.domain.interactor.GetLocationHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetLocationHistoryUseCase> getLocationHistoryUseCaseProvider;

  public HistoryViewModel_Factory(
      Provider<GetLocationHistoryUseCase> getLocationHistoryUseCaseProvider) {
    this.getLocationHistoryUseCaseProvider = getLocationHistoryUseCaseProvider;
  }

  @Override
  public HistoryViewModel get() {
    return new HistoryViewModel(getLocationHistoryUseCaseProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<GetLocationHistoryUseCase> getLocationHistoryUseCaseProvider) {
    return new HistoryViewModel_Factory(getLocationHistoryUseCaseProvider);
  }
}
