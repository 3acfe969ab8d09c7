/*
 * Fills HistoryFragment's injected viewModelFactory field. create wraps a provider; injectMembers
 * asks that provider for a value on each call and hands it to the static setter, which writes the
 * field.
 */
package com.elvilio.tracker.screens.history;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HistoryFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must stay public in HistoryFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
