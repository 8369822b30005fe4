package com.draritra.it.inventory.util.customviews.preferences;

import android.content.Context;

import androidx.preference.Preference;

/**
 * The app's Preference, built in code from the settings plist.
 */
public class CustomPreference extends Preference {
    public CustomPreference(Context context) {
        super(context);
    }
}
