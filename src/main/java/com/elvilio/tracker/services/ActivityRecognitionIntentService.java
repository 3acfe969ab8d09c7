/*
 * Takes the newest activity-transition event from an incoming intent and turns it into locator
 * settings. If these differ from the current live settings, it applies them and then asks the
 * tracking manager to start tracking. Dependencies are injected in onCreate, before any intent is
 * handled. Each RxJava subscription is collected in the composite disposable.
 */
package com.elvilio.tracker.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase;
import com.elvilio.domain.interactor.GetLiveSettingUseCase;
import com.elvilio.domain.model.LocatorSettingFactory;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.App;
import com.elvilio.tracker.TrackingSystemManager;
import com.elvilio.tracker.mapper.ActivityRecognitionMapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

public class ActivityRecognitionIntentService extends IntentService {

    @Inject
    public ApplyTrackerSettingUseCase applyTrackerSettingUseCase;
    @Inject
    public GetLiveSettingUseCase getLiveSettingUseCase;
    @Inject
    public ActivityRecognitionMapper activityRecognitionMapper;
    @Inject
    public TrackingSystemManager trackingSystemManager;
    /**
     * Collects the subscriptions made by onHandleIntent and applyNewSettings.
     */
    public CompositeDisposable compositeDisposable;

    public ActivityRecognitionIntentService() {
        super("ActivityRecognitionIntentService");
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run here, before onHandleIntent reads any of the injected fields.
        App.get().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!ActivityTransitionResult.hasResult(intent)) {
            return;
        }

        ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
        if (result == null) {
            return;
        }

        int listSize = result.getTransitionEvents().size();

        // Only the last event in the list is used; with three events, index 2 is taken and the
        // earlier two transitions are ignored.
        ActivityTransitionEvent event = result.getTransitionEvents().get(listSize - 1);

        AppLog.log(String.format(Locale.ENGLISH, "detected activity: %d", event.getActivityType()));

        // The activity type is mapped to a motion type, and that motion type selects the settings.
        LocatorSettings locatorSettings = LocatorSettingFactory
                .getLocatorSettings(activityRecognitionMapper.getMotionType(event.getActivityType()));

        // firstElement takes only the current live setting. When it already equals the new
        // settings, the filter drops it, the Maybe completes empty and onComplete retries
        // tracking. When they differ, onSuccess applies the new settings instead, and onComplete
        // does not run.
        Disposable disposable = getLiveSettingUseCase.buildUseCaseObservable()
                .firstElement()
                .filter(s -> !locatorSettings.equals(s))
                .subscribe(
                        s -> applyNewSettings(locatorSettings),
                        AppLog::e,
                        () -> trackingSystemManager.tryStartTracking());
        compositeDisposable.add(disposable);
    }

    private void applyNewSettings(LocatorSettings locatorSettings) {
        // Tracking is retried only after the new settings are applied successfully; failures are
        // only logged.
        Disposable disposable = applyTrackerSettingUseCase.buildUseCaseObservable(locatorSettings)
                .subscribe(
                        () -> trackingSystemManager.tryStartTracking(),
                        AppLog::e);
        compositeDisposable.add(disposable);
    }
}
