/*
 * Checks, with plain JUnit and no Android runtime, that the invite and settings use cases change
 * the app state only when their repository step completes. RecordingAppState keeps the last state
 * requested. invites() returns a repository whose every step yields the one Completable it is
 * given, so a test picks success or failure for all steps at once.
 */
package com.elvilio.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.model.state.AppState;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.InviteRepository;
import com.elvilio.domain.repository.SettingsRepository;

import org.junit.Test;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The use cases move the app state only after their repository step completes.
 */
public class StateUseCasesTest {

    /** Records the last state the use cases asked for. */
    private static class RecordingAppState implements AppStateRepository {
        /**
         * Stays null until a use case asks for a state, which is how the failure checks tell that
         * nothing was requested.
         */
        AppWorkState last;

        @Override
        public void updateAppState(AppWorkState workState) {
            last = workState;
        }

        @Override
        public BehaviorSubject<AppState> getLiveAppState() {
            // A new, empty subject on each call; the tests only read last.
            return BehaviorSubject.create();
        }
    }

    /** Answers every invite step with the given result. */
    private static InviteRepository invites(Completable result) {
        return new InviteRepository() {
            @Override public Completable updateInvite(InviteAccountModel invite) { return result; }
            @Override public Completable rejectInvite(InviteAccountModel invite) { return result; }
            @Override public Completable acceptInvite(InviteAccountModel invite) { return result; }
            // There is no current invite; the tests pass the invite to the use cases directly.
            @Override public Maybe<InviteAccountModel> getInviteCurrent() { return Maybe.empty(); }
        };
    }

    private final InviteAccountModel invite = new InviteAccountModel("account", "pass");

    @Test
    public void inviteUseCasesMoveTheStateOnlyAfterTheirStep() {
        RecordingAppState state = new RecordingAppState();
        new UpdateInviteUseCase(invites(Completable.complete()), state).buildUseCaseObservable(invite).test().assertComplete();
        // An update that completes moves the state to WAIT_ANSWER_TO_INVITE, and a reject that
        // completes moves it to WAIT_INVITE.
        assertEquals(AppWorkState.WAIT_ANSWER_TO_INVITE, state.last);
        new RejectInviteUseCase(invites(Completable.complete()), state).buildUseCaseObservable(invite).test().assertComplete();
        assertEquals(AppWorkState.WAIT_INVITE, state.last);

        RecordingAppState untouched = new RecordingAppState();
        // When the step fails, its error reaches the subscriber unchanged and no state is
        // recorded.
        new UpdateInviteUseCase(invites(Completable.error(new IllegalStateException())), untouched)
                .buildUseCaseObservable(invite).test().assertError(IllegalStateException.class);
        assertNull(untouched.last);
    }

    @Test
    public void applySettingsLeavesTheStateWhenStoringFails() {
        RecordingAppState state = new RecordingAppState();
        SettingsRepository failing = new SettingsRepository() {
            @Override public Completable updateSetting(LocatorSettings settings) { return Completable.error(new IllegalStateException()); }
            @Override public BehaviorSubject<LocatorSettings> getLocatorSetting() { return BehaviorSubject.create(); }
        };
        // Settings that fail to store end the use case with that error before any state change is
        // requested.
        new ApplyTrackerSettingUseCase(failing, state).buildUseCaseObservable(LocatorSettings.defaultConfig())
                .test().assertError(IllegalStateException.class);
        assertNull(state.last);
    }
}
