/*
 * Supplies AuthRepository for Dagger. get() resolves each of its ten providers and hands the
 * values to ApiNetModule.provideRemoteRepository in that method's parameter order, then rejects a
 * null result. The static create and proxy methods give the same construction, from providers or
 * from ready values. Nothing is cached here, so each get() builds another repository and asks
 * every provider again.
 */
package com.elvilio.data.di;

import android.content.Context;

import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.DeviceDao;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.DeviceMapper;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.net.AuthInterceptor;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to create instances of type {@link AuthRepository}.
 */
public final class ApiNetModule_ProvideRemoteRepositoryFactory implements Factory<AuthRepository> {
  /**
   * The module instance whose provideRemoteRepository does the actual construction.
   */
  private final ApiNetModule module;

  /**
   * The providers follow the module method's parameter order, with deviceDao before userDao; the
   * module itself reorders the DAOs for the AuthRepositoryImpl constructor.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AccountMapper> accountMapperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Only stores the providers, so creating the factory resolves no dependency; nothing is read
   * from the database, network or resources until get() runs.
   */
  public ApiNetModule_ProvideRemoteRepositoryFactory(ApiNetModule module, Provider<ApiService> apiServiceProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<AccountMapper> accountMapperProvider, Provider<UserMapper> userMapperProvider, Provider<DeviceMapper> deviceMapperProvider, Provider<AccountDao> accountDaoProvider, Provider<DeviceDao> deviceDaoProvider, Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AuthRepository get() {
    // The providers are read left to right, so ApiService is resolved first and the DAOs last. All
    // ten parameter types differ, so passing two of them in the wrong order does not compile. A
    // null repository throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideRemoteRepository(apiServiceProvider.get(), authInterceptorProvider.get(), contextProvider.get(), preferencesProvider.get(), accountMapperProvider.get(), userMapperProvider.get(), deviceMapperProvider.get(), accountDaoProvider.get(), deviceDaoProvider.get(), userDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory for {@link AuthRepository}.
   */
  public static ApiNetModule_ProvideRemoteRepositoryFactory create(ApiNetModule module, Provider<ApiService> apiServiceProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<AccountMapper> accountMapperProvider, Provider<UserMapper> userMapperProvider, Provider<DeviceMapper> deviceMapperProvider, Provider<AccountDao> accountDaoProvider, Provider<DeviceDao> deviceDaoProvider, Provider<UserDao> userDaoProvider) {
    // Static entry point that wraps the module and providers without resolving any of them.
    return new ApiNetModule_ProvideRemoteRepositoryFactory(module, apiServiceProvider, authInterceptorProvider, contextProvider, preferencesProvider, accountMapperProvider, userMapperProvider, deviceMapperProvider, accountDaoProvider, deviceDaoProvider, userDaoProvider);
  }

  /**
   * A static method with a return type of {@code AuthRepository}.
   */
  public static AuthRepository proxyProvideRemoteRepository(ApiNetModule instance, ApiService apiService, AuthInterceptor authInterceptor, Context context, Preferences preferences, AccountMapper accountMapper, UserMapper userMapper, DeviceMapper deviceMapper, AccountDao accountDao, DeviceDao deviceDao, UserDao userDao) {
    // Builds the repository at once from values already in hand, with the same null check as
    // get().
    return Preconditions.checkNotNull(
        instance.provideRemoteRepository(apiService, authInterceptor, context, preferences, accountMapper, userMapper, deviceMapper, accountDao, deviceDao, userDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
