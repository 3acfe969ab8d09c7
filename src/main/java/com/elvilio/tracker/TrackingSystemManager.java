/*
 * Starts and stops background location tracking as one unit: the fused location service,
 * activity-transition updates and a wake-up alarm. tryStartTracking needs location to be enabled.
 * It reads the live app state once and starts tracking on the main thread only when that state is
 * TRACKER. stopTracking stops the service, removes the transition updates and cancels the alarm.
 * To do so it rebuilds the same PendingIntents, matched by intent and request code, that the start
 * path registered. isActivityRecognitionEnabled keeps a later start from requesting transition
 * updates again once a request has succeeded.
 */
package com.elvilio.tracker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.Task;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.core.EnableTrackingAlarmReceiver;
import com.elvilio.tracker.helper.LocationHelper;
import com.elvilio.tracker.services.ActivityRecognitionIntentService;
import com.elvilio.tracker.services.location.LocationServiceFused;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrackingSystemManager {

    @Inject
    public TrackingSystemManager(Context context,
                                 GetLiveAppStateUseCase getLiveAppStateUseCase,
                                 CompositeDisposable compositeDisposable) {
        this.context = context;
        this.compositeDisposable = compositeDisposable;
        this.getLiveAppStateUseCase = getLiveAppStateUseCase;
    }

    public void tryStartTracking() {
        if (!LocationHelper.isLocationEnabled(context)) {
            return;
        }
        AppLog.d("startTracking", true);
        // take(1) reads only the current state, so later state changes do not restart tracking; a
        // state other than TRACKER is filtered out and nothing happens. The subscription joins the
        // shared CompositeDisposable so its owner can dispose of it.
        compositeDisposable.add(getLiveAppStateUseCase.buildUseCaseObservable()
                .take(1)
                .filter(state -> state.getAppWorkState().equals(AppWorkState.TRACKER))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> startTracking(),
                        e -> AppLog.eMsg("tryStartTracking failure", e)
                ));
    }

    private void startTracking() {
        LocationServiceFused.start(context);
        // Activity recognition follows its own setting, while the service and the alarm always
        // start.
        if (LocationHelper.isActivityRecognitionEnabled(context)) {
            enableActivityRecognition();
        }
        enableAlarmRepeatingTask();
    }

    public void stopTracking() {
        // Cleared first so the next start requests transition updates again, even before the
        // removal below completes.
        isActivityRecognitionEnabled = false;
        AppLog.d("stopTracking", true);
        context.stopService(new Intent(context, LocationServiceFused.class));
        if (LocationHelper.isActivityRecognitionEnabled(context)) {
            disableActivityRecognition();
        }
        disableAlarmRepeatingTask();
    }


    private Context context;
    private CompositeDisposable compositeDisposable;
    private GetLiveAppStateUseCase getLiveAppStateUseCase;

    /**
     * Separate request codes keep the alarm's broadcast PendingIntent and the recognition
     * service's PendingIntent apart.
     */
    private final int ALARM_TRACKER_ID = 1;
    private final int ACTIVITY_RECOGNITION_TRACKER_ID = 2;
    private boolean isActivityRecognitionEnabled = false;


    // ACTIVITY RECOGNITION TRACKER START

    private void enableActivityRecognition() {
        if (isActivityRecognitionEnabled) return;
        ActivityRecognitionClient activityRecognitionClient = ActivityRecognition.getClient(context);
        PendingIntent pendingIntentActivityRecognition = getActivityDetectionPendingIntent(context);

        Task<Void> task = activityRecognitionClient.requestActivityTransitionUpdates(
                new ActivityTransitionRequest(getInterestingEvents()), pendingIntentActivityRecognition);

        task.addOnSuccessListener(unused -> {
            AppLog.d("activity recognition enable (OK)", true);
            // The flag is set only on success, so after a failure the next start tries again.
            isActivityRecognitionEnabled = true;
        });
        task.addOnFailureListener(e -> {
            AppLog.d("activity recognition enable (ERROR)", true);
        });
    }

    private void disableActivityRecognition() {
        Task<Void> task =
                ActivityRecognition.getClient(context)
                        .removeActivityTransitionUpdates(getActivityDetectionPendingIntent(context));

        task.addOnSuccessListener(unused ->  AppLog.d("activity recognition disable (OK)", true));
        task.addOnFailureListener(e ->  AppLog.d("activity recognition disable (ERROR)", true));
    }

    private PendingIntent getActivityDetectionPendingIntent(Context context) {
        Intent intent = new Intent(context, ActivityRecognitionIntentService.class);
        // The same intent, request code and FLAG_UPDATE_CURRENT give a PendingIntent that matches
        // the one registered earlier, which lets removeActivityTransitionUpdates find it.
        return PendingIntent.getService(context, ACTIVITY_RECOGNITION_TRACKER_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // ACTIVITY RECOGNITION TRACKER END

    // ALARM TRACKER START

    private void enableAlarmRepeatingTask() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getTrackerStarterIntent();
        if (alarmManager != null) {
            // Sets one alarm on the elapsed-realtime clock, 1000 * 60 * 2 = 120000 ms (two
            // minutes) from now. It wakes the device and may fire while idle. Scheduling again
            // with a matching PendingIntent replaces this alarm rather than adding a second one.
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 60 * 2, pendingIntent);
        }
    }

    private void disableAlarmRepeatingTask() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(getTrackerStarterIntent());
        }
    }


    /**
     * Asks for ENTER transitions for five activities: still, vehicle, bicycle, running and
     * walking. No EXIT transitions are requested.
     */
    private List<ActivityTransition> getInterestingEvents() {
        List<ActivityTransition> transitions = new ArrayList<>();
        transitions.add(getActivityTransition(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        transitions.add(getActivityTransition(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        transitions.add(getActivityTransition(DetectedActivity.ON_BICYCLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        transitions.add(getActivityTransition(DetectedActivity.RUNNING, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        transitions.add(getActivityTransition(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER));

        return transitions;
    }

    private ActivityTransition getActivityTransition(int activity, int transitionType) {
        return new ActivityTransition.Builder()
                .setActivityType(activity)
                .setActivityTransition(transitionType)
                .build();
    }

    private PendingIntent getTrackerStarterIntent() {
        Intent intent = new Intent(context, EnableTrackingAlarmReceiver.class);
        return PendingIntent.getBroadcast(context, ALARM_TRACKER_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // ALARM TRACKER STOP

}
