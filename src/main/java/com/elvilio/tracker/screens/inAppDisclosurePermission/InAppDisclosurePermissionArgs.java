/*
 * Carries the disclosure screen's two arguments, a result key and a permission request, between a
 * Bundle and typed getters. fromBundle reads both and rejects a missing key or a null request;
 * toBundle writes back whatever the internal map holds. Builder either copies existing arguments
 * or starts from both values, and build copies its map into a new instance. Equality and hash
 * depend on both values.
 */
package com.elvilio.tracker.screens.inAppDisclosurePermission;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elvilio.tracker.screens.inAppDisclosurePermission.model.DisclosurePermission;

import java.io.Serializable;
import java.util.HashMap;

public class InAppDisclosurePermissionArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "keyResult" may map to null, while "request" is rejected when
   * null by fromBundle and by the Builder.
   */
  private final HashMap arguments = new HashMap();

  private InAppDisclosurePermissionArgs() {
  }

  private InAppDisclosurePermissionArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static InAppDisclosurePermissionArgs fromBundle(Bundle bundle) {
    InAppDisclosurePermissionArgs __result = new InAppDisclosurePermissionArgs();
    // Setting the class loader lets the bundle restore DisclosurePermission, an app class, when
    // get is called below.
    bundle.setClassLoader(InAppDisclosurePermissionArgs.class.getClassLoader());
    if (bundle.containsKey("keyResult")) {
      String keyResult;
      // Only the key's presence is required; the stored string may be null.
      keyResult = bundle.getString("keyResult");
      __result.arguments.put("keyResult", keyResult);
    } else {
      throw new IllegalArgumentException("Required argument \"keyResult\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("request")) {
      DisclosurePermission request;
      // Checked at run time on the class; if DisclosurePermission implemented neither interface,
      // every call would throw here even with the key present.
      if (Parcelable.class.isAssignableFrom(DisclosurePermission.class) || Serializable.class.isAssignableFrom(DisclosurePermission.class)) {
        request = (DisclosurePermission) bundle.get("request");
      } else {
        throw new UnsupportedOperationException(DisclosurePermission.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("request", request);
    } else {
      throw new IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getKeyResult() {
    return (String) arguments.get("keyResult");
  }

  @SuppressWarnings("unchecked")
  public DisclosurePermission getRequest() {
    return (DisclosurePermission) arguments.get("request");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("keyResult")) {
      String keyResult = (String) arguments.get("keyResult");
      __result.putString("keyResult", keyResult);
    }
    if (arguments.containsKey("request")) {
      DisclosurePermission request = (DisclosurePermission) arguments.get("request");
      // A null request takes the Parcelable branch, where null can be stored.
      if (Parcelable.class.isAssignableFrom(DisclosurePermission.class) || request == null) {
        __result.putParcelable("request", (Parcelable) Parcelable.class.cast(request));
      } else if (Serializable.class.isAssignableFrom(DisclosurePermission.class)) {
        __result.putSerializable("request", (Serializable) Serializable.class.cast(request));
      } else {
        throw new UnsupportedOperationException(DisclosurePermission.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    InAppDisclosurePermissionArgs that = (InAppDisclosurePermissionArgs) object;
    // Presence is compared before value, so an absent key and a key mapped to null are not equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getKeyResult() != null ? getKeyResult().hashCode() : 0);
    result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InAppDisclosurePermissionArgs{"
        + "keyResult=" + getKeyResult()
        + ", request=" + getRequest()
        + "}";
  }

  public static class Builder {
    /**
     * The Builder's own map; build copies it, so later setter calls do not change args that were
     * already built.
     */
    private final HashMap arguments = new HashMap();

    public Builder(InAppDisclosurePermissionArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the request is checked for null; a null result key is accepted.
     */
    public Builder(String keyResult, DisclosurePermission request) {
      this.arguments.put("keyResult", keyResult);
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
    }

    @SuppressWarnings("unchecked")
    public InAppDisclosurePermissionArgs build() {
      // putAll copies the entries into the new instance's map; the values themselves are shared,
      // not copied.
      InAppDisclosurePermissionArgs result = new InAppDisclosurePermissionArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setKeyResult(String keyResult) {
      this.arguments.put("keyResult", keyResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setRequest(DisclosurePermission request) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getKeyResult() {
      return (String) arguments.get("keyResult");
    }

    @SuppressWarnings("unchecked")
    public DisclosurePermission getRequest() {
      return (DisclosurePermission) arguments.get("request");
    }
  }
}
