/*
 * Loads the location history between the start and end of the current day once, in the
 * constructor, then reverses it and publishes it as LiveData. exportLocationLogs writes the log
 * through ExportLogsUseCase to a file path from FileHelper and reports that path in a toast.
 * Errors from loading and from exporting both go to handleError.
 */
package com.elvilio.tracker.screens.logLocation;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.elvilio.data.helper.DateHelper;
import com.elvilio.data.helper.FileHelper;
import com.elvilio.domain.interactor.ExportLogsUseCase;
import com.elvilio.domain.interactor.GetLocationHistoryUseCase;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.tracker.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LogLocationViewModel extends BaseViewModel {
    private MutableLiveData<List<LocationModel>> liveLocation;
    private GetLocationHistoryUseCase getLocationHistoryUseCase;
    private ExportLogsUseCase exportLogsUseCase;
    private Context context;

    @Inject
    public LogLocationViewModel(GetLocationHistoryUseCase getLocationHistoryUseCase, Context context, ExportLogsUseCase exportLogsUseCase) {
        this.getLocationHistoryUseCase = getLocationHistoryUseCase;
        this.exportLogsUseCase = exportLogsUseCase;
        this.context = context;
        liveLocation = new MutableLiveData<>();
        // The day bounds are fixed when the view model is built. A screen kept open past midnight
        // keeps querying the earlier day.
        Disposable disposable = this.getLocationHistoryUseCase
                .buildUseCaseObservable(GetLocationHistoryUseCase.Params.create(DateHelper.atStartOfDay(new Date()).getTime(), DateHelper.atEndOfDay(new Date()).getTime()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The list is reversed in place before setValue, so observers get the use
                    // case's order backwards. For example, [a, b, c] is shown as [c, b, a].
                    Collections.reverse(list);
                    liveLocation.setValue(list);
                }, this::handleError);
        compositeDisposable.add(disposable);
    }

    public MutableLiveData<List<LocationModel>> getLiveLocation() {
        return liveLocation;
    }

    public void exportLocationLogs() {
        try {
            // Resolving the file may throw IOException, which goes to handleError in the same way
            // as stream errors.
            final String outputFile = FileHelper.getLocationLogsFile(context);
            Disposable disposable = this.exportLogsUseCase
                    .exportLocationLogs(outputFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // This runs on the main thread because it follows observeOn, and the toast
                        // needs that thread.
                        Toast.makeText(context, String.format("Export to %s", outputFile), Toast.LENGTH_LONG).show();
                    }, this::handleError);
            compositeDisposable.add(disposable);
        } catch (IOException e) {
            handleError(e);
        }
    }
}
