/*
 * Supplies Retrofit instances for Dagger. It takes an OkHttpClient and a Gson from their
 * providers, passes both to ApiNetModule.provideRetrofit and rejects a null result.
 */
package com.elvilio.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link Retrofit}.
 */
public final class ApiNetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiNetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Both providers are asked on every get(), so a Retrofit built here uses whichever client and
   * Gson they return at that moment.
   */
  private final Provider<Gson> gsonProvider;

  public ApiNetModule_ProvideRetrofitFactory(ApiNetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Gson, matching provideRetrofit's parameter order. A null
    // Retrofit throws NullPointerException with the message below, and nothing is cached between
    // calls.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link Retrofit}.
   */
  public static ApiNetModule_ProvideRetrofitFactory create(ApiNetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiNetModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * A static method with a return type of {@code Retrofit}.
   */
  public static Retrofit proxyProvideRetrofit(ApiNetModule instance, OkHttpClient okHttpClient, Gson gson) {
    // Same construction and null check, with the client and Gson passed in directly.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
