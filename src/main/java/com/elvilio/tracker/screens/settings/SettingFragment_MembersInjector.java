/*
 * Sets the viewModelFactory field of a SettingFragment, taking a fresh value from the Provider on
 * each injectMembers call. The static injectViewModelFactory assigns a value passed in directly.
 * Because it writes the field itself, that field must stay accessible from this package.
 */
package com.elvilio.tracker.screens.settings;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector
    implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SettingFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
