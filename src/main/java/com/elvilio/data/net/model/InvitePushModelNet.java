/*
 * Holds the fields of an invite push: its type, the account name and a one-time password.
 */
package com.elvilio.data.net.model;

public class InvitePushModelNet {
    public PushType pushType;
    public String  accountName;
    public String  onetimePass;
}
