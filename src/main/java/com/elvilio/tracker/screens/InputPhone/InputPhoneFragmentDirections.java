/*
 * Navigation shortcuts from the phone input screen: each method wraps an action id with no
 * arguments into NavDirections for NavController.navigate.
 */
package com.elvilio.tracker.screens.InputPhone;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.tracker.R;

public class InputPhoneFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private InputPhoneFragmentDirections() {
  }

  public static NavDirections actionInputPhoneFragmentToConfirmPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_inputPhoneFragment_to_confirmPhoneFragment);
  }

  public static NavDirections actionInputPhoneFragmentToWaitInviteFragment() {
    return new ActionOnlyNavDirections(R.id.action_inputPhoneFragment_to_waitInviteFragment);
  }
}
