/*
 * Gives the app's activities their shared screen behavior: the layout from onInflateLayout, a
 * DialogProvider for messages and progress, and a CompositeDisposable that ends in onDestroy. A
 * subclass builds its presenter and hands it to setPresenter, which attaches this activity as the
 * view. onDestroy detaches the presenter, disposes the subscriptions and closes any progress
 * dialog. Every error, success and network message ends in the same one-button dialog titled with
 * the app name.
 */
package com.draritra.it.inventory.ui;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.draritra.it.inventory.R;
import com.draritra.it.inventory.ui.common.base.dialog.DialogProvider;
import com.draritra.it.inventory.ui.common.base.listeners.NetworkListener;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.Presentation;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter;
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: sets the layout from {@link #onInflateLayout()} and keeps the
 * presenter attached while the activity lives.
 */
public abstract class AppBaseActivity<P extends BasePresenter<V>, V extends BaseView>
        extends AppCompatActivity implements BaseView, Presentation {
    protected P presenter;
    protected DialogProvider dialogProvider;
    /**
     * Subscriptions added through getOnDestroyDisposable are disposed once, in onDestroy. A
     * disposed CompositeDisposable disposes anything added to it later at once.
     */
    private final CompositeDisposable onDestroyDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy calls dismissProgress on this provider without a null check, so it must exist
        // once onCreate has run.
        dialogProvider = new DialogProvider();
        int layout = onInflateLayout();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    /** An activity that builds its views in code keeps 0. */
    @LayoutRes
    @Override
    public int onInflateLayout() {
        return 0;
    }

    public void setPresenter(P presenter, boolean retainInstance) {
        this.presenter = presenter;
        // With retainInstance false, the presenter is stored but not attached to this view.
        if (retainInstance && this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the subscriptions and dialogs are torn down.
        if (presenter != null) {
            presenter.onViewDetached();
        }
        onDestroyDisposable.dispose();
        dialogProvider.dismissProgress();
        super.onDestroy();
    }

    @Override
    public void showError(Object target, @StringRes int resId) {
        showError(target, getString(resId));
    }

    @Override
    public void showError(Object target, String msg) {
        // The dialog is titled with the app name. Its positive button, with the default label and
        // a dismiss action, is added after the dialog is shown.
        dialogProvider.showMessage(this, R.string.app_name, msg).showPositiveButton(null, null);
    }

    @Override
    public void showError(Object target, int id, @Nullable String msg) {
        // The id is not used; only the message is shown.
        showError(target, msg);
    }

    @Override
    public void showSuccess(Object target, @Nullable String msg) {
        // Success messages reuse the error dialog, so the two differ only in their text.
        showError(target, msg);
    }

    @Override
    public void showSuccess(Object target, int id, @Nullable String msg) {
        showError(target, msg);
    }

    @Override
    public void showProgress(Object target) {
        dialogProvider.showProgress(this);
    }

    @Override
    public void hideProgress(Object target) {
        dialogProvider.dismissProgress();
    }

    @Override
    public void showNetworkError(Object target, @StringRes int msg, int callback, @Nullable NetworkListener listener) {
        // The callback and listener are ignored; the user gets the message with no retry action.
        showError(target, msg);
    }

    @Override
    public void showUnAuthorized(String msg) {
        // Without a presenter this call does nothing. BasePresenterImpl answers it with
        // redirectToLogin.
        if (presenter != null) {
            presenter.onUserUnauthorized(msg);
        }
    }

    @Override
    public void redirectToLogin() {
        // Finishes this activity and the activities below it in the task that share its affinity.
        finishAffinity();
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public CompositeDisposable getOnDestroyDisposable() {
        return onDestroyDisposable;
    }

    @Override
    public Presentation getViewPresentation() {
        return this;
    }
}
