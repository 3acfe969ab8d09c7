/*
 * Builds LogLocationViewModel instances for Dagger from three Providers, creating a new view model
 * on each get() call.
 */
package com.elvilio.tracker.screens.logLocation;

import android.content.Context;

import com.elvilio.domain.interactor.ExportLogsUseCase;
import com.elvilio.domain.interactor.GetLocationHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogLocationViewModel_Factory implements Factory<LogLocationViewModel> {
  private final Provider<GetLocationHistoryUseCase> getLocationHistoryUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExportLogsUseCase> exportLogsUseCaseProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get() runs.
   */
  public LogLocationViewModel_Factory(
      Provider<GetLocationHistoryUseCase> getLocationHistoryUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<ExportLogsUseCase> exportLogsUseCaseProvider) {
    this.getLocationHistoryUseCaseProvider = getLocationHistoryUseCaseProvider;
    this.contextProvider = contextProvider;
    this.exportLogsUseCaseProvider = exportLogsUseCaseProvider;
  }

  /**
   * The arguments follow the view model's constructor order: history use case, then context, then
   * export use case. Reordering that constructor needs the same change here.
   */
  @Override
  public LogLocationViewModel get() {
    return new LogLocationViewModel(
        getLocationHistoryUseCaseProvider.get(),
        contextProvider.get(),
        exportLogsUseCaseProvider.get());
  }

  /**
   * Static entry point that is the same as calling the constructor with these providers.
   */
  public static LogLocationViewModel_Factory create(
      Provider<GetLocationHistoryUseCase> getLocationHistoryUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<ExportLogsUseCase> exportLogsUseCaseProvider) {
    return new LogLocationViewModel_Factory(
        getLocationHistoryUseCaseProvider,
        contextProvider,
        exportLogsUseCaseProvider);
  }
}
