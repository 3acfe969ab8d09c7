/*
 * Dagger factory whose create() returns one shared static instance and whose get() builds a new
 * PhoneMapper on each call.
 */
package com.elvilio.data.mapper;

import dagger.internal.Factory;

public final class PhoneMapper_Factory implements Factory<PhoneMapper> {
  private static final PhoneMapper_Factory INSTANCE = new PhoneMapper_Factory();

  @Override
  public PhoneMapper get() {
    return new PhoneMapper();
  }

  public static PhoneMapper_Factory create() {
    return INSTANCE;
  }
}
