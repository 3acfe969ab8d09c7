/*
 * Acts on InviteAccountModel values. Update, reject and accept each complete with no result, and
 * the current invite comes as a Maybe that can finish empty.
 */
package com.elvilio.domain.repository;

import com.elvilio.domain.model.InviteAccountModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface InviteRepository {
    Completable updateInvite(InviteAccountModel invite);

    Completable rejectInvite(InviteAccountModel inviteAccount);

    Completable acceptInvite(InviteAccountModel invite);

    Maybe<InviteAccountModel> getInviteCurrent();
}
