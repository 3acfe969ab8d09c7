/*
 * Dagger members injector that fills the fragment's public viewModelFactory field, taking a value
 * from the provider on each injectMembers call.
 */
package com.elvilio.tracker.screens.InputPhone;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneFragment_MembersInjector
    implements MembersInjector<InputPhoneFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InputPhoneFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InputPhoneFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InputPhoneFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InputPhoneFragment instance) {
    // The provider is read at injection time, not at construction, so its own scope decides
    // whether fragments share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a generated component can assign the field directly, which requires the field not to
   * be private.
   */
  public static void injectViewModelFactory(InputPhoneFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
