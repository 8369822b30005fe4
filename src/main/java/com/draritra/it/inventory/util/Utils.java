package com.draritra.it.inventory.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.draritra.it.inventory.application.InventoryApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app.
 */
public final class Utils {
    private Utils() {
    }

    /** Copies an asset into the folder, replacing a file of the same name. */
    public static void copyAssertFileTOSDCard(Context context, String assetName, String destDirPath) throws IOException {
        File dir = new File(destDirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + destDirPath);
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(new File(dir, assetName))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** The app's own folder for the files it keeps, such as the settings plist. */
    public static String getApplicationDirPath() {
        return InventoryApplication.Companion.getInstance().getFilesDir().getAbsolutePath();
    }

    /** The file behind a SharedPreferences of this name. */
    public static String getSharedPrefPath(Context context, String prefName) {
        return new File(new File(ContextCompat.getDataDir(context), "shared_prefs"), prefName + ".xml").getAbsolutePath();
    }
}
