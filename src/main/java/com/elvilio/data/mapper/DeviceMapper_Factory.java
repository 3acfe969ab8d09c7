package com.elvilio.data.mapper;

import dagger.internal.Factory;

/**
 * Shares one stateless factory instance. Every get() call builds a fresh mapper.
 */
public final class DeviceMapper_Factory implements Factory<DeviceMapper> {
  private static final DeviceMapper_Factory INSTANCE = new DeviceMapper_Factory();

  @Override
  public DeviceMapper get() {
    return new DeviceMapper();
  }

  public static DeviceMapper_Factory create() {
    return INSTANCE;
  }
}
