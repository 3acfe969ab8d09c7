/*
 * Dagger factory for ConfirmMobilePhoneUseCase. Each get() creates a new instance, with the phone
 * and app state repositories taken fresh from their providers.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.PhoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmMobilePhoneUseCase_Factory implements Factory<ConfirmMobilePhoneUseCase> {
  private final Provider<PhoneRepository> phoneRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  public ConfirmMobilePhoneUseCase_Factory(
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public ConfirmMobilePhoneUseCase get() {
    // The factory keeps no instance, so repeated get() calls return different objects despite the
    // class's @Singleton annotation.
    return new ConfirmMobilePhoneUseCase(
        phoneRepositoryProvider.get(), appStateRepositoryProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static ConfirmMobilePhoneUseCase_Factory create(
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    return new ConfirmMobilePhoneUseCase_Factory(phoneRepositoryProvider, appStateRepositoryProvider);
  }
}
