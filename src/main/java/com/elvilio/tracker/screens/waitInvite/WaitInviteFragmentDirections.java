/*
 * Gives the wait-invite screen its single navigation action, to the invite-answer screen, as
 * NavDirections with no arguments. The private constructor limits the class to static use.
 */
package com.elvilio.tracker.screens.waitInvite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.tracker.R;

public class WaitInviteFragmentDirections {
  private WaitInviteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWaitInviteFragmentToInviteAnswerFragment() {
    return new ActionOnlyNavDirections(R.id.action_waitInviteFragment_to_inviteAnswerFragment);
  }

}
