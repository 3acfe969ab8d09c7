/*
 * Builds PhoneRepositoryImpl for Dagger from three providers of its dependencies. Each get() asks
 * every provider again and creates a new repository, so whether dependencies are shared depends on
 * how the providers are scoped.
 */
package com.elvilio.data.repository;

import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.data.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneRepositoryImpl_Factory implements Factory<PhoneRepositoryImpl> {
  private final Provider<PhoneDao> phoneDaoProvider;

  private final Provider<PhoneMapper> phoneMapperProvider;

  private final Provider<Preferences> preferencesProvider;

  public PhoneRepositoryImpl_Factory(
      Provider<PhoneDao> phoneDaoProvider,
      Provider<PhoneMapper> phoneMapperProvider,
      Provider<Preferences> preferencesProvider) {
    this.phoneDaoProvider = phoneDaoProvider;
    this.phoneMapperProvider = phoneMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PhoneRepositoryImpl get() {
    // The argument order must match the PhoneRepositoryImpl constructor: DAO, then mapper, then
    // preferences.
    return new PhoneRepositoryImpl(
        phoneDaoProvider.get(), phoneMapperProvider.get(), preferencesProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these three providers in this order.
   */
  public static PhoneRepositoryImpl_Factory create(
      Provider<PhoneDao> phoneDaoProvider,
      Provider<PhoneMapper> phoneMapperProvider,
      Provider<Preferences> preferencesProvider) {
    return new PhoneRepositoryImpl_Factory(phoneDaoProvider, phoneMapperProvider, preferencesProvider);
  }
}
