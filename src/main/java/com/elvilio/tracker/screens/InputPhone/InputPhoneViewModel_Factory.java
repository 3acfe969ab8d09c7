/*
 * Dagger factory for the phone input view model: it holds providers for the confirm use case and
 * the phone mapper. Each get() resolves both providers and calls the injected constructor,
 * producing a new view model.
 */
package com.elvilio.tracker.screens.InputPhone;

import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.domain.interactor.ConfirmMobilePhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhoneViewModel_Factory implements Factory<InputPhoneViewModel> {
  private final Provider<ConfirmMobilePhoneUseCase> confirmMobilePhoneUseCaseProvider;

  private final Provider<PhoneMapper> phoneMapperProvider;

  public InputPhoneViewModel_Factory(
      Provider<ConfirmMobilePhoneUseCase> confirmMobilePhoneUseCaseProvider,
      Provider<PhoneMapper> phoneMapperProvider) {
    this.confirmMobilePhoneUseCaseProvider = confirmMobilePhoneUseCaseProvider;
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public InputPhoneViewModel get() {
    // Dependencies are fetched on every get(), so the providers' scoping, not this class, decides
    // whether view models share them.
    return new InputPhoneViewModel(confirmMobilePhoneUseCaseProvider.get(), phoneMapperProvider.get());
  }

  /**
   * Entry point for generated components; unlike the no-argument factories, it allocates a new
   * factory on each call.
   */
  public static InputPhoneViewModel_Factory create(
      Provider<ConfirmMobilePhoneUseCase> confirmMobilePhoneUseCaseProvider,
      Provider<PhoneMapper> phoneMapperProvider) {
    return new InputPhoneViewModel_Factory(confirmMobilePhoneUseCaseProvider, phoneMapperProvider);
  }
}
