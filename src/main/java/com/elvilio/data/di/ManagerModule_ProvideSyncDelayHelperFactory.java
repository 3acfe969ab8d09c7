package com.elvilio.data.di;

import com.elvilio.data.manager.SyncDelayHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} to create instances of type {@link SyncDelayHelper}.
 */
public final class ManagerModule_ProvideSyncDelayHelperFactory implements Factory<SyncDelayHelper> {
  private static final ManagerModule_ProvideSyncDelayHelperFactory INSTANCE = new ManagerModule_ProvideSyncDelayHelperFactory();


  @Override
  public SyncDelayHelper get() {
    return Preconditions.checkNotNull(
        ManagerModule.provideSyncDelayHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link SyncDelayHelper}.
   */
  public static ManagerModule_ProvideSyncDelayHelperFactory create() {
    return INSTANCE;
  }

  /**
   * A static method with a return type of {@code SyncDelayHelper}.
   */
  public static SyncDelayHelper proxyProvideSyncDelayHelper() {
    return Preconditions.checkNotNull(
        ManagerModule.provideSyncDelayHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
