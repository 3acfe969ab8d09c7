/*
 * Drives the wait-invite screen from the live app-state stream, which the constructor subscribes
 * to on the io scheduler with delivery on the main thread. A WAIT_INVITE state is published for
 * display, and its topic is passed to FirebasePushService.subscribeToTopic. A
 * WAIT_ANSWER_TO_INVITE state becomes a route id from InitialRouteFactory, and other states are
 * ignored. Errors go to handleError.
 */
package com.elvilio.tracker.screens.waitInvite;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.model.state.AppStateWaitInvite;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.base.BaseViewModel;
import com.elvilio.tracker.helper.SingleLiveEvent;
import com.elvilio.tracker.screens.InitialRouteFactory;
import com.elvilio.tracker.services.FirebasePushService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WaitInviteViewModel extends BaseViewModel {

    private SingleLiveEvent<Integer> routeEvent = new SingleLiveEvent<>();
    /**
     * Keeps the latest WAIT_INVITE state, so a re-created view's observer gets it again.
     */
    private MutableLiveData<AppStateWaitInvite> appStateWaitInviteLiveData = new MutableLiveData<>();

    private GetLiveAppStateUseCase getLiveAppStateUseCase;

    @Inject
    public WaitInviteViewModel(GetLiveAppStateUseCase getLiveAppStateUseCase,
                               Context context) {
        this.getLiveAppStateUseCase = getLiveAppStateUseCase;
        Disposable disposable = getLiveAppStateUseCase.buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        appState -> {
                            if (appState.getAppWorkState().equals(AppWorkState.WAIT_INVITE)) {
                                AppStateWaitInvite appStateWaitInvite = (AppStateWaitInvite) appState;
                                appStateWaitInviteLiveData.setValue(appStateWaitInvite);
                                // Runs for every WAIT_INVITE emission, so the topic subscription
                                // is requested again whenever the stream repeats that state. It
                                // uses the context captured from the constructor parameter.
                                FirebasePushService.subscribeToTopic(appStateWaitInvite.getTopic(), context);
                            } else if (appState.getAppWorkState().equals(AppWorkState.WAIT_ANSWER_TO_INVITE)) {
                                // The route id comes from InitialRouteFactory for the whole state,
                                // not from a fixed destination.
                                routeEvent.setValue(
                                        InitialRouteFactory.getInitialRoute(appState)
                                );
                            }
                        },
                        e -> handleError(e)
                );
        compositeDisposable.add(disposable);
    }

    public SingleLiveEvent<Integer> getRouteEvent() {
        return routeEvent;
    }

    public MutableLiveData<AppStateWaitInvite> getAppStateWaitInviteLiveData() {
        return appStateWaitInviteLiveData;
    }
}
