package com.elvilio.tracker.screens.inviteAnswer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.tracker.R;

/**
 * Builds the single navigation action out of this screen. The private constructor makes this a
 * static-only holder, and the action carries no arguments.
 */
public class InviteAnswerFragmentDirections {
    private InviteAnswerFragmentDirections() {}

    public static NavDirections actionInviteAnswerFragmentToWaitConfigFragment() {
        return new ActionOnlyNavDirections(R.id.action_inviteAnswerFragment_to_waitConfigFragment);
    }
}
