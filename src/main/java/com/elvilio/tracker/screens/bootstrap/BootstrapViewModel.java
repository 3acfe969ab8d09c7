/*
 * Subscribes in its constructor, so the lookup starts as soon as the view model exists, before any
 * screen observes the route. take(1) ends the stream after the first app state. The subscription
 * joins the base class's compositeDisposable, and any error goes to handleError.
 */
package com.elvilio.tracker.screens.bootstrap;

import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.tracker.base.BaseViewModel;
import com.elvilio.tracker.helper.SingleLiveEvent;
import com.elvilio.tracker.screens.InitialRouteFactory;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Emits the start screen for the first app state restored from storage.
 */
public class BootstrapViewModel extends BaseViewModel {

    private SingleLiveEvent<Integer> routeEvent = new SingleLiveEvent<>();

    @Inject
    public BootstrapViewModel(GetLiveAppStateUseCase getLiveAppStateUseCase) {
        Disposable disposable = getLiveAppStateUseCase.buildUseCaseObservable()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appState -> routeEvent.setValue(InitialRouteFactory.getInitialRoute(appState)),
                        this::handleError);
        compositeDisposable.add(disposable);
    }

    public SingleLiveEvent<Integer> getRouteEvent() {
        return routeEvent;
    }
}
