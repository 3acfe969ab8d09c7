/*
 * Updates an invite through the invite repository and, once that completes, moves the app work
 * state to WAIT_ANSWER_TO_INVITE.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.InviteRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class UpdateInviteUseCase {

	InviteRepository inviteRepository;
	AppStateRepository appStateRepository;

	@Inject
	public UpdateInviteUseCase(InviteRepository inviteRepository,
							   AppStateRepository appStateRepository) {
		this.inviteRepository = inviteRepository;
		this.appStateRepository = appStateRepository;
	}

	public Completable buildUseCaseObservable(InviteAccountModel inviteModel) {
		// The state change runs only after updateInvite completes; an update error skips it and
		// reaches the subscriber.
		return inviteRepository.updateInvite(inviteModel)
				.andThen(Completable.fromAction(() -> {
					appStateRepository.updateAppState(AppWorkState.WAIT_ANSWER_TO_INVITE);
				}));
	}
}
