/*
 * Builds a WorkerBindingFactory on demand: each get call resolves the worker map from its provider
 * and passes it to a new WorkerBindingFactory, so no instance is cached here.
 */
package com.elvilio.tracker.core;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerBindingFactory_Factory implements Factory<WorkerBindingFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerMapProvider;

  public WorkerBindingFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerMapProvider) {
    this.workerMapProvider = workerMapProvider;
  }

  @Override
  public WorkerBindingFactory get() {
    return new WorkerBindingFactory(workerMapProvider.get());
  }

  /**
   * Static equivalent of the constructor; the map provider is not resolved until get runs.
   */
  public static WorkerBindingFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerMapProvider) {
    return new WorkerBindingFactory_Factory(workerMapProvider);
  }
}
