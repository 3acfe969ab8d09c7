/*
 * Holds one row of the user table; UserDao_Impl writes these eleven fields by position in
 * declaration order and reads them back by column name.
 */
package com.elvilio.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user signed up with the invite's one-time pass.
 */
@Entity(tableName = "user")
public class UserEntity {
    /**
     * Plain int primary key, so a UserEntity whose id was never set is saved with id 0.
     */
    @PrimaryKey
    public int id;
    public String firstName;
    public String middleName;
    public String lastName;
    public String phoneNumber;
    public String phoneCountryCode;
    public String email;
    public String jobTitle;
    public boolean twowayForward;
    public int displaySettingId;
    public String token;
}
