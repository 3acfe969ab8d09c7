/*
 * Per-worker-type factory that WorkerBindingFactory finds by worker class and calls to build the
 * worker.
 */
package com.elvilio.tracker.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
  ListenableWorker create(Context context, WorkerParameters params);
}
