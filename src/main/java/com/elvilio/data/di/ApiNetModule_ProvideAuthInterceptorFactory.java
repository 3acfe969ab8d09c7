package com.elvilio.data.di;

import android.content.Context;

import com.elvilio.data.net.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link AuthInterceptor}.
 */
public final class ApiNetModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final ApiNetModule module;

  private final Provider<Context> contextProvider;

  public ApiNetModule_ProvideAuthInterceptorFactory(ApiNetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link AuthInterceptor}.
   */
  public static ApiNetModule_ProvideAuthInterceptorFactory create(ApiNetModule module, Provider<Context> contextProvider) {
    return new ApiNetModule_ProvideAuthInterceptorFactory(module, contextProvider);
  }

  /**
   * A static method with a return type of {@code AuthInterceptor}.
   */
  public static AuthInterceptor proxyProvideAuthInterceptor(ApiNetModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAuthInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
