/*
 * Fills the injected viewModelFactory field of InviteAnswerFragment from a Dagger Provider.
 */
package com.elvilio.tracker.screens.inviteAnswer;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteAnswerFragment_MembersInjector implements MembersInjector<InviteAnswerFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InviteAnswerFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteAnswerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InviteAnswerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteAnswerFragment instance) {
    // A value is taken from the provider on each call. Whether it is a new instance depends on the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviteAnswerFragment instance,
      ViewModelFactory viewModelFactory) {
    // This assigns the field directly, which is why the fragment's field is not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
