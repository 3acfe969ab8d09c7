/*
 * Dagger factory whose create() returns one shared static instance and whose get() builds a new
 * AccountMapper on each call.
 */
package com.elvilio.data.mapper;

import dagger.internal.Factory;

public final class AccountMapper_Factory implements Factory<AccountMapper> {
  private static final AccountMapper_Factory INSTANCE = new AccountMapper_Factory();

  @Override
  public AccountMapper get() {
    return new AccountMapper();
  }

  public static AccountMapper_Factory create() {
    return INSTANCE;
  }
}
