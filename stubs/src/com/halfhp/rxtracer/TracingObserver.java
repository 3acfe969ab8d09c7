/*
 * Stand-in for the RxTracer library (com.halfhp:rxtracer), which no registry serves: the base of
 * the io.reactivex.Tracing* observers.
 */
package com.halfhp.rxtracer;

/**
 * Holds the wrapped observer and the stack trace taken when it is created, which happens when the
 * traced source is subscribed.
 */
public abstract class TracingObserver<T> {

    protected final T wrapped;
    protected final StackTraceElement[] stackTrace;

    protected TracingObserver(T wrapped) {
        this.wrapped = wrapped;
        this.stackTrace = new Throwable().getStackTrace();
    }
}
