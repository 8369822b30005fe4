/*
 * Builder that collects extras into a Bundle and starts an activity of the given class with them.
 * It is made through Router.activity and chained with putExtra before start.
 */
package com.solralio.utils.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * The activity to start and the extras it gets.
 */
public class ActivityBuilder<T extends Activity> {
    private final Class<T> activityClass;
    private final Bundle extras = new Bundle();

    ActivityBuilder(Class<T> activityClass) {
        this.activityClass = activityClass;
    }

    public ActivityBuilder<T> putExtra(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public ActivityBuilder<T> putExtra(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public void start(Context context) {
        Intent intent = new Intent(context, activityClass).putExtras(extras);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
