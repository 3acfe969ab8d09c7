/*
 * Declared in package io.reactivex so it can call the protected subscribeActual of the wrapped
 * Observable. Every observer is wrapped per subscription. onNext and onComplete are forwarded as
 * they come, and errors are remapped first.
 */
package io.reactivex;

import com.halfhp.rxtracer.RxTracer;
import com.halfhp.rxtracer.TracingObserver;

import io.reactivex.disposables.Disposable;

/**
 * TracingObservable is a wrapper that intercepts all downstream methods
 * in order to pass all onError events through a Throwable remapping function (RxTracer.rewriteStackTrace).
 */
public class TracingObservable<T> extends Observable<T> {

    private final Observable<T> wrapped;

    public TracingObservable(Observable<T> wrapped){
        this.wrapped = wrapped;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        wrapped.subscribeActual(new ObserverWrapper<T>(observer));
    }

    private static final class ObserverWrapper<T> extends TracingObserver<Observer<? super T>> implements Observer<T> {

        ObserverWrapper(Observer<? super T> wrapped){
            super(wrapped);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The Disposable is passed on unchanged, so disposing downstream reaches the upstream
            // directly.
            wrapped.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            wrapped.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // The rewritten Throwable, built from the stackTrace field inherited from
            // TracingObserver, replaces e for the downstream observer.
            wrapped.onError(RxTracer.rewriteStackTrace(e, stackTrace));
        }

        @Override
        public void onComplete() {
            wrapped.onComplete();
        }
    }
}
