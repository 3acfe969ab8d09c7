/*
 * Fills the four public @Inject fields of App from Dagger Providers. The constructor, or the
 * static create method, keeps one Provider per dependency. injectMembers calls get() on each
 * Provider and assigns the results in a fixed order: synchronization manager, file logger, worker
 * factory, then tracking system manager. Each public static inject method sets a single field, so
 * one dependency can be assigned without running the full injection.
 */
package com.elvilio.tracker;

import com.elvilio.data.manager.FileLoggerManager;
import com.elvilio.data.manager.SynchronizationManager;
import com.elvilio.tracker.core.WorkerBindingFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {

  private final Provider<SynchronizationManager> synchronizationManagerProvider;


  private final Provider<FileLoggerManager> fileLoggerManagerProvider;

  private final Provider<WorkerBindingFactory> workerBindingFactoryProvider;

  private final Provider<TrackingSystemManager> trackerSystemManagerProvider;

  /**
   * The providers are stored without null checks; a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public App_MembersInjector(Provider<SynchronizationManager> synchronizationManagerProvider,
    Provider<FileLoggerManager> fileLoggerManagerProvider,
    Provider<WorkerBindingFactory> workerBindingFactoryProvider,
    Provider<TrackingSystemManager> trackerSystemManagerProvider) {

    this.synchronizationManagerProvider = synchronizationManagerProvider;

    this.fileLoggerManagerProvider = fileLoggerManagerProvider;

    this.workerBindingFactoryProvider = workerBindingFactoryProvider;

    this.trackerSystemManagerProvider = trackerSystemManagerProvider;
  }

  public static MembersInjector<App> create(Provider<SynchronizationManager> synchronizationManagerProvider, Provider<FileLoggerManager> fileLoggerManagerProvider, Provider<WorkerBindingFactory> workerBindingFactoryProvider, Provider<TrackingSystemManager> trackerSystemManagerProvider) {
    return new App_MembersInjector(synchronizationManagerProvider, fileLoggerManagerProvider, workerBindingFactoryProvider, trackerSystemManagerProvider);
  }

  /**
   * Runs get() on every provider at call time. Whether repeated injections receive the same
   * objects depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(App instance) {
    injectSynchronizationManager(instance, synchronizationManagerProvider.get());
    injectFileLoggerManager(instance, fileLoggerManagerProvider.get());
    injectWorkerBindingFactory(instance, workerBindingFactoryProvider.get());
    injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
  }

  /**
   * These direct writes only compile because App declares the target fields public and this class
   * sits in the same package; making the fields private would break all four inject methods.
   */
  public static void injectSynchronizationManager(App instance,
      SynchronizationManager synchronizationManager) {
    instance.synchronizationManager = synchronizationManager;
  }

  public static void injectFileLoggerManager(App instance, FileLoggerManager fileLoggerManager) {
    instance.fileLoggerManager = fileLoggerManager;
  }

  public static void injectWorkerBindingFactory(App instance,
      WorkerBindingFactory workerBindingFactory) {
    instance.workerBindingFactory = workerBindingFactory;
  }

  public static void injectTrackerSystemManager(App instance,
      TrackingSystemManager trackerSystemManager) {
    instance.trackerSystemManager = trackerSystemManager;
  }
}
