package com.solralio.utils.rx;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The clicks on several views as one Observable; the subscriber tells them apart by id.
 */
public final class RxViewsClick {
    private RxViewsClick() {
    }

    public static Observable<View> create(View... views) {
        List<Observable<View>> clicks = new ArrayList<>();
        for (View view : views) {
            clicks.add(RxViewClick.create(view));
        }
        return Observable.merge(clicks);
    }
}
