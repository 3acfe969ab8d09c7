/*
 * Supplies OkHttpClient instances for Dagger by handing the interceptor from its provider to
 * ApiNetModule.provideOkHttpClient and rejecting a null result.
 */
package com.elvilio.data.di;

import com.elvilio.data.net.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link OkHttpClient}.
 */
public final class ApiNetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiNetModule module;

  /**
   * Asked again on each get(), so the client gets whichever interceptor instance this provider
   * hands out at that moment.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ApiNetModule_ProvideOkHttpClientFactory(ApiNetModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Builds a new client on every call, since nothing is cached here. Preconditions.checkNotNull
    // throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(authInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link OkHttpClient}.
   */
  public static ApiNetModule_ProvideOkHttpClientFactory create(ApiNetModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new ApiNetModule_ProvideOkHttpClientFactory(module, authInterceptorProvider);
  }

  /**
   * A static method with a return type of {@code OkHttpClient}.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ApiNetModule instance, AuthInterceptor authInterceptor) {
    // Direct form for callers that already hold the module and the interceptor, with the same null
    // check.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
