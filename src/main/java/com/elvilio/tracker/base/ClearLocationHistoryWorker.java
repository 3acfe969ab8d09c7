/*
 * Background job that deletes already-synced location entries through the use case and reports the
 * outcome to WorkManager. The constructor takes the use case as an extra argument, so WorkManager
 * cannot build it alone; the nested factory does, pulling the use case from an injected Provider
 * for each worker it creates. createWork runs on the I/O scheduler.
 */
package com.elvilio.tracker.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.elvilio.domain.AppLog;
import com.elvilio.domain.interactor.ClearLocationBufferUseCase;
import com.elvilio.tracker.core.ChildWorkerFactory;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Provider;

public class ClearLocationHistoryWorker extends RxWorker {

    public static String TASK_TAG = "regular_clear_buffer_task";

    public ClearLocationBufferUseCase clearLocationBufferUseCase;

    public ClearLocationHistoryWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            ClearLocationBufferUseCase clearLocationBufferUseCase) {
        super(context, workerParams);

        this.clearLocationBufferUseCase = clearLocationBufferUseCase;
    }


    @NonNull
    @Override
    protected Scheduler getBackgroundScheduler() {
        // RxWorker subscribes to the Single from createWork on this scheduler instead of its
        // default.
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Single<Result> createWork() {

        // A completed clear maps to success; an error is logged and passed on, and RxWorker then
        // reports the work as failed.
        return clearLocationBufferUseCase.clearSyncedBuffer()
                .toSingleDefault(Result.success())
                .doOnError(throwable -> AppLog.eMsg("error clear history task", throwable))
                .doOnSuccess(result -> AppLog.d("clear history task success", true));
    }


    /**
     * Factory registered for this worker type; it holds a Provider rather than a use case.
     */
    public static class ClearLocationWorkerFactory implements ChildWorkerFactory {

        private final Provider<ClearLocationBufferUseCase> clearLocationBufferUseCaseProvider;

        @Inject
        public ClearLocationWorkerFactory(Provider<ClearLocationBufferUseCase> clearLocationBufferUseCaseProvider) {
            this.clearLocationBufferUseCaseProvider = clearLocationBufferUseCaseProvider;
        }

        @Override
        public ListenableWorker create(Context appContext, WorkerParameters params) {
            // The provider is read on every create call, not once at injection.
            return new ClearLocationHistoryWorker(appContext, params, clearLocationBufferUseCaseProvider.get());
        }
    }
}
