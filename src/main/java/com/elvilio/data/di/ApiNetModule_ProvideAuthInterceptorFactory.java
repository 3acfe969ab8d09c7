/*
 * Supplies AuthInterceptor instances for Dagger. It takes Preferences from its provider, passes it
 * to ApiNetModule.provideAuthInterceptor and rejects a null result.
 */
package com.elvilio.data.di;

import com.elvilio.data.net.AuthInterceptor;
import com.elvilio.data.preference.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link AuthInterceptor}.
 */
public final class ApiNetModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final ApiNetModule module;

  /**
   * Resolved again on each get(), so the interceptor is seeded from whatever Preferences the
   * provider returns at that moment.
   */
  private final Provider<Preferences> preferencesProvider;

  public ApiNetModule_ProvideAuthInterceptorFactory(ApiNetModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthInterceptor get() {
    // This factory caches nothing, so every get() builds a fresh interceptor. A null return from
    // the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link AuthInterceptor}.
   */
  public static ApiNetModule_ProvideAuthInterceptorFactory create(ApiNetModule module, Provider<Preferences> preferencesProvider) {
    return new ApiNetModule_ProvideAuthInterceptorFactory(module, preferencesProvider);
  }

  /**
   * A static method with a return type of {@code AuthInterceptor}.
   */
  public static AuthInterceptor proxyProvideAuthInterceptor(ApiNetModule instance, Preferences preferences) {
    // Same construction and null check as get(), with the module and Preferences passed in
    // directly instead of through providers.
    return Preconditions.checkNotNull(
        instance.provideAuthInterceptor(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
