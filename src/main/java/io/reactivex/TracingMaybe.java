/*
 * Declared in package io.reactivex so it can call the protected subscribeActual of the wrapped
 * Maybe. A Maybe ends with exactly one of onSuccess, onComplete or onError. The wrapper passes
 * whichever arrives, changing only the Throwable on the error path.
 */
package io.reactivex;

import com.halfhp.rxtracer.RxTracer;
import com.halfhp.rxtracer.TracingObserver;

import io.reactivex.disposables.Disposable;

/**
 * TracingMaybe is a wrapper that intercepts all downstream methods
 * in order to pass all onError events through a Throwable remapping function (RxTracer.rewriteStackTrace).
 */
public class TracingMaybe<T> extends Maybe<T> {

    private final Maybe<T> wrapped;

    public TracingMaybe(Maybe<T> wrapped){
        this.wrapped = wrapped;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // A fresh wrapper is built for each observer, then subscribed directly into the wrapped
        // source's subscribeActual.
        wrapped.subscribeActual(new MaybeObserverWrapper<T>(observer));
    }

    private static final class MaybeObserverWrapper<T> extends TracingObserver<MaybeObserver<? super T>> implements MaybeObserver<T> {

        MaybeObserverWrapper(MaybeObserver<? super T> wrapped){
            super(wrapped);
        }

        @Override
        public void onSubscribe(Disposable d) {
            wrapped.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            wrapped.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            // Downstream receives the Throwable returned by rewriteStackTrace, which is built from
            // the stackTrace field of TracingObserver, not the original e.
            wrapped.onError(RxTracer.rewriteStackTrace(e, stackTrace));
        }

        @Override
        public void onComplete() {
            wrapped.onComplete();
        }
    }
}
