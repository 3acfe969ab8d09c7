/*
 * Sets the fragment's injected viewModelFactory field from a provider. injectMembers asks the
 * provider for a value on each call and assigns it directly, which works because the field is
 * public. The static injectViewModelFactory does the same assignment with an explicit value.
 */
package com.elvilio.tracker.screens.trackerInfo;

import com.elvilio.tracker.core.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackerInfoFragment_MembersInjector implements MembersInjector<TrackerInfoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TrackerInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrackerInfoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TrackerInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackerInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TrackerInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
