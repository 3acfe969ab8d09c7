package com.elvilio.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link String}.
 */
public final class ApiNetModule_ProvideServerLocationUrlFactory implements Factory<String> {
  private final ApiNetModule module;

  private final Provider<Context> contextProvider;

  public ApiNetModule_ProvideServerLocationUrlFactory(ApiNetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideServerLocationUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link String}.
   */
  public static ApiNetModule_ProvideServerLocationUrlFactory create(ApiNetModule module, Provider<Context> contextProvider) {
    return new ApiNetModule_ProvideServerLocationUrlFactory(module, contextProvider);
  }

  /**
   * A static method with a return type of {@code String}.
   */
  public static String proxyProvideServerLocationUrl(ApiNetModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideServerLocationUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
