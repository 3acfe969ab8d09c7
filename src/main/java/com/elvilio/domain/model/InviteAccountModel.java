/*
 * Immutable pair of an account name and a temporary password, set once in the constructor and read
 * through getters. AppStateInviteAnswer, AppStateWaitConfig and AppStateTracker each carry one.
 */
package com.elvilio.domain.model;

public class InviteAccountModel {
    private String accountName;
    private String tempPassword;

    public InviteAccountModel(String accountName, String tempPassword){
        this.accountName = accountName;
        this.tempPassword = tempPassword;
    }

    public String getAccountName(){
        return accountName;
    }

    public String getTempPassword(){
        return tempPassword;
    }

    /**
     * Renders both fields as labelled pairs; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return String.format("accountName: %s, tempPassword: %s", accountName, tempPassword);
    }
}
