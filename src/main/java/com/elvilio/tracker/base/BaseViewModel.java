/*
 * Base view model that turns errors into one-shot events for the view and ties Rx subscriptions to
 * its own lifetime.
 */
package com.elvilio.tracker.base;

import androidx.lifecycle.ViewModel;

import com.elvilio.domain.AppLog;
import com.elvilio.tracker.helper.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {


   protected SingleLiveEvent<Throwable> errorLiveEvent = new SingleLiveEvent<>();
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel() {
        super();
    }

    public SingleLiveEvent<Throwable> getErrorLiveEvent() {
        return errorLiveEvent;
    }

    /**
     * Logs first, then publishes; setValue must run on the main thread.
     */
    protected void handleError(Throwable t) {

        AppLog.eMsg(t.getMessage(),t);
        errorLiveEvent.setValue(t);
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription added so far but keeps the container usable.
        compositeDisposable.clear();
        super.onCleared();
    }


}
