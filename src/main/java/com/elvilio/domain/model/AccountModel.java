/*
 * Plain holder for one account's data: public fields with no methods, written and read directly by
 * callers. The boxed fields landmarkRadius and displayingSettingId can be null, unlike the
 * primitive fields, which default to zero or false.
 */
package com.elvilio.domain.model;

public class AccountModel {
    public int id;
    public String name;
    public boolean isDefault;
    public String frontendRoleName;
    public String frontendRoleSymbol;
    public String usdotNumber;
    public String primaryAddress;
    public double speedingThreshold;
    public Double landmarkRadius;
    public Integer displayingSettingId;
    public int unreadMessagesCount;
    public int outageNotificationsCount;
    public int maxCountGeocoding;
    public int remainedGeocoding;
    public String token;
    public String code;
}
