/*
 * Wraps a view's click listener in an Observable that emits the view on each click. Subscribing
 * replaces any listener already set, and disposing removes it.
 */
package com.solralio.utils.rx;

import android.view.View;

import io.reactivex.Observable;

/**
 * The clicks on one view as an Observable.
 */
public final class RxViewClick {
    private RxViewClick() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> Observable<T> create(T view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext((T) v));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
