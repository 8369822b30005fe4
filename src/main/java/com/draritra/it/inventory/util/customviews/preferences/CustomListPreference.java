package com.draritra.it.inventory.util.customviews.preferences;

import android.content.Context;

import androidx.preference.ListPreference;

/**
 * The app's ListPreference, built in code from the settings plist.
 */
public class CustomListPreference extends ListPreference {
    public CustomListPreference(Context context) {
        super(context);
    }
}
