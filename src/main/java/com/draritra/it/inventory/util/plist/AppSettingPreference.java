/*
 * Keeps one SharedPreferences handle named "AppSettingPreference" in a static field and offers
 * string read and write helpers on it. It also checks whether the preference file exists on disk.
 * Every accessor except isPreferenceAvailable goes through getInstance, which opens the store on
 * first use, while isPreferenceAvailable checks the file path directly.
 */
package com.draritra.it.inventory.util.plist;

import android.content.Context;
import android.content.SharedPreferences;

import com.draritra.it.inventory.util.Utils;

import java.io.File;

/**
 * Access to the shared preferences that hold the custom app settings.
 *
 *  There are few methods added to retrieve keys and value.
 */

public class AppSettingPreference {

    public static final String VERSION = "version";
    public static final String PRODUCT_QR_CODE_DELIMITER = "productQRCodeDelimiter";
    /**
     * A single space, not an empty string, is what getProductBarcodeDelimiter returns when no
     * delimiter key is stored.
     */
    private static final String EMPTY_VALUE = " ";
    private static SharedPreferences preferences;

    public static SharedPreferences getInstance(Context context) {
        // The store is opened once, with the first caller's context, and later contexts are
        // ignored.
        if (preferences == null) {
            preferences = context.getSharedPreferences("AppSettingPreference", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static boolean isPreferenceAvailable(Context context) {
        File preferenceFile = new File(Utils.getSharedPrefPath(context, "AppSettingPreference"));
        return preferenceFile.exists();
    }

    /**
     * The default value comes before the key in the argument order, unlike setValueForKey.
     */
    public static String getValueFromKey(Context context, String defaultValue, String key) {

        return getInstance(context).getString(key, defaultValue);
    }

    public static void setValueForKey(Context context, String key, String value) {
        SharedPreferences.Editor editor = getInstance(context).edit();
        // commit writes to disk synchronously before returning.
        editor.putString(key, value).commit();
    }

    public static String getProductBarcodeDelimiter(Context context) {
        return getInstance(context).getString(PRODUCT_QR_CODE_DELIMITER, EMPTY_VALUE);
    }
}
