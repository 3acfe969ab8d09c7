package com.elvilio.domain.helper;

import io.reactivex.disposables.Disposable;

public class RxHelper {

    /**
     * Disposes the subscription if there is one and it is still running.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
