package com.elvilio.tracker.base;

import com.elvilio.domain.interactor.ClearLocationBufferUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; it hands over the Provider itself, so the use case is resolved later, inside
 * create.
 */
public final class ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory implements Factory<ClearLocationHistoryWorker.ClearLocationWorkerFactory> {
  private final Provider<ClearLocationBufferUseCase> modelProvider;

  public ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory(Provider<ClearLocationBufferUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ClearLocationHistoryWorker.ClearLocationWorkerFactory get() {
    // Each call builds a new ClearLocationWorkerFactory around the same provider.
    return new ClearLocationHistoryWorker.ClearLocationWorkerFactory(modelProvider);
  }

  public static ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory create(
      Provider<ClearLocationBufferUseCase> modelProvider) {
    return new ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory(modelProvider);
  }
}
