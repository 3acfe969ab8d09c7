package com.elvilio.data.di;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.dao.DeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link DeviceDao}.
 */
public final class DataBaseModule_ProvideDeviceDaoFactory implements Factory<DeviceDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataBaseModule_ProvideDeviceDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceDao get() {
    return Preconditions.checkNotNull(
        DataBaseModule.provideDeviceDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link DeviceDao}.
   */
  public static DataBaseModule_ProvideDeviceDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataBaseModule_ProvideDeviceDaoFactory(databaseProvider);
  }

  /**
   * A static method with a return type of {@code DeviceDao}.
   */
  public static DeviceDao proxyProvideDeviceDao(AppDatabase database) {
    return Preconditions.checkNotNull(
        DataBaseModule.provideDeviceDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
