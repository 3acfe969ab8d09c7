/*
 * Builds the navigation directions out of the tracker screen. One is a plain action to the log
 * screen. The other is a typed action that carries a result key and a DisclosurePermission
 * request. The typed action keeps its arguments in a map until getArguments copies them into a
 * Bundle. Its equals and hashCode cover both arguments and the action id.
 */
package com.elvilio.tracker.screens.trackerInfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.tracker.R;
import com.elvilio.tracker.screens.inAppDisclosurePermission.model.DisclosurePermission;

import java.io.Serializable;
import java.util.HashMap;

public class TrackerInfoFragmentDirections {
  private TrackerInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTrackerFragmentToLogLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_trackerFragment_to_logLocationFragment);
  }

  @NonNull
  public static ActionTrackerFragmentToDisclosurePermission actionTrackerFragmentToDisclosurePermission(
      String keyResult, @NonNull DisclosurePermission request) {
    return new ActionTrackerFragmentToDisclosurePermission(keyResult, request);
  }

  public static class ActionTrackerFragmentToDisclosurePermission implements NavDirections {
    /**
     * Map keys are also the Bundle keys under which the destination receives the arguments.
     */
    private final HashMap arguments = new HashMap();

    /**
     * A null keyResult is stored as is; a null request throws IllegalArgumentException, so an
     * instance never holds a null request.
     */
    private ActionTrackerFragmentToDisclosurePermission(String keyResult,
        @NonNull DisclosurePermission request) {
      this.arguments.put("keyResult", keyResult);
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
    }

    @NonNull
    public ActionTrackerFragmentToDisclosurePermission setKeyResult(String keyResult) {
      this.arguments.put("keyResult", keyResult);
      return this;
    }

    @NonNull
    public ActionTrackerFragmentToDisclosurePermission setRequest(@NonNull DisclosurePermission request) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys are set in the constructor, so both checks pass for every instance.
      if (arguments.containsKey("keyResult")) {
        String keyResult = (String) arguments.get("keyResult");
        __outBundle.putString("keyResult", keyResult);
      }
      if (arguments.containsKey("request")) {
        DisclosurePermission request = (DisclosurePermission) arguments.get("request");
        // Which branch runs depends on whether DisclosurePermission implements Parcelable or
        // Serializable, not on the value. A null request takes the Parcelable path because casting
        // null succeeds.
        if (Parcelable.class.isAssignableFrom(DisclosurePermission.class) || request == null) {
          __outBundle.putParcelable("request", (Parcelable) Parcelable.class.cast(request));
        } else if (Serializable.class.isAssignableFrom(DisclosurePermission.class)) {
          __outBundle.putSerializable("request", (Serializable) Serializable.class.cast(request));
        } else {
          // A type that is neither fails here, when the Bundle is built, not when the action is
          // created.
          throw new UnsupportedOperationException(DisclosurePermission.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getKeyResult() {
      return (String) arguments.get("keyResult");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DisclosurePermission getRequest() {
      return (DisclosurePermission) arguments.get("request");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTrackerFragmentToDisclosurePermission that = (ActionTrackerFragmentToDisclosurePermission) object;
      // Presence and then value are compared for each argument, with nulls equal only to nulls;
      // example: two actions with the same key and an equal request are equal.
      if (arguments.containsKey("keyResult") != that.arguments.containsKey("keyResult")) {
        return false;
      }
      if (getKeyResult() != null ? !getKeyResult().equals(that.getKeyResult()) : that.getKeyResult() != null) {
        return false;
      }
      if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
        return false;
      }
      if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The 31-based hash covers the same three values as equals and handles null the same way, so
      // equal actions hash alike.
      int result = 1;
      result = 31 * result + (getKeyResult() != null ? getKeyResult().hashCode() : 0);
      result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTrackerFragmentToDisclosurePermission(actionId=" + getActionId() + "){"
          + "keyResult=" + getKeyResult()
          + ", request=" + getRequest()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_trackerFragment_to_disclosurePermission;
    }
  }
}
