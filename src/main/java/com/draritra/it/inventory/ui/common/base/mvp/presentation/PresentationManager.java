/*
 * Holds the view inflated for one Presentation and sets up its toolbar, navigation icon and status
 * bar color through the Presentation's host activity. inflateLayout must run first, because the
 * toolbar and delayed status-bar methods read the stored view. The toolbar setters also need an
 * onToolbarInit call before them. onDetach ends the current view's subscriptions, swaps in a fresh
 * CompositeDisposable and forgets the view and toolbar, so a new view needs inflateLayout again.
 */
package com.draritra.it.inventory.ui.common.base.mvp.presentation;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Inflates a {@link Presentation}'s layout and looks after its toolbar, status bar and the
 * subscriptions that end with its view.
 */
public class PresentationManager {
    private final Presentation presentation;
    private CompositeDisposable detachDisposable = new CompositeDisposable();
    private View view;
    private Toolbar toolbar;

    private PresentationManager(Presentation presentation) {
        this.presentation = presentation;
    }

    public static class Factory {
        public static PresentationManager create(Presentation presentation) {
            return new PresentationManager(presentation);
        }
    }

    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        int layout = presentation.onInflateLayout();
        // Layout 0 stores and returns null. Passing attachToRoot false leaves adding the view to
        // the container to the caller.
        view = layout == 0 ? null : inflater.inflate(layout, container, false);
        return view;
    }

    public void onDetach() {
        detachDisposable.dispose();
        // A disposed CompositeDisposable disposes anything added to it later, so the next view
        // needs a new one.
        detachDisposable = new CompositeDisposable();
        toolbar = null;
        view = null;
    }

    public CompositeDisposable getDetachDisposable() {
        return detachDisposable;
    }

    public Toolbar onToolbarInit(int toolbarId, boolean isEnabled) {
        // The id is looked up in the stored view. Before inflateLayout or after onDetach that view
        // is null, and this line throws NullPointerException.
        toolbar = view.findViewById(toolbarId);
        FragmentActivity activity = presentation.getBaseActivity();
        // The toolbar becomes the action bar only on an AppCompatActivity host. On other hosts it
        // is still found and returned, with no up button set.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(isEnabled);
            }
        }
        return toolbar;
    }

    public Toolbar onToolbarInit(int toolbarId, @MenuRes int menuLayout, boolean isEnabled) {
        Toolbar bar = onToolbarInit(toolbarId, isEnabled);
        // bar is null when the id is not in the view, and inflateMenu then throws.
        bar.inflateMenu(menuLayout);
        return bar;
    }

    public Toolbar onToolbarInit(int toolbarId, @Nullable BitmapDrawable bitmapDrawable, boolean isEnabled) {
        Toolbar bar = onToolbarInit(toolbarId, isEnabled);
        bar.setNavigationIcon(bitmapDrawable);
        return bar;
    }

    /** The image comes as Base64 text, as a server sends it in JSON. */
    @Nullable
    public BitmapDrawable onToolbarImageInit(int id, String base64Image, boolean showHome, Context context) {
        // Text that is not valid Base64 throws IllegalArgumentException.
        byte[] bytes = Base64.decode(base64Image, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, and the drawable then
        // wraps a null bitmap.
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        // The decoded image becomes the toolbar's navigation icon.
        onToolbarInit(id, drawable, showHome);
        return drawable;
    }

    public void onToolbarNavigationClickListener(View.OnClickListener onClickListener) {
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    public void onToolbarSetTitle(int idResource) {
        toolbar.setTitle(idResource);
    }

    public void onToolbarSetTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void setStatusBarColor(int color) {
        // The color is applied to the host activity's window at once, so getBaseActivity must not
        // be null.
        presentation.getBaseActivity().getWindow().setStatusBarColor(color);
    }

    public void setStatusBarColor(int color, long delay, TimeUnit timeUnit) {
        // The color is posted on the stored view and applied after the delay, converted with
        // timeUnit. For example, 2 SECONDS posts it after 2000 ms.
        view.postDelayed(() -> setStatusBarColor(color), timeUnit.toMillis(delay));
    }
}
