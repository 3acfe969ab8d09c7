/*
 * Dagger factory whose create() returns one shared static instance and whose get() builds a new
 * LocationMapper on each call.
 */
package com.elvilio.data.mapper;

import dagger.internal.Factory;

public final class LocationMapper_Factory implements Factory<LocationMapper> {
  private static final LocationMapper_Factory INSTANCE = new LocationMapper_Factory();

  @Override
  public LocationMapper get() {
    return new LocationMapper();
  }

  public static LocationMapper_Factory create() {
    return INSTANCE;
  }
}
