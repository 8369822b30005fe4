/*
 * Maps integer keys to font files under the fonts asset folder and caches each Typeface once it is
 * loaded, so a key must be registered through addFont before getTypeface can return anything but
 * null for it.
 */
package com.draritra.it.inventory.ui.common.widgets.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * The app's fonts by number; each is loaded from assets/fonts the first time it is asked for.
 */
public final class FontUtils {
    private static final SparseArray<String> FILES = new SparseArray<>();
    private static final SparseArray<Typeface> TYPEFACES = new SparseArray<>();

    private FontUtils() {
    }

    public static void addFont(int key, String assetFileName) {
        FILES.put(key, assetFileName);
        // Dropping the cached Typeface makes the next getTypeface load the newly registered file
        // instead of the old one.
        TYPEFACES.remove(key);
    }

    public static Typeface getTypeface(Context context, int key) {
        Typeface typeface = TYPEFACES.get(key);
        String file = FILES.get(key);
        if (typeface == null && file != null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + file);
            TYPEFACES.put(key, typeface);
        }
        return typeface;
    }
}
