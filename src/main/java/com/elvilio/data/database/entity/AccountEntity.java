/*
 * Maps one row of the account table, one column per public field; saving a second row with an
 * existing id conflicts on the primary key.
 */
package com.elvilio.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An account of the signed-up user, keyed by the server's account id.
 */
@Entity(tableName = "account")
public class AccountEntity {
    @PrimaryKey
    public int id;
    public String code;
    public String name;
    public String primaryAddress;
    public boolean isDefault;
    /**
     * The boxed Integer and Double can hold NULL, unlike the primitive fields, which are 0 or
     * false when never set.
     */
    public Integer displayingSettingId;
    public Double landmarkRadius;
    public int maxCountGeocoding;
    public int remainedGeocoding;
    public int outageNotificationsCount;
    public int unreadMessagesCount;
    public double speedingThreshold;
    public String token;
    public String usdotNumber;
    public String frontendRoleSymbol;
    public String frontendRoleName;
}
