/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging), which needs Google's servers and the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String messageId;
    private final Map<String, String> data;

    RemoteMessage(String messageId, Map<String, String> data) {
        this.messageId = messageId;
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }

    public Map<String, String> getData() {
        return data;
    }
}
