package com.elvilio.data.di;

import com.elvilio.data.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link ApiService}.
 */
public final class ApiNetModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiNetModule_ProvideApiServiceFactory(ApiNetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link ApiService}.
   */
  public static ApiNetModule_ProvideApiServiceFactory create(ApiNetModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiNetModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A static method with a return type of {@code ApiService}.
   */
  public static ApiService proxyProvideApiService(ApiNetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
