/*
 * Handles incoming Firebase Cloud Messaging data messages and offers static helpers for topic
 * subscription. A received data payload becomes a JSON object. When its type field equals the
 * invite push type, Gson maps the JSON to an invite network model and the invite mapper turns that
 * into the domain model. The update-invite use case then runs on the io scheduler and posts an
 * invite notification on the main thread once it completes. The topic helpers log any failure and
 * show the exception message in a toast.
 */
package com.elvilio.tracker.services;

import android.app.Notification;
import android.content.Context;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvilio.data.mapper.InviteMapper;
import com.elvilio.data.net.model.InvitePushModelNet;
import com.elvilio.data.net.model.PushType;
import com.elvilio.data.net.serializer.PushNetSerializer;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.interactor.UpdateInviteUseCase;
import com.elvilio.tracker.App;
import com.elvilio.tracker.notification.AppNotificationManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebasePushService extends FirebaseMessagingService {

    @Inject
    public UpdateInviteUseCase updateInviteUseCase;
    @Inject
    public InviteMapper inviteMapper;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Injection is done for every message, so updateInviteUseCase and inviteMapper are set
        // before parseResponseJson uses them.
        App.get().getAppComponent().inject(this);
        AppLog.d(String.format(Locale.UK, "fcm message received id: %s", remoteMessage.getMessageId()), true);

        Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        // Check if message contains a data payload.
        if (remoteMessage.getData().isEmpty()) {
            return;
        }
        Map<String, String> data = remoteMessage.getData();
        // Each data entry becomes a string-valued JSON property, so the type field is read as
        // text.
        JSONObject json = new JSONObject(data);
        parseResponseJson(json);
    }

    private void parseResponseJson(JSONObject json) {
        // Messages without a type are dropped silently; any type other than invite also passes
        // through with no effect.
        if (!json.has("type")) {
            return;
        }
        try {
            String pushType = json.getString("type");

            if (pushType.equals(PushType.INVITE.getType())) {
                // The registered adapter makes Gson use PushNetSerializer for any PushType value
                // while reading the invite model.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(PushType.class, new PushNetSerializer())
                        .create();
                InvitePushModelNet invitePushModelNet = gson.fromJson(json.toString(), InvitePushModelNet.class);
                // The notification is shown only after the update completes; an error is logged
                // and shows no notification.
                updateInviteUseCase.buildUseCaseObservable(inviteMapper.netToModel(invitePushModelNet))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::showInviteNotification,
                                e -> AppLog.eMsg("error update invite", e)
                        );
            }

        } catch (JSONException e) {
            AppLog.eMsg("error parse response", e);
        }
    }

    /**
     * The listener runs once the subscribe task finishes. On failure it logs the error and hands
     * the task and context to handleTopicException.
     */
    public static void subscribeToTopic(String topic, Context context) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        AppLog.eMsg(String.format("subscribe %s failure", topic), task.getException());
                        handleTopicException(task, context);
                    }
                });
    }

    /**
     * Same flow as subscribeToTopic, but for leaving the topic.
     */
    public static void unsubscribeFromTopic(String topic, Context context) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        AppLog.eMsg(String.format("unsubscribe %s failure", topic), task.getException());
                        handleTopicException(task, context);
                    }
                });
    }

    private static void handleTopicException(Task<Void> task, Context context) {
        // A failed task may carry no exception; in that case nothing is printed and no toast is
        // shown.
        if (task.getException() == null) {
            return;
        }
        task.getException().printStackTrace();
        Toast.makeText(context, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showInviteNotification() {
        Notification notification = AppNotificationManager.createInviteNotification(getApplicationContext());
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The fixed invite id makes each invite notification replace the previous one instead of
        // stacking.
        manager.notify(AppNotificationManager.invite_notification_id, notification);
    }

}
