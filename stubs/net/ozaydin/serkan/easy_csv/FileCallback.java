package net.ozaydin.serkan.easy_csv;

import java.io.File;

/*
 * Stand-in for the easy_csv library (not served by a registry here): told whether the file was
 * written.
 */
public interface FileCallback {
    void onSuccess(File file);

    void onFail(String message);
}
