/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging), which needs Google's servers and the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a delivered message, an intent whose extras are the message's data as FCM delivers it,
 * into a RemoteMessage for onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    private static final String MESSAGE_ID = "google.message_id";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Map<String, String> data = new HashMap<>();
            Bundle extras = intent.getExtras();
            String messageId = null;
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (MESSAGE_ID.equals(key)) {
                        messageId = String.valueOf(value);
                    } else if (value instanceof String && !key.startsWith("google.")) {
                        data.put(key, (String) value);
                    }
                }
            }
            onMessageReceived(new RemoteMessage(messageId, data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
