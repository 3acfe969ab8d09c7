/*
 * Dagger factory for RejectInviteUseCase: create keeps an InviteRepository provider and an
 * AppStateRepository provider, and every get draws one repository from each to build a new use
 * case.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.InviteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectInviteUseCase_Factory implements Factory<RejectInviteUseCase> {
  private final Provider<InviteRepository> inviteRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  public RejectInviteUseCase_Factory(Provider<InviteRepository> inviteRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public RejectInviteUseCase get() {
    // A new use case per call, with both repositories taken from their providers at that moment.
    return new RejectInviteUseCase(
        inviteRepositoryProvider.get(), appStateRepositoryProvider.get());
  }

  public static RejectInviteUseCase_Factory create(
      Provider<InviteRepository> inviteRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    // Static entry point that only wraps the two providers; nothing is resolved until get runs.
    return new RejectInviteUseCase_Factory(inviteRepositoryProvider, appStateRepositoryProvider);
  }
}
