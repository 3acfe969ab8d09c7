package com.elvilio.tracker.di;

import com.elvilio.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} to create instances of type {@link PostExecutionThread}.
 */
public final class AppModule_PostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  public AppModule_PostExecutionThreadFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.postExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link PostExecutionThread}.
   */
  public static AppModule_PostExecutionThreadFactory create(AppModule module) {
    // Holds only the module. Nothing is created until get().
    return new AppModule_PostExecutionThreadFactory(module);
  }

  /**
   * A static method with a return type of {@code PostExecutionThread}.
   */
  public static PostExecutionThread proxyPostExecutionThread(AppModule instance) {
    // The same null check, for callers that already hold a module instance.
    return Preconditions.checkNotNull(
        instance.postExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
