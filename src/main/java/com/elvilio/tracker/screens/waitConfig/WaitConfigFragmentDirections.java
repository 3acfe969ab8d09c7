/*
 * Gives the wait-config screen its single navigation action, to the tracker screen, as
 * NavDirections with no arguments. The private constructor limits the class to static use.
 */
package com.elvilio.tracker.screens.waitConfig;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.tracker.R;

public class WaitConfigFragmentDirections {
  private WaitConfigFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWaitConfigFragmentToTrackerFragment() {
    return new ActionOnlyNavDirections(R.id.action_waitConfigFragment_to_trackerFragment);
  }

}
