/*
 * Single no-argument callback signalling that text was cleared.
 */
package com.draritra.it.inventory.util.callbacks;

public interface OnTextClearedListener {
    void onTextCleared();
}
