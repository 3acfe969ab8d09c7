/*
 * Writes the update-invite use case and the invite mapper into a FirebasePushService's public
 * fields. injectMembers takes a value from each provider every time it runs. The static inject
 * methods each set one field and can be called without an injector instance.
 */
package com.elvilio.tracker.services;

import com.elvilio.data.mapper.InviteMapper;
import com.elvilio.domain.interactor.UpdateInviteUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebasePushService_MembersInjector implements MembersInjector<FirebasePushService> {
  private final Provider<UpdateInviteUseCase> updateInviteUseCaseProvider;

  private final Provider<InviteMapper> inviteMapperProvider;

  public FirebasePushService_MembersInjector(Provider<UpdateInviteUseCase> updateInviteUseCaseProvider,
      Provider<InviteMapper> inviteMapperProvider) {
    this.updateInviteUseCaseProvider = updateInviteUseCaseProvider;
    this.inviteMapperProvider = inviteMapperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FirebasePushService> create(
      Provider<UpdateInviteUseCase> updateInviteUseCaseProvider,
      Provider<InviteMapper> inviteMapperProvider) {
    return new FirebasePushService_MembersInjector(updateInviteUseCaseProvider, inviteMapperProvider);
  }

  @Override
  public void injectMembers(FirebasePushService instance) {
    injectUpdateInviteUseCase(instance, updateInviteUseCaseProvider.get());
    injectInviteMapper(instance, inviteMapperProvider.get());
  }

  public static void injectUpdateInviteUseCase(FirebasePushService instance,
      UpdateInviteUseCase updateInviteUseCase) {
    instance.updateInviteUseCase = updateInviteUseCase;
  }

  public static void injectInviteMapper(FirebasePushService instance,
      InviteMapper inviteMapper) {
    instance.inviteMapper = inviteMapper;
  }
}
