/*
 * Dagger factory for AcceptInviteUseCase, holding one provider per constructor argument. Each
 * get() creates a new use case with fresh values from every provider, so any sharing depends on
 * the providers' own scoping.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.AuthRepository;
import com.elvilio.domain.repository.InviteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptInviteUseCase_Factory implements Factory<AcceptInviteUseCase> {
  private final Provider<InviteRepository> inviteRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  /**
   * Provider for the use case that applies the default tracker settings once an invite is
   * accepted.
   */
  private final Provider<ApplyTrackerSettingUseCase> applyTrackerSettingUseCaseProvider;

  public AcceptInviteUseCase_Factory(
      Provider<InviteRepository> inviteRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ApplyTrackerSettingUseCase> applyTrackerSettingUseCaseProvider) {
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.applyTrackerSettingUseCaseProvider = applyTrackerSettingUseCaseProvider;
  }

  @Override
  public AcceptInviteUseCase get() {
    // Arguments follow the AcceptInviteUseCase constructor's order. All four types differ, so a
    // mismatch fails to compile.
    return new AcceptInviteUseCase(
        inviteRepositoryProvider.get(),
        authRepositoryProvider.get(),
        appStateRepositoryProvider.get(),
        applyTrackerSettingUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, taking the same four providers in the same order.
   */
  public static AcceptInviteUseCase_Factory create(
      Provider<InviteRepository> inviteRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ApplyTrackerSettingUseCase> applyTrackerSettingUseCaseProvider) {
    return new AcceptInviteUseCase_Factory(
        inviteRepositoryProvider,
        authRepositoryProvider,
        appStateRepositoryProvider,
        applyTrackerSettingUseCaseProvider);
  }
}
