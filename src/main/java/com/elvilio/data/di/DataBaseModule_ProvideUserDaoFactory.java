package com.elvilio.data.di;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link UserDao}.
 */
public final class DataBaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataBaseModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return Preconditions.checkNotNull(
        DataBaseModule.provideUserDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link UserDao}.
   */
  public static DataBaseModule_ProvideUserDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataBaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  /**
   * A static method with a return type of {@code UserDao}.
   */
  public static UserDao proxyProvideUserDao(AppDatabase database) {
    return Preconditions.checkNotNull(
        DataBaseModule.provideUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
