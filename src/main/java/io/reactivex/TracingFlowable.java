/*
 * Declared in package io.reactivex so it can reach the protected subscribeActual of the wrapped
 * Flowable. Each subscriber is wrapped once per subscription. Items and completion pass through
 * untouched, and only errors are remapped.
 */
package io.reactivex;

import com.halfhp.rxtracer.RxTracer;
import com.halfhp.rxtracer.TracingObserver;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * TracingFlowable is a wrapper that intercepts all downstream methods
 * in order to pass all onError events through a Throwable remapping function (RxTracer.rewriteStackTrace).
 */
public class TracingFlowable<T> extends Flowable<T> {

    private final Flowable<T> wrapped;

    public TracingFlowable(Flowable<T> wrapped){
        this.wrapped = wrapped;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        wrapped.subscribeActual(new FlowableSubscriberWrapper<T>(s));
    }

    private static final class FlowableSubscriberWrapper<T> extends TracingObserver<Subscriber<? super T>> implements Subscriber<T> {

        FlowableSubscriberWrapper(Subscriber<? super T> wrapped){
            super(wrapped);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The Subscription is handed on unwrapped. Downstream request and cancel calls
            // therefore go straight to the upstream, and backpressure behaves as if no wrapper
            // were there.
            wrapped.onSubscribe(s);
        }

        @Override
        public void onNext(T t) {
            wrapped.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Replaces e with the result of rewriteStackTrace using the stackTrace field inherited
            // from TracingObserver.
            wrapped.onError(RxTracer.rewriteStackTrace(e, stackTrace));
        }

        @Override
        public void onComplete() {
            wrapped.onComplete();
        }
    }
}
