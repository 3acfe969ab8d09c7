/*
 * Lets WorkManager build workers through per-class factories: given a class name, createWorker
 * loads the class, looks up its ChildWorkerFactory provider in the injected map and delegates to
 * it, falling back to the first map key that is a subclass of the requested class when no exact
 * key exists. Unknown or unloadable class names end in IllegalArgumentException, and null is never
 * returned.
 */
package com.elvilio.tracker.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class WorkerBindingFactory
        extends WorkerFactory {

    /**
     * Keys are worker classes; a key's provider is resolved each time a worker of that type is
     * created.
     */
    private Map<Class<? extends ListenableWorker>,
            Provider<ChildWorkerFactory>> workerMap;

    @Inject
    public WorkerBindingFactory(Map<Class<? extends ListenableWorker>,
            Provider<ChildWorkerFactory>> workerMap) {
        this.workerMap = workerMap;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName,
                                         WorkerParameters workerParameters) {
        try {
            // Find the Worker class in the map
            Provider<ChildWorkerFactory> factoryProvider = null;
            // The cast is unchecked, so the loaded class is not verified to be a ListenableWorker
            // here.
            Class<? extends ListenableWorker> workerClass =
                    (Class<? extends ListenableWorker>) Class
                            .forName(workerClassName);
            factoryProvider = workerMap.get(workerClass);
            if (factoryProvider == null) {
                for (Map.Entry<Class<? extends ListenableWorker>,
                        Provider<ChildWorkerFactory>> entry : workerMap.entrySet()) {
                    // Matches keys that are the requested class or its subclasses, so a request
                    // for a base worker class picks a mapped subclass; when several keys match,
                    // the map's iteration order decides which one is used.
                    if (workerClass.isAssignableFrom(entry.getKey())) {
                        factoryProvider = entry.getValue();
                        break;
                    }
                }
            }


            // If the factory is still null, then you don't know how to
            // create this worker. All you can do it to throw.
            if (factoryProvider == null) {
                throw new IllegalArgumentException("unknown worker class " +
                        workerClassName);
            }

            // If we've come this far, we've found the factory for this
            // worker.
            return factoryProvider
                    .get()
                    .create(context, workerParameters);
        } catch (ClassNotFoundException e) {
            // After the stack trace is printed, control falls through to the throw below, so a
            // missing class also surfaces as IllegalArgumentException.
            e.printStackTrace();
        }

        throw new IllegalArgumentException("unknown worker class " +
                workerClassName);
    }
}
