/*
 * Sets the four injected fields of ActivityRecognitionIntentService from Dagger providers. create
 * or the constructor stores one provider per dependency. injectMembers then asks each provider for
 * an instance and writes it through the matching static method, which assigns the service's public
 * field directly. These static methods can also be called on their own to set a single field
 * without an injector instance.
 */
package com.elvilio.tracker.services;

import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase;
import com.elvilio.domain.interactor.GetLiveSettingUseCase;
import com.elvilio.tracker.TrackingSystemManager;
import com.elvilio.tracker.mapper.ActivityRecognitionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRecognitionIntentService_MembersInjector implements MembersInjector<ActivityRecognitionIntentService> {
  /**
   * One provider per injected field. get is called on each one every time injectMembers runs, so
   * whether instances are shared depends on how each provider is scoped.
   */
  private final Provider<TrackingSystemManager> trackingSystemManagerProvider;

  private final Provider<ApplyTrackerSettingUseCase> applyTrackerSettingUseCaseProvider;

  private final Provider<ActivityRecognitionMapper> activityRecognitionMapperProvider;

  private final Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider;

  public ActivityRecognitionIntentService_MembersInjector(
      Provider<TrackingSystemManager> trackingSystemManagerProvider,
      Provider<ApplyTrackerSettingUseCase> applyTrackerSettingUseCaseProvider,
      Provider<ActivityRecognitionMapper> activityRecognitionMapperProvider,
      Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider) {
    this.trackingSystemManagerProvider = trackingSystemManagerProvider;
    this.applyTrackerSettingUseCaseProvider = applyTrackerSettingUseCaseProvider;
    this.activityRecognitionMapperProvider = activityRecognitionMapperProvider;
    this.getLiveSettingUseCaseProvider = getLiveSettingUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ActivityRecognitionIntentService> create(
      Provider<TrackingSystemManager> trackingSystemManagerProvider,
      Provider<ApplyTrackerSettingUseCase> applyTrackerSettingUseCaseProvider,
      Provider<ActivityRecognitionMapper> activityRecognitionMapperProvider,
      Provider<GetLiveSettingUseCase> getLiveSettingUseCaseProvider) {
    return new ActivityRecognitionIntentService_MembersInjector(
        trackingSystemManagerProvider,
        applyTrackerSettingUseCaseProvider,
        activityRecognitionMapperProvider,
        getLiveSettingUseCaseProvider);
  }

  @Override
  public void injectMembers(ActivityRecognitionIntentService instance) {
    // Each value from a provider is written straight into the service's public field; a null value
    // is stored as it is.
    injectTrackingSystemManager(instance, trackingSystemManagerProvider.get());
    injectApplyTrackerSettingUseCase(instance, applyTrackerSettingUseCaseProvider.get());
    injectActivityRecognitionMapper(instance, activityRecognitionMapperProvider.get());
    injectGetLiveSettingUseCase(instance, getLiveSettingUseCaseProvider.get());
  }

  public static void injectTrackingSystemManager(ActivityRecognitionIntentService instance,
      TrackingSystemManager trackingSystemManager) {
    instance.trackingSystemManager = trackingSystemManager;
  }

  public static void injectApplyTrackerSettingUseCase(ActivityRecognitionIntentService instance,
      ApplyTrackerSettingUseCase applyTrackerSettingUseCase) {
    instance.applyTrackerSettingUseCase = applyTrackerSettingUseCase;
  }

  public static void injectActivityRecognitionMapper(ActivityRecognitionIntentService instance,
      ActivityRecognitionMapper activityRecognitionMapper) {
    instance.activityRecognitionMapper = activityRecognitionMapper;
  }

  public static void injectGetLiveSettingUseCase(ActivityRecognitionIntentService instance,
      GetLiveSettingUseCase getLiveSettingUseCase) {
    instance.getLiveSettingUseCase = getLiveSettingUseCase;
  }
}
