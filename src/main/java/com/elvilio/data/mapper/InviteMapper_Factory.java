/*
 * Dagger factory whose create() returns one shared static instance and whose get() builds a new
 * InviteMapper on each call.
 */
package com.elvilio.data.mapper;

import dagger.internal.Factory;

public final class InviteMapper_Factory implements Factory<InviteMapper> {
  private static final InviteMapper_Factory INSTANCE = new InviteMapper_Factory();

  @Override
  public InviteMapper get() {
    return new InviteMapper();
  }

  public static InviteMapper_Factory create() {
    return INSTANCE;
  }
}
