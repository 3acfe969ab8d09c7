/*
 * Dagger factory for Preferences: each get() call pulls a Context from the provider and builds a
 * new Preferences, so keeping a single instance is left to the component that uses it.
 */
package com.elvilio.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  public Preferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return new Preferences(contextProvider.get());
  }

  public static Preferences_Factory create(Provider<Context> contextProvider) {
    return new Preferences_Factory(contextProvider);
  }
}
