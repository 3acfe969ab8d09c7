/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging), which needs Google's servers and the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the topics this app is subscribed to; each change completes at once.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics subscribed now, as the server side would see them. */
    public synchronized Set<String> getSubscribedTopics() {
        return new HashSet<>(topics);
    }
}
