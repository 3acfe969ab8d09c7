/*
 * Writes a ViewModelFactory into the fragment's viewModelFactory field. injectMembers asks the
 * provider for a factory and hands it to the static injectViewModelFactory, which assigns the
 * field directly. That field must stay non-private for the assignment to compile.
 */
package com.elvilio.tracker.screens.waitInvite;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitInviteFragment_MembersInjector implements MembersInjector<WaitInviteFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WaitInviteFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WaitInviteFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WaitInviteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WaitInviteFragment instance) {
    // The provider is called on every injection, so whether fragments share one factory depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WaitInviteFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
