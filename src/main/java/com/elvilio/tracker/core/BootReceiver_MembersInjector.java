/*
 * Fills the two injected fields of BootReceiver: injectMembers asks each provider for a value,
 * tracking manager first and then preferences, and hands them to the static setters, which assign
 * the public fields directly and can also be called on their own.
 */
package com.elvilio.tracker.core;

import com.elvilio.data.preference.Preferences;
import com.elvilio.tracker.TrackingSystemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<TrackingSystemManager> trackerSystemManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public BootReceiver_MembersInjector(
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.trackerSystemManagerProvider = trackerSystemManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are kept unresolved until injectMembers
   * runs.
   */
  public static MembersInjector<BootReceiver> create(
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new BootReceiver_MembersInjector(trackerSystemManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Provider.get is called on each injection, so every receiver instance gets whatever the
    // provider yields at that moment.
    injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectTrackerSystemManager(BootReceiver instance,
      TrackingSystemManager trackerSystemManager) {
    instance.trackerSystemManager = trackerSystemManager;
  }

  public static void injectPreferences(BootReceiver instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
