/*
 * Builds the app's two notifications: an ongoing high-priority locator notification and an
 * auto-cancelling invite alert. Tapping either one opens MainActivity. Each builder first calls
 * getChannelId, which on Android 8+ creates or updates a high-importance channel and on older
 * versions yields an empty id that is ignored. cancelNotification removes a posted notification by
 * its id.
 */
package com.elvilio.tracker.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.elvilio.domain.AppLog;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;

import java.util.Locale;

public class AppNotificationManager {

    public static final String DATE_CHANNEL_NAME = "information notification";

    public static final String FOREGROUND_CHANNEL_NAME = "Foreground notification";


    /**
     * Fixed ids let later posts replace, or cancel, the same notification; distinct ids keep the
     * two notifications from replacing each other.
     */
    public static final int locator_notification_id = 1;

    public static final int invite_notification_id = 2;


    /**
     * The title switches to the GPS error text when location access is missing, while the body
     * text stays the same. Ongoing means the user cannot swipe it away.
     */
    public static Notification createLocatorNotification(Context context, boolean hasLocationAccess) {

        // Both builders pass the package name as the channel id, so they post to one channel whose
        // displayed name follows the latest creation call.
        return new NotificationCompat.Builder(context, getChannelId(context, context.getPackageName(), FOREGROUND_CHANNEL_NAME))
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(hasLocationAccess ?
                        context.getResources().getString(R.string.locator_notification_title)
                        : context.getResources().getString(R.string.gps_error))
                .setContentText(context.getResources().getString(R.string.locator_notification_description))
                .setContentIntent(getMainScreenIntent(context))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    public static Notification createInviteNotification(Context context) {
        // The default sound plays only on the first post for this id, because of setOnlyAlertOnce,
        // and the notification is removed once tapped.
        return new NotificationCompat.Builder(context, getChannelId(context, context.getPackageName(), DATE_CHANNEL_NAME))
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(context.getResources().getString(R.string.invite_title_notification))
                .setContentText(context.getResources().getString(R.string.invite_msg_notification))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(getMainScreenIntent(context))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .build();
    }


    private static PendingIntent getMainScreenIntent(Context context) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and together with
        // CLEAR_TASK it drops any existing task so MainActivity starts fresh.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with the same intent means every call matches the same PendingIntent, so
        // both notifications share it.
        return PendingIntent.getActivity(context, 0, notificationIntent, 0);
    }


    private static String getChannelId(Context context, String channelId, String name) {
        // Notification channels exist only from Android 8 (O); earlier builders ignore the channel
        // id, so an empty string is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return createNotificationChannel(context, channelId, name);
        } else {
            return "";
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static String createNotificationChannel(Context context, String channelId, String channelName) {
        // Creating a channel whose id already exists updates its name but keeps its original
        // importance.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // On a secure lock screen, only a redacted version of the notification is shown.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
        return channelId;
    }
    public static void cancelNotification(Context context, int notification_id){
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If getSystemService returns a null manager, the cancel throws NullPointerException,
        // which is logged here instead of propagating.
        try {
            manager.cancel(notification_id);
        } catch (NullPointerException e) {
            AppLog.eMsg(String.format(Locale.UK, "can't cancel notification: id %d", notification_id), e);
        }
    }

}
