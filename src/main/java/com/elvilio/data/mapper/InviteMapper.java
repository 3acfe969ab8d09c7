/*
 * Turns an invitation push payload into an InviteAccountModel that carries the account name and
 * the one-time pass.
 */
package com.elvilio.data.mapper;

import com.elvilio.data.net.model.InvitePushModelNet;
import com.elvilio.domain.model.InviteAccountModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InviteMapper {

    @Inject
    public InviteMapper() {

    }

    /**
     * Passes the two values positionally: account name first, then one-time pass.
     */
    public InviteAccountModel netToModel(InvitePushModelNet inviteNet) {
        return new InviteAccountModel(inviteNet.accountName, inviteNet.onetimePass);
    }

}
