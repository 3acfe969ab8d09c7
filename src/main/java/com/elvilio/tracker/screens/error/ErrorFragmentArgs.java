/*
 * Moves the two arguments between a Bundle and a map. The Builder checks both values for null and
 * fills its own map, and build copies that map into a new instance. toBundle writes each present
 * key out, and fromBundle reads them back. fromBundle checks title before description and throws
 * IllegalArgumentException when either key is missing or maps to null, so an empty bundle reports
 * the missing title.
 */
package com.elvilio.tracker.screens.error;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the error screen: title and description, both non-null Strings, held in
 * a map keyed by argument name.
 */
public class ErrorFragmentArgs implements NavArgs {
  /**
   * A raw map with the keys title and description, whose String values the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  private ErrorFragmentArgs() {
  }

  private ErrorFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so this instance does not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ErrorFragmentArgs fromBundle(Bundle bundle) {
    ErrorFragmentArgs __result = new ErrorFragmentArgs();
    // Sets the class loader before any get call reads the bundle.
    bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A present key with a null value is rejected just like a missing key, but with a different
      // message.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. Instances from build or fromBundle always hold both
    // keys, so the bundle gets both strings.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    return __result;
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are required, so new Builder(title, null) throws with a message that names
     * description.
     */
    public Builder(String title, String description) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @SuppressWarnings("unchecked")
    public ErrorFragmentArgs build() {
      // Each build copies the map, so two builds from one builder give independent instances with
      // equal values.
      ErrorFragmentArgs result = new ErrorFragmentArgs(arguments);
      return result;
    }
  }
}
