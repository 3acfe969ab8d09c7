package com.elvilio.data.di;

import android.content.Context;

import com.elvilio.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link AppDatabase}.
 */
public final class DataBaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return Preconditions.checkNotNull(
        DataBaseModule.provideDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link AppDatabase}.
   */
  public static DataBaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * A static method with a return type of {@code AppDatabase}.
   */
  public static AppDatabase proxyProvideDatabase(Context context) {
    return Preconditions.checkNotNull(
        DataBaseModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
