package com.elvilio.data.executor;

import com.elvilio.domain.executor.ThreadExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the given work on a pool of background threads.
 */
public class JobExecutor implements ThreadExecutor {

    private final Executor threadPool = Executors.newFixedThreadPool(3);

    @Override
    public void execute(Runnable runnable) {
        threadPool.execute(runnable);
    }
}
