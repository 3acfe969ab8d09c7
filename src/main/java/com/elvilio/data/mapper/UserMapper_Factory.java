/*
 * Dagger factory whose create() returns one shared static instance and whose get() builds a new
 * UserMapper each call.
 */
package com.elvilio.data.mapper;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();

  @Override
  public UserMapper get() {
    return new UserMapper();
  }

  public static UserMapper_Factory create() {
    return INSTANCE;
  }
}
