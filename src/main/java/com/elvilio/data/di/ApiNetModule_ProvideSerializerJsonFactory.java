package com.elvilio.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} to create instances of type {@link Gson}.
 */
public final class ApiNetModule_ProvideSerializerJsonFactory implements Factory<Gson> {
  private final ApiNetModule module;

  public ApiNetModule_ProvideSerializerJsonFactory(ApiNetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideSerializerJson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link Gson}.
   */
  public static ApiNetModule_ProvideSerializerJsonFactory create(ApiNetModule module) {
    return new ApiNetModule_ProvideSerializerJsonFactory(module);
  }

  /**
   * A static method with a return type of {@code Gson}.
   */
  public static Gson proxyProvideSerializerJson(ApiNetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSerializerJson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
