/*
 * Dagger factory for LocationProviderMapper: create() returns one shared factory, and every get()
 * constructs a fresh mapper that has no dependencies.
 */
package com.elvilio.tracker.mapper;

import dagger.internal.Factory;

public final class LocationProviderMapper_Factory implements Factory<LocationProviderMapper> {
  private static final LocationProviderMapper_Factory INSTANCE = new LocationProviderMapper_Factory();

  @Override
  public LocationProviderMapper get() {
    return new LocationProviderMapper();
  }

  public static LocationProviderMapper_Factory create() {
    return INSTANCE;
  }
}
