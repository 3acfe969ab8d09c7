/*
 * Supplies one RxJava Scheduler to code that asks for it.
 */
package com.elvilio.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
