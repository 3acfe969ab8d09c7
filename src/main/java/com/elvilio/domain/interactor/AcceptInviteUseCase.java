/*
 * Joins an invited account: it registers the device, signs up, takes the first account, accepts
 * the invite, then applies the default tracker settings. Tokens are stored on AuthRepository
 * between the steps. Any failing step ends the chain with its error, so the later steps never run.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.AccountModel;
import com.elvilio.domain.model.InviteAccountModel;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.AuthRepository;
import com.elvilio.domain.repository.InviteRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AcceptInviteUseCase {

    InviteRepository inviteRepository;
    AppStateRepository appStateRepository;
    AuthRepository authRepository;
    ApplyTrackerSettingUseCase applyTrackerSettingUseCase;

    @Inject
    public AcceptInviteUseCase(InviteRepository inviteRepository, AuthRepository authRepository,
                               AppStateRepository appStateRepository, ApplyTrackerSettingUseCase applyTrackerSettingUseCase) {
        this.inviteRepository = inviteRepository;
        this.appStateRepository = appStateRepository;
        this.authRepository = authRepository;
        this.applyTrackerSettingUseCase = applyTrackerSettingUseCase;
    }

    /**
     * read device model, sign up, set acquired tokens to repository, fetch and accept invite
     *
     * @param signUpModel model for signup
     * @return completable
     */
    public Completable buildUseCaseObservable(InviteAccountModel signUpModel) {
        return authRepository.getApiDevice()
                .flatMap(device -> {
                    // The device token is stored before sign-up, and the same token is also passed
                    // to signUp explicitly.
                    authRepository.setDeviceToken(device.token);
                    return authRepository.signUp(signUpModel.getTempPassword(), device.token);
                }).flatMap(verifiedAccount -> {
                    return authRepository.getAccounts(verifiedAccount.token);
                }).flatMapCompletable(accounts -> {
                    // Only the first account is used. An empty list throws inside this lambda, and
                    // that exception becomes the Completable's error.
                    AccountModel signedAccount = accounts.get(0);
                    this.authRepository.setAuthToken(signedAccount.token);
                    // acceptInvite is called only after the auth token is stored. The default
                    // settings that follow are applied only after this Completable completes.
                    return this.inviteRepository.acceptInvite(signUpModel);
                }).andThen(applyTrackerSettingUseCase.buildUseCaseObservable(LocatorSettings.defaultConfig()));
    }
}
