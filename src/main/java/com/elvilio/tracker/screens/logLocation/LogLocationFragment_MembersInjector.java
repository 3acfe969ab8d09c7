/*
 * Sets the injected viewModelFactory field on LogLocationFragment from a Provider, either through
 * an injector instance or through the static helper.
 */
package com.elvilio.tracker.screens.logLocation;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogLocationFragment_MembersInjector implements MembersInjector<LogLocationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LogLocationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LogLocationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LogLocationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LogLocationFragment instance) {
    // A value is taken from the provider on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LogLocationFragment instance,
      ViewModelFactory viewModelFactory) {
    // This assigns the field directly, so the field must stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
