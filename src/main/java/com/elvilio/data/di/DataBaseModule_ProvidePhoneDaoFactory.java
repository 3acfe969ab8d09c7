package com.elvilio.data.di;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.dao.PhoneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link PhoneDao}.
 */
public final class DataBaseModule_ProvidePhoneDaoFactory implements Factory<PhoneDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataBaseModule_ProvidePhoneDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhoneDao get() {
    return Preconditions.checkNotNull(
        DataBaseModule.providePhoneDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link PhoneDao}.
   */
  public static DataBaseModule_ProvidePhoneDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataBaseModule_ProvidePhoneDaoFactory(databaseProvider);
  }

  /**
   * A static method with a return type of {@code PhoneDao}.
   */
  public static PhoneDao proxyProvidePhoneDao(AppDatabase database) {
    return Preconditions.checkNotNull(
        DataBaseModule.providePhoneDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
