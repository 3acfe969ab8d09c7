package com.elvilio.data.di;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.dao.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link AccountDao}.
 */
public final class DataBaseModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataBaseModule_ProvideAccountDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountDao get() {
    return Preconditions.checkNotNull(
        DataBaseModule.provideAccountDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link AccountDao}.
   */
  public static DataBaseModule_ProvideAccountDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataBaseModule_ProvideAccountDaoFactory(databaseProvider);
  }

  /**
   * A static method with a return type of {@code AccountDao}.
   */
  public static AccountDao proxyProvideAccountDao(AppDatabase database) {
    return Preconditions.checkNotNull(
        DataBaseModule.provideAccountDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
