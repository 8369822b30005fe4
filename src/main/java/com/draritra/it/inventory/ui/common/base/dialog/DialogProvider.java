/*
 * Builds AlertDialogs for a fragment or an activity and wraps them in MessageDialog, so callers
 * can add buttons after the dialog is shown. Every message overload ends in show. The Fragment
 * overloads get their context with requireContext or requireActivity, so they throw while the
 * fragment is detached. At most one progress dialog is kept: showProgress dismisses the last one
 * before making a new one, and dismissProgress does nothing when none is shown.
 */
package com.draritra.it.inventory.ui.common.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.draritra.it.inventory.ui.common.base.listeners.NetworkListener;

/**
 * Shows the messages, errors and progress of one screen.
 */
public class DialogProvider {
    private AlertDialog progress;

    public MessageDialog showError(Fragment fragment, String msg) {
        return showMessage(fragment, msg);
    }

    public MessageDialog showError(Fragment fragment, int id, String msg) {
        // The id is not used; this shows the same dialog as the overload without it.
        return showMessage(fragment, msg);
    }

    public MessageDialog showMessage(Fragment fragment, String msg) {
        MessageDialog dialog = show(fragment.requireContext(), null, msg);
        // Among the message overloads, only this one adds an OK button itself. The titled ones
        // return a dialog without buttons.
        dialog.showPositiveButton(null, null);
        return dialog;
    }

    public MessageDialog showMessage(Fragment fragment, @StringRes int title, String msg) {
        // A title of 0 means no title; any other value is resolved as a string resource.
        return show(fragment.requireContext(), title == 0 ? null : fragment.getString(title), msg);
    }

    public MessageDialog showMessage(Activity activity, @StringRes int title, @StringRes int msg) {
        return show(activity, activity.getString(title), activity.getString(msg));
    }

    public MessageDialog showMessage(Activity activity, @StringRes int title, String msg) {
        return show(activity, activity.getString(title), msg);
    }

    public void showRetryDialog(Fragment fragment, @StringRes int msg, int callback, NetworkListener listener) {
        // The callback and listener are not used; the message appears with an OK button only.
        showMessage(fragment, fragment.getString(msg));
    }

    public void showProgress(Fragment fragment) {
        showProgress(fragment.requireActivity());
    }

    public void showProgress(Activity activity) {
        // Dismissing first means a second call does not leave the earlier dialog on screen with no
        // reference to close it.
        dismissProgress();
        // The dialog is not cancelable, so back presses and outside taps leave it open until
        // dismissProgress runs.
        progress = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .show();
    }

    public void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
            // Cleared so that a repeated call does nothing.
            progress = null;
        }
    }

    private MessageDialog show(Context context, CharSequence title, CharSequence msg) {
        // The dialog is shown before it is wrapped, because AlertDialog creates its buttons on
        // show and MessageDialog looks them up with getButton.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).show();
        return new MessageDialog(dialog);
    }
}
