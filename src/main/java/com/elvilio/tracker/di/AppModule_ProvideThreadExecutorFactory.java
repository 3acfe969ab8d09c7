package com.elvilio.tracker.di;

import com.elvilio.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} to create instances of type {@link ThreadExecutor}.
 */
public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  public AppModule_ProvideThreadExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    // This class keeps no instance. Each get() calls provideThreadExecutor again, which builds a
    // new JobExecutor.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link ThreadExecutor}.
   */
  public static AppModule_ProvideThreadExecutorFactory create(AppModule module) {
    return new AppModule_ProvideThreadExecutorFactory(module);
  }

  /**
   * A static method with a return type of {@code ThreadExecutor}.
   */
  public static ThreadExecutor proxyProvideThreadExecutor(AppModule instance) {
    // The same null check, for callers that already hold a module instance.
    return Preconditions.checkNotNull(
        instance.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
