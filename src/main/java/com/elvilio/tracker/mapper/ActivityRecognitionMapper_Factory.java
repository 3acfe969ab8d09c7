/*
 * Dagger factory for the activity mapper: create() hands out one shared factory, and each get()
 * builds a new mapper through its no-argument constructor.
 */
package com.elvilio.tracker.mapper;

import dagger.internal.Factory;

public final class ActivityRecognitionMapper_Factory implements Factory<ActivityRecognitionMapper> {
  private static final ActivityRecognitionMapper_Factory INSTANCE = new ActivityRecognitionMapper_Factory();

  @Override
  public ActivityRecognitionMapper get() {
    return new ActivityRecognitionMapper();
  }

  public static ActivityRecognitionMapper_Factory create() {
    return INSTANCE;
  }
}
