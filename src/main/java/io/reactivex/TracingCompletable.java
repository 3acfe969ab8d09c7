/*
 * Declared in package io.reactivex so it can call the protected subscribeActual of another
 * Completable directly. A Completable sends only onSubscribe, then onComplete or onError, so the
 * wrapper below has three methods to forward.
 */
package io.reactivex;

import com.halfhp.rxtracer.RxTracer;
import com.halfhp.rxtracer.TracingObserver;

import io.reactivex.disposables.Disposable;

/**
 * TracingCompletable is a wrapper that intercepts all downstream methods
 * in order to pass all onError events through a Throwable remapping function (RxTracer.rewriteStackTrace).
 */
public class TracingCompletable extends Completable {

    private final Completable wrapped;

    public TracingCompletable(Completable wrapped){
        this.wrapped = wrapped;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each subscription gets a new wrapper around its own observer, and that wrapper is
        // subscribed straight into the wrapped source.
        wrapped.subscribeActual(new CompletableObserverWrapper(observer));
    }

    private static final class CompletableObserverWrapper extends TracingObserver<CompletableObserver> implements CompletableObserver {

        CompletableObserverWrapper(CompletableObserver wrapped){
            super(wrapped);
        }

        @Override
        public void onSubscribe(Disposable d) {
            wrapped.onSubscribe(d);
        }

        @Override
        public void onComplete() {
            wrapped.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // The rewritten Throwable, built with the stackTrace field from TracingObserver,
            // replaces e for the downstream observer.
            wrapped.onError(RxTracer.rewriteStackTrace(e, stackTrace));
        }
    }
}
