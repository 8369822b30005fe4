/*
 * Wraps an AlertDialog that is already showing and turns on its positive or negative button
 * afterwards, giving the button a label and a click action. The dialog must already be shown,
 * because the buttons are looked up with getButton.
 */
package com.draritra.it.inventory.ui.common.base.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * A shown message whose buttons are added by the caller.
 */
public class MessageDialog {
    private final AlertDialog dialog;

    MessageDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void showPositiveButton(String text, View.OnClickListener listener) {
        showButton(DialogInterface.BUTTON_POSITIVE, text, android.R.string.ok, listener);
    }

    /**
     * With show false, the negative button is left as it is.
     */
    public void showNegativeButton(boolean show, String text, View.OnClickListener listener) {
        if (show) {
            showButton(DialogInterface.BUTTON_NEGATIVE, text, android.R.string.cancel, listener);
        }
    }

    private void showButton(int which, String text, int defaultText, View.OnClickListener listener) {
        Button button = dialog.getButton(which);
        // Null or empty text falls back to the platform OK or Cancel label.
        button.setText(text == null || text.isEmpty() ? dialog.getContext().getString(defaultText) : text);
        // Without a listener the button just closes the dialog. A given listener replaces that
        // action, so it must dismiss the dialog itself if the dialog should close.
        button.setOnClickListener(listener != null ? listener : v -> dialog.dismiss());
        button.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
