package com.elvilio.data.repository;

import android.content.Context;

import com.elvilio.data.net.ApiService;
import com.elvilio.data.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new InviteRepositoryImpl from the three providers.
 */
public final class InviteRepositoryImpl_Factory implements Factory<InviteRepositoryImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public InviteRepositoryImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteRepositoryImpl get() {
    // Arguments follow the constructor order: preferences, API service, context.
    return new InviteRepositoryImpl(preferencesProvider.get(), apiServiceProvider.get(), contextProvider.get());
  }

  public static InviteRepositoryImpl_Factory create(Provider<Preferences> preferencesProvider,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    return new InviteRepositoryImpl_Factory(preferencesProvider, apiServiceProvider, contextProvider);
  }
}
