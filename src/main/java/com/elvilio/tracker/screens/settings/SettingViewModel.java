/*
 * Holds the locator settings for the settings screen while the user edits them. The constructor
 * subscribes to GetLiveSettingUseCase, and on each emission it keeps a clone as the working copy
 * and publishes it in settingsLiveData. The setters change that copy in place, and updateSettings
 * hands it to ApplyTrackerSettingUseCase, signalling stopScreenEvent once that completes.
 */
package com.elvilio.tracker.screens.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase;
import com.elvilio.domain.interactor.GetLiveSettingUseCase;
import com.elvilio.domain.model.LocatorPriority;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingViewModel extends BaseViewModel {

    ApplyTrackerSettingUseCase updateSettingUseCase;
    GetLiveSettingUseCase getLiveSettingUseCase;

    public MutableLiveData<LocatorSettings> settingsLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> stopScreenEvent = new MutableLiveData<>();
    /**
     * This is null until the first settings emission, so the setters and updateSettings depend on
     * that emission having arrived. A later emission replaces it, which drops any edits that were
     * not saved.
     */
    LocatorSettings locatorSettings;

    @Inject
    public SettingViewModel(@NonNull ApplyTrackerSettingUseCase useCase, GetLiveSettingUseCase getLiveSettingUseCase) {
        this.updateSettingUseCase = useCase;
        this.getLiveSettingUseCase = getLiveSettingUseCase;

        final Disposable disposable = getLiveSettingUseCase.buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((settings) ->
                {
                    locatorSettings = settings.clone();
                    settingsLiveData.setValue(locatorSettings);
                }, this::handleError);
        compositeDisposable.add(disposable);
    }

    public void setLocatorUpdateTime(int time) {
        locatorSettings.updateTime = time;
    }

    public void setLocatorPriority(LocatorPriority value) {
        locatorSettings.locatorPriority = value;
    }

    public void updateSettings() {
        final Disposable disposable = updateSettingUseCase.buildUseCaseObservable(locatorSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> stopScreenEvent.setValue(null), this::handleError);
        compositeDisposable.add(disposable);
    }
}
