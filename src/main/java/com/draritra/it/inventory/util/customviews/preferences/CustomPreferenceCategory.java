package com.draritra.it.inventory.util.customviews.preferences;

import android.content.Context;

import androidx.preference.PreferenceCategory;

/**
 * The app's PreferenceCategory, built in code from the settings plist.
 */
public class CustomPreferenceCategory extends PreferenceCategory {
    public CustomPreferenceCategory(Context context) {
        super(context);
    }
}
