package com.elvilio.data.net.model;

/**
 * Kinds of push message, each with the "type" value the server sends. toString stays the constant
 * name, which PushTypeSerializer writes.
 */
public enum PushType {
    INVITE("invite");

    private final String type;

    PushType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
