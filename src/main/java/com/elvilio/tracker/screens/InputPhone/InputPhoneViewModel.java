package com.elvilio.tracker.screens.InputPhone;

import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.domain.interactor.ConfirmMobilePhoneUseCase;
import com.elvilio.domain.model.PhoneMobileModel;
import com.elvilio.tracker.base.BaseViewModel;
import com.elvilio.tracker.helper.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InputPhoneViewModel extends BaseViewModel {

    private ConfirmMobilePhoneUseCase confirmMobilePhoneUseCase;
    private PhoneMapper phoneMapper;

    private SingleLiveEvent<Boolean> phoneConfirmedEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getPhoneConfirmedEvent() {
        return phoneConfirmedEvent;
    }

    @Inject
    public InputPhoneViewModel(ConfirmMobilePhoneUseCase confirmMobilePhoneUseCase,
                                      PhoneMapper phoneMapper) {
        this.confirmMobilePhoneUseCase = confirmMobilePhoneUseCase;
        this.phoneMapper = phoneMapper;
    }


    /**
     * Sends the number, marked as typed by hand unless it is the detected one, to the confirm use
     * case on the io scheduler. Success fires a one-shot event on the main thread, and errors go to
     * handleError.
     */
    public void acceptDetectedPhone(String newPhone, boolean isManualEnter) {
        PhoneMobileModel mobilePhoneModel = new PhoneMobileModel(isManualEnter, newPhone);

        Disposable mobilePhoneConfirmDisposable = confirmMobilePhoneUseCase.buildUseCaseObservable(mobilePhoneModel)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(() -> {
                            phoneConfirmedEvent.setValue(true);
               }, error -> handleError(error));

        // Kept in the shared disposable so it can be disposed together with the view model's other
        // subscriptions.
        compositeDisposable.add(mobilePhoneConfirmDisposable);
    }

}
