/*
 * Holder for one user's profile, with two helpers that join name and phone parts into display
 * strings.
 */
package com.elvilio.domain.model;

import java.util.Date;
import java.util.Objects;

public class UserModel {
    public int id;
    public String firstName;
    public String middleName;
    public String lastName;
    public String phoneNumber;
    public String phoneCountryCode;
    public String email;
    public String jobTitle;
    public boolean twowayForward;
    /**
     * Set to the moment the object is created, unless a caller overwrites it.
     */
    public Date lastLoginTime = new Date();
    public int displaySettingId;
    public String token;
    public String avatarUrl;

    /**
     * Null parts become empty strings before joining with single spaces, and trim removes only
     * outer spaces. So "Ann", null, "Lee" gives "Ann  Lee" with two inner spaces, and all-null
     * gives "".
     */
    public String getFullName() {
        return String.format("%s %s %s",
                Objects.toString(firstName, ""),
                Objects.toString(middleName, ""),
                Objects.toString(lastName, "")
        ).trim();
    }

    /**
     * A non-empty country code is bracketed in front: code "1" and number "555" give "(1) 555".
     * Without a code, the number is returned alone, or "" if it is null.
     */
    public String getFullPhoneNumber() {
        String fullNumber;
        if (phoneCountryCode != null && !phoneCountryCode.isEmpty())
            fullNumber = "(" + phoneCountryCode + ") " + phoneNumber;
        else
            fullNumber = Objects.toString(phoneNumber, "");

        return fullNumber;
    }
}
