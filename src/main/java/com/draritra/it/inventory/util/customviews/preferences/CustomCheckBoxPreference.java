package com.draritra.it.inventory.util.customviews.preferences;

import android.content.Context;

import androidx.preference.CheckBoxPreference;

/**
 * The app's CheckBoxPreference, built in code from the settings plist.
 */
public class CustomCheckBoxPreference extends CheckBoxPreference {
    public CustomCheckBoxPreference(Context context) {
        super(context);
    }
}
