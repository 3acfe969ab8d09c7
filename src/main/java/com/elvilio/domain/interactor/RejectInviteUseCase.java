/*
 * Rejects an invite through the invite repository and, only after that completes, sets the app
 * work state to WAIT_INVITE.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.InviteRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class RejectInviteUseCase {

	InviteRepository inviteRepository;
	AppStateRepository appStateRepository;

	@Inject
	public RejectInviteUseCase(InviteRepository inviteRepository,
							   AppStateRepository appStateRepository) {
		this.inviteRepository = inviteRepository;
		this.appStateRepository = appStateRepository;
	}

	public Completable buildUseCaseObservable(InviteAccountModel inviteModel) {
		// andThen defers the state change until the rejection succeeds; if rejectInvite fails, the
		// state is left untouched.
		return inviteRepository.rejectInvite(inviteModel)
				.andThen(Completable.fromAction(() -> appStateRepository.updateAppState(AppWorkState.WAIT_INVITE)));
	}
}
