/*
 * Maps the AppState work state to the id of the first navigation destination, giving each waiting
 * stage or the tracker its own fragment.
 */
package com.elvilio.tracker.screens;

import androidx.annotation.IdRes;

import com.elvilio.domain.model.state.AppState;
import com.elvilio.tracker.R;

/**
 * Info: get start screen
 */

public class InitialRouteFactory {
    @IdRes
    public static int getInitialRoute(AppState appState) {
        switch (appState.getAppWorkState()) {
            case WAIT_CONFIG:
                return R.id.waitConfigFragment;
            case WAIT_INVITE:
                return R.id.waitInviteFragment;
            case WAIT_ANSWER_TO_INVITE:
                return R.id.inviteAnswerFragment;
            case TRACKER:
                return R.id.trackerFragment;
            // Any other work state opens phone number input.
            default:
                return R.id.inputPhoneFragment;
        }
    }
}
