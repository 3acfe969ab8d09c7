/*
 * Loads the location history for a time range and publishes it, paired with the range start,
 * through locationLiveData. The constructor queries today's range at once. selectDay runs the
 * query on the io scheduler, delivers on the main thread, and publishes nothing when the result
 * equals the value already held. Subscriptions go to the inherited composite disposable and errors
 * to the inherited handler.
 */
package com.elvilio.tracker.screens.history;

import androidx.lifecycle.MutableLiveData;

import com.elvilio.domain.interactor.GetLocationHistoryUseCase;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.tracker.base.BaseViewModel;
import com.elvilio.tracker.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.List;

import javax.inject.Inject;

public class HistoryViewModel extends BaseViewModel {
    GetLocationHistoryUseCase getLocationHistoryUseCase;
    final String TAG = HistoryViewModel.class.getName();
    MutableLiveData<AbstractMap.SimpleEntry<Long, List<LocationModel>>> locationLiveData= new MutableLiveData<>();

    @Inject
    public HistoryViewModel(GetLocationHistoryUseCase getLocationHistoryUseCase) {
        this.getLocationHistoryUseCase = getLocationHistoryUseCase;
        //get location history for current day
        selectDay(DateUtils.getDayStartEndToday());
    }

    /**
     * range[0] is the start and range[1] the end; both go to the use case, and range[0] also
     * becomes the published key.
     */
    public void selectDay(long[] range) {
        Disposable disposable = getLocationHistoryUseCase.buildUseCaseObservable(GetLocationHistoryUseCase.Params
                .create(range[0], range[1]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(history -> {
                    AbstractMap.SimpleEntry<Long, List<LocationModel>> locationEntry = new AbstractMap.SimpleEntry<>(range[0], history);
                    // Example: loading the same day twice with an unchanged list leaves the value
                    // as it is, so observers do not redraw; another day with an equal list still
                    // publishes because the keys differ.
                    if (!compareHistoryResult(locationLiveData.getValue(), locationEntry)) {
                        locationLiveData.setValue(locationEntry);
                    }
                }, e -> handleError(e));

        compositeDisposable.add(disposable);
    }

    private boolean compareHistoryResult(AbstractMap.SimpleEntry<Long, List<LocationModel>> oldItem, AbstractMap.SimpleEntry<Long, List<LocationModel>> newItem) {
        // Nothing has been published yet, so the first result always counts as new.
        if (oldItem == null)
            return false;

        return oldItem.getKey().equals(newItem.getKey())
                && oldItem.getValue().equals(newItem.getValue());
    }
}
