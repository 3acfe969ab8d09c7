/*
 * Holds one provider per injected field. On injectMembers it asks each provider for a value and
 * writes it into the matching public field of the fragment, the view model factory first and then
 * preferences. The static inject methods each perform one write and can also be called on their
 * own.
 */
package com.elvilio.tracker.screens.bootstrap;

import com.elvilio.data.preference.Preferences;
import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields on a fragment it is given. It never creates the fragment.
 */
public final class BootstrapFragment_MembersInjector implements MembersInjector<BootstrapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public BootstrapFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BootstrapFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Preferences> preferencesProvider) {
    return new BootstrapFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BootstrapFragment instance) {
    // Each call asks the provider again, so whether fragments share an instance depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(BootstrapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(BootstrapFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
