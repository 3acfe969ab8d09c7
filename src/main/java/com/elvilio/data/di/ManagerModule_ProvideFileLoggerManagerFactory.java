package com.elvilio.data.di;

import android.content.Context;

import com.elvilio.data.manager.FileLoggerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link FileLoggerManager}.
 */
public final class ManagerModule_ProvideFileLoggerManagerFactory implements Factory<FileLoggerManager> {
  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideFileLoggerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileLoggerManager get() {
    return Preconditions.checkNotNull(
        ManagerModule.provideFileLoggerManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link FileLoggerManager}.
   */
  public static ManagerModule_ProvideFileLoggerManagerFactory create(Provider<Context> contextProvider) {
    return new ManagerModule_ProvideFileLoggerManagerFactory(contextProvider);
  }

  /**
   * A static method with a return type of {@code FileLoggerManager}.
   */
  public static FileLoggerManager proxyProvideFileLoggerManager(Context context) {
    return Preconditions.checkNotNull(
        ManagerModule.provideFileLoggerManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
