/*
 * Dagger factory that builds ClearLocationWorkerFactory objects from a held Provider of the use
 * case. get hands over the provider itself, not a resolved use case, so the use case is only
 * obtained when a worker is created; create is the static entry point for wiring.
 */
package com.elvilio.tracker.base;

import com.elvilio.domain.interactor.ClearLocationBufferUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory implements Factory<ClearLocationHistoryWorker.ClearLocationWorkerFactory> {
  private final Provider<ClearLocationBufferUseCase> clearLocationBufferUseCaseProvider;

  public ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory(Provider<ClearLocationBufferUseCase> clearLocationBufferUseCaseProvider) {
    this.clearLocationBufferUseCaseProvider = clearLocationBufferUseCaseProvider;
  }

  @Override
  public ClearLocationHistoryWorker.ClearLocationWorkerFactory get() {
    // Builds a new factory object on each get call; nothing is cached here.
    return new ClearLocationHistoryWorker.ClearLocationWorkerFactory(clearLocationBufferUseCaseProvider);
  }

  public static ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory create(
      Provider<ClearLocationBufferUseCase> clearLocationBufferUseCaseProvider) {
    return new ClearLocationHistoryWorker_ClearLocationWorkerFactory_Factory(clearLocationBufferUseCaseProvider);
  }
}
