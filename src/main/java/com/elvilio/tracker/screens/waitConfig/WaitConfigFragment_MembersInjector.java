/*
 * Writes a ViewModelFactory into the fragment's viewModelFactory field. injectMembers asks the
 * provider for a factory and hands it to the static injectViewModelFactory, which assigns the
 * field directly. That field must stay non-private for the assignment to compile.
 */
package com.elvilio.tracker.screens.waitConfig;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitConfigFragment_MembersInjector implements MembersInjector<WaitConfigFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WaitConfigFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WaitConfigFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WaitConfigFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WaitConfigFragment instance) {
    // The provider is called on every injection, so whether fragments share one factory depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WaitConfigFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
