package com.elvilio.data.di;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.dao.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link LocationDao}.
 */
public final class DataBaseModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataBaseModule_ProvideLocationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    return Preconditions.checkNotNull(
        DataBaseModule.provideLocationDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link LocationDao}.
   */
  public static DataBaseModule_ProvideLocationDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataBaseModule_ProvideLocationDaoFactory(databaseProvider);
  }

  /**
   * A static method with a return type of {@code LocationDao}.
   */
  public static LocationDao proxyProvideLocationDao(AppDatabase database) {
    return Preconditions.checkNotNull(
        DataBaseModule.provideLocationDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
