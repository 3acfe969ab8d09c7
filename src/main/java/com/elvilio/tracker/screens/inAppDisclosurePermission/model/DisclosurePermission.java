/*
 * Holds the icons, text and permission names for one disclosure screen entry. The constructor sets
 * every field once, and the getters only read them. The class is Serializable, so it can be
 * written with Java serialization.
 */
package com.elvilio.tracker.screens.inAppDisclosurePermission.model;

import java.io.Serializable;

public class DisclosurePermission implements Serializable {
    private int headerIconId;
    private int bodyIconId;
    private String title;
    private String description;
    /**
     * The constructor stores this array and the getter returns that same reference, so changes a
     * caller makes to the array show up here.
     */
    private String[] permission;

    public DisclosurePermission(int headerIconId, int bodyIconId, String title, String description, String[] permission) {
        this.headerIconId = headerIconId;
        this.bodyIconId = bodyIconId;
        this.title = title;
        this.description = description;
        this.permission = permission;
    }

    public int getHeaderIconId() {
        return headerIconId;
    }

    public int getBodyIconId() {
        return bodyIconId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String[] getPermission() {
        return permission;
    }
}
