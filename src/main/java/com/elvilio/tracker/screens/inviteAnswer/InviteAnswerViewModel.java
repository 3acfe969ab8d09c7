/*
 * Holds the state of the invite-answer screen and performs accept and reject. The constructor
 * subscribes to the app state stream. While the state is WAIT_ANSWER_TO_INVITE it publishes that
 * state for the fragment, and it turns any other state into a one-shot route id. acceptInvite and
 * rejectInvite read the last published state, run their use case off the main thread and toggle
 * the loading flag around it. Both cancel the invite notification on success. Every subscription
 * goes into the base class's compositeDisposable.
 */
package com.elvilio.tracker.screens.inviteAnswer;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.elvilio.domain.interactor.AcceptInviteUseCase;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.interactor.RejectInviteUseCase;
import com.elvilio.domain.model.state.AppStateInviteAnswer;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.base.BaseViewModel;
import com.elvilio.tracker.helper.SingleLiveEvent;
import com.elvilio.tracker.notification.AppNotificationManager;
import com.elvilio.tracker.screens.InitialRouteFactory;
import com.elvilio.tracker.services.FirebasePushService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InviteAnswerViewModel extends BaseViewModel {
    /**
     * Emits a destination id that is delivered once per change, and the fragment clears the back
     * stack when it receives one.
     */
    private SingleLiveEvent<Integer> routeEvent = new SingleLiveEvent<>();
    /**
     * Starts false, so the loading state is off until an action runs.
     */
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);
    /**
     * Stays null until the first invite state arrives, and both accept and reject depend on it.
     */
    private MutableLiveData<AppStateInviteAnswer> inviteAnswerLiveData = new MutableLiveData<>();


    private GetLiveAppStateUseCase getLiveAppStateUseCase;
    private AcceptInviteUseCase acceptInviteUseCase;
    private RejectInviteUseCase rejectInviteUseCase;
    private Context context;

    @Inject
    public InviteAnswerViewModel(GetLiveAppStateUseCase getLiveAppStateUseCase,
                                 AcceptInviteUseCase acceptInviteUseCase,
                                 RejectInviteUseCase rejectInviteUseCase,
                                 Context context) {
        this.getLiveAppStateUseCase = getLiveAppStateUseCase;
        this.acceptInviteUseCase = acceptInviteUseCase;
        this.rejectInviteUseCase = rejectInviteUseCase;
        this.context = context;

        // The stream runs on the io scheduler but is observed on the main thread, which setValue
        // requires.
        Disposable disposable = this.getLiveAppStateUseCase
                .buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A WAIT_ANSWER_TO_INVITE state refreshes the shown invite. Any later emission
                    // with another work state falls to the else branch and routes away. The accept
                    // and reject callbacks never navigate, so leaving this screen is driven only
                    // by this stream.
                    if (s.getAppWorkState().equals(AppWorkState.WAIT_ANSWER_TO_INVITE)) {
                        // The cast relies on the WAIT_ANSWER_TO_INVITE check above.
                        inviteAnswerLiveData.setValue((AppStateInviteAnswer) s);
                    } else {
                        routeEvent.setValue(InitialRouteFactory.getInitialRoute(s));
                    }
                }, this::handleError);
        compositeDisposable.add(disposable);
    }

    public SingleLiveEvent<Integer> getRouteEvent() {
        return routeEvent;
    }

    public MutableLiveData<AppStateInviteAnswer> getInviteAnswerLiveData() {
        return inviteAnswerLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public void acceptInvite() {
        final AppStateInviteAnswer appStateInviteAnswer = inviteAnswerLiveData.getValue();
        // The call is ignored until an invite state has been published.
        if (appStateInviteAnswer == null) return;

        loadingLiveData.setValue(true);
        // doAfterTerminate resets the loading flag after both success and error. It runs on the
        // main thread because it follows observeOn.
        Disposable disposable = acceptInviteUseCase.buildUseCaseObservable(appStateInviteAnswer.getInviteAccountModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> loadingLiveData.setValue(false))
                .subscribe(() -> {
                    // On success the invite's push topic is unsubscribed and its notification
                    // removed. Reject only removes the notification.
                    FirebasePushService.unsubscribeFromTopic(appStateInviteAnswer.getTopic(), context);
                    AppNotificationManager.cancelNotification(context, AppNotificationManager.invite_notification_id);
                }, this::handleError);
        compositeDisposable.add(disposable);
    }

    public void rejectInvite() {
        final AppStateInviteAnswer appStateInviteAnswer = inviteAnswerLiveData.getValue();
        if (appStateInviteAnswer == null) return;

        loadingLiveData.setValue(true);
        Disposable disposable = rejectInviteUseCase.buildUseCaseObservable(appStateInviteAnswer.getInviteAccountModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> loadingLiveData.setValue(false))
                .subscribe(
                        () -> AppNotificationManager.cancelNotification(context, AppNotificationManager.invite_notification_id), this::handleError);
        compositeDisposable.add(disposable);
    }
}
