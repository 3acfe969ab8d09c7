/*
 * Stand-in for the RxTracer library (com.halfhp:rxtracer), which no registry serves: a small working
 * replacement with only the members this app calls.
 */
package com.halfhp.rxtracer;

import io.reactivex.TracingCompletable;
import io.reactivex.TracingFlowable;
import io.reactivex.TracingMaybe;
import io.reactivex.TracingObservable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Makes RxJava wrap each new Observable, Flowable, Maybe and Completable in the Tracing* classes, so
 * an error reaching a subscriber carries the stack trace of the place where it was subscribed.
 */
public final class RxTracer {

    /** How the subscription's stack trace is put into an error. */
    public enum Mode {
        /** The error keeps its own frames; the subscription's frames follow them. */
        APPEND,
        /** The error's frames are replaced by the subscription's. */
        REPLACE
    }

    private static Mode mode = Mode.REPLACE;

    private RxTracer() {
    }

    public static void enable() {
        RxJavaPlugins.setOnObservableAssembly(observable -> new TracingObservable<>(observable));
        RxJavaPlugins.setOnFlowableAssembly(flowable -> new TracingFlowable<>(flowable));
        RxJavaPlugins.setOnMaybeAssembly(maybe -> new TracingMaybe<>(maybe));
        RxJavaPlugins.setOnCompletableAssembly(completable -> new TracingCompletable(completable));
    }

    public static void setMode(Mode mode) {
        RxTracer.mode = mode;
    }

    /**
     * Puts the frames of the subscription into the error and returns it (the same object, so its
     * type and message stay as they were).
     */
    public static Throwable rewriteStackTrace(Throwable error, StackTraceElement[] subscribedAt) {
        if (mode == Mode.REPLACE) {
            error.setStackTrace(subscribedAt);
            return error;
        }
        StackTraceElement[] own = error.getStackTrace();
        StackTraceElement[] both = new StackTraceElement[own.length + subscribedAt.length];
        System.arraycopy(own, 0, both, 0, own.length);
        System.arraycopy(subscribedAt, 0, both, own.length, subscribedAt.length);
        error.setStackTrace(both);
        return error;
    }
}
