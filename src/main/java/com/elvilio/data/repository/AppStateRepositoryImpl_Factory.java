package com.elvilio.data.repository;

import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AppStateRepositoryImpl. Each new instance immediately starts its own
 * state restore and has its own subject.
 */
public final class AppStateRepositoryImpl_Factory implements Factory<AppStateRepositoryImpl> {
  private final Provider<Preferences> preferenceManagerProvider;

  private final Provider<PhoneDao> phoneDaoProvider;

  private final Provider<PhoneMapper> phoneMapperProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<AccountMapper> accountMapperProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserMapper> userMapperProvider;

  public AppStateRepositoryImpl_Factory(Provider<Preferences> preferenceManagerProvider,
      Provider<PhoneDao> phoneDaoProvider, Provider<PhoneMapper> phoneMapperProvider,
      Provider<AccountDao> accountDaoProvider, Provider<AccountMapper> accountMapperProvider,
      Provider<UserDao> userDaoProvider, Provider<UserMapper> userMapperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.phoneDaoProvider = phoneDaoProvider;
    this.phoneMapperProvider = phoneMapperProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.userDaoProvider = userDaoProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public AppStateRepositoryImpl get() {
    // Arguments follow the constructor order. Every call asks each provider again.
    return new AppStateRepositoryImpl(preferenceManagerProvider.get(), phoneDaoProvider.get(), phoneMapperProvider.get(), accountDaoProvider.get(), accountMapperProvider.get(), userDaoProvider.get(), userMapperProvider.get());
  }

  /**
   * Only stores the providers. No repository is built until get() is called.
   */
  public static AppStateRepositoryImpl_Factory create(
      Provider<Preferences> preferenceManagerProvider, Provider<PhoneDao> phoneDaoProvider,
      Provider<PhoneMapper> phoneMapperProvider, Provider<AccountDao> accountDaoProvider,
      Provider<AccountMapper> accountMapperProvider, Provider<UserDao> userDaoProvider,
      Provider<UserMapper> userMapperProvider) {
    return new AppStateRepositoryImpl_Factory(preferenceManagerProvider, phoneDaoProvider, phoneMapperProvider, accountDaoProvider, accountMapperProvider, userDaoProvider, userMapperProvider);
  }
}
