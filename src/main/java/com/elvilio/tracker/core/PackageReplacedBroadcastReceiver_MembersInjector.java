/*
 * Fills the two injected fields of PackageReplacedBroadcastReceiver: injectMembers resolves the
 * tracking manager provider and then the preferences provider and passes each value to a static
 * setter that assigns the public field directly; the setters can also be called on their own to
 * set one field.
 */
package com.elvilio.tracker.core;

import com.elvilio.data.preference.Preferences;
import com.elvilio.tracker.TrackingSystemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageReplacedBroadcastReceiver_MembersInjector implements MembersInjector<PackageReplacedBroadcastReceiver> {
  private final Provider<TrackingSystemManager> trackerSystemManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public PackageReplacedBroadcastReceiver_MembersInjector(
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.trackerSystemManagerProvider = trackerSystemManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are stored but not resolved here.
   */
  public static MembersInjector<PackageReplacedBroadcastReceiver> create(
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new PackageReplacedBroadcastReceiver_MembersInjector(trackerSystemManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PackageReplacedBroadcastReceiver instance) {
    // Each call asks both providers again, so a new receiver instance receives whatever they
    // supply at injection time.
    injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectTrackerSystemManager(PackageReplacedBroadcastReceiver instance,
      TrackingSystemManager trackerSystemManager) {
    instance.trackerSystemManager = trackerSystemManager;
  }

  public static void injectPreferences(PackageReplacedBroadcastReceiver instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
