/*
 * Saves a confirmed phone through PhoneRepository, then moves the app to the WAIT_INVITE state.
 * The class is marked @Singleton, so its Dagger component shares one instance.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.model.PhoneMobileModel;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.domain.repository.AppStateRepository;
import com.elvilio.domain.repository.PhoneRepository;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfirmMobilePhoneUseCase {

    private PhoneRepository phoneRepository;
    private AppStateRepository appStateRepository;

    @Inject
    public ConfirmMobilePhoneUseCase(PhoneRepository phoneRepository, AppStateRepository appStateRepository) {
        this.phoneRepository = phoneRepository;
        this.appStateRepository = appStateRepository;
    }


    public Completable buildUseCaseObservable(PhoneMobileModel selectedPhone) {
        // The saved model is discarded. The state change runs only after the save succeeds, and a
        // failed save leaves the state untouched.
        return this.phoneRepository.saveConfirmedPhone(selectedPhone)
                .ignoreElement()
                .andThen(Completable.fromAction(() -> appStateRepository.updateAppState(AppWorkState.WAIT_INVITE)));
    }

}
