package com.solralio.utils.router;

import android.app.Activity;

/**
 * Builds the start of an activity: {@code Router.activity(X.class).putExtra(k, v).start(context)}.
 */
public final class Router {
    private Router() {
    }

    public static <T extends Activity> ActivityBuilder<T> activity(Class<T> activityClass) {
        return new ActivityBuilder<>(activityClass);
    }
}
