/*
 * Fills the two injected fields of EnableTrackingAlarmReceiver: injectMembers resolves the
 * tracking manager provider and then the preferences provider, and passes each value to a static
 * setter that writes the receiver's public field; the setters can also be used alone to set a
 * single field.
 */
package com.elvilio.tracker.core;

import com.elvilio.data.preference.Preferences;
import com.elvilio.tracker.TrackingSystemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableTrackingAlarmReceiver_MembersInjector implements MembersInjector<EnableTrackingAlarmReceiver> {
  private final Provider<TrackingSystemManager> trackerSystemManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public EnableTrackingAlarmReceiver_MembersInjector(
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.trackerSystemManagerProvider = trackerSystemManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static equivalent of the constructor; neither provider is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<EnableTrackingAlarmReceiver> create(
      Provider<TrackingSystemManager> trackerSystemManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new EnableTrackingAlarmReceiver_MembersInjector(trackerSystemManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EnableTrackingAlarmReceiver instance) {
    // Both providers are queried again on every call, so each new receiver gets freshly provided
    // values.
    injectTrackerSystemManager(instance, trackerSystemManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectTrackerSystemManager(EnableTrackingAlarmReceiver instance,
      TrackingSystemManager trackerSystemManager) {
    instance.trackerSystemManager = trackerSystemManager;
  }

  public static void injectPreferences(EnableTrackingAlarmReceiver instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
