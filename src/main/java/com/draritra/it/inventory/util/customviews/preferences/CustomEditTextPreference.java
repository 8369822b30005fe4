package com.draritra.it.inventory.util.customviews.preferences;

import android.content.Context;

import androidx.preference.EditTextPreference;

/**
 * The app's EditTextPreference, built in code from the settings plist.
 */
public class CustomEditTextPreference extends EditTextPreference {
    public CustomEditTextPreference(Context context) {
        super(context);
    }
}
