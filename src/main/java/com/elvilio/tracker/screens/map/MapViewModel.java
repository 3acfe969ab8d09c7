/*
 * Turns the live location stream from GetLiveLocationUseCase into android Location values and
 * holds them in locationLiveData for the map screen. The subscription starts in the constructor,
 * so updates flow as soon as the view model exists. Its Disposable is added to compositeDisposable
 * from BaseViewModel.
 */
package com.elvilio.tracker.screens.map;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.domain.interactor.GetLiveLocationUseCase;
import com.elvilio.tracker.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MapViewModel extends BaseViewModel {

    GetLiveLocationUseCase liveLocationUseCase;
    LocationMapper locationMapper;
    MutableLiveData<Location> locationLiveData;

    @Inject
    public MapViewModel(@NonNull GetLiveLocationUseCase liveLocationUseCase, LocationMapper locationMapper) {
        this.liveLocationUseCase = liveLocationUseCase;
        this.locationMapper = locationMapper;
        locationLiveData = new MutableLiveData<>();
        // The work runs on the io scheduler but is observed on the main thread, because setValue
        // must be called there. LocationMapper converts each model, and errors go to handleError.
        final Disposable disposable = liveLocationUseCase.buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((location) ->
                        locationLiveData.setValue(locationMapper.modelToLocation(location)),
                        this::handleError);
        compositeDisposable.add(disposable);
    }
}
