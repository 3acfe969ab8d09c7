/*
 * Drives the wait-config screen from the live app-state stream, which the constructor subscribes
 * to at once. WAIT_CONFIG states are published for display, and a TRACKER state becomes a route
 * id. applyConfig pushes LocatorSettings.defaultConfig() through the apply-settings use case. Its
 * success callback is empty, so the screen learns of the outcome only through later states on the
 * app-state stream. Both subscriptions are added to the inherited compositeDisposable.
 */
package com.elvilio.tracker.screens.waitConfig;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.elvilio.domain.interactor.ApplyTrackerSettingUseCase;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.model.state.AppStateWaitConfig;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.base.BaseViewModel;
import com.elvilio.tracker.helper.SingleLiveEvent;
import com.elvilio.tracker.screens.InitialRouteFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WaitConfigViewModel extends BaseViewModel {

    /**
     * Carries the route id that InitialRouteFactory computes for a TRACKER state.
     */
    private SingleLiveEvent<Integer> routeEvent = new SingleLiveEvent<>();
    /**
     * Keeps the latest WAIT_CONFIG state, so an observer attached by a re-created view receives it
     * again.
     */
    private MutableLiveData<AppStateWaitConfig> waitConfigLiveData = new MutableLiveData<>();

    private GetLiveAppStateUseCase getLiveAppStateUseCase;
    private ApplyTrackerSettingUseCase updateSettingUseCase;

    @Inject
    public WaitConfigViewModel(GetLiveAppStateUseCase getLiveAppStateUseCase,
                               ApplyTrackerSettingUseCase updateSettingUseCase,
                               Context context) {
        this.getLiveAppStateUseCase = getLiveAppStateUseCase;
        this.updateSettingUseCase = updateSettingUseCase;
        // Work is subscribed on the io scheduler and delivered on the main thread, which
        // LiveData.setValue requires. Errors go to handleError.
        Disposable disposable = getLiveAppStateUseCase.buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        appState -> {
                            // Only WAIT_CONFIG and TRACKER are handled; every other work state is
                            // ignored. The cast relies on a WAIT_CONFIG state being an
                            // AppStateWaitConfig.
                            if (appState.getAppWorkState().equals(AppWorkState.WAIT_CONFIG)) {
                                AppStateWaitConfig appStateWaitConfig = (AppStateWaitConfig) appState;
                                waitConfigLiveData.setValue(appStateWaitConfig);
                            } else if (appState.getAppWorkState().equals(AppWorkState.TRACKER)) {
                                routeEvent.setValue(
                                        InitialRouteFactory.getInitialRoute(appState)
                                );
                            }
                        },
                        e -> handleError(e)
                );
        compositeDisposable.add(disposable);
    }

    /**
     * Called by the fragment after its timer fires. Each call starts a new subscription.
     */
    public void applyConfig() {
        Disposable disposable = updateSettingUseCase
                .buildUseCaseObservable(LocatorSettings.defaultConfig())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                        },
                        e -> {
                            // Failures are reported through the base class's handleError.
                            handleError(e);
                        }
                );
        compositeDisposable.add(disposable);
    }

    public SingleLiveEvent<Integer> getRouteEvent() {
        return routeEvent;
    }

    public MutableLiveData<AppStateWaitConfig> getWaitConfigLiveData() {
        return waitConfigLiveData;
    }
}
