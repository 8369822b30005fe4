/*
 * Lists what a presenter may call on its screen: error and success messages, a progress indicator,
 * network and authorization failures, and access to the host activity, fragment manager,
 * subscriptions and Presentation.
 */
package com.draritra.it.inventory.ui.common.base.mvp.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draritra.it.inventory.ui.common.base.listeners.NetworkListener;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.Presentation;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What every screen offers its presenter: messages, progress and its host.
 */
public interface BaseView {
    void showError(Object target, @StringRes int resId);

    void showError(Object target, String msg);

    void showError(Object target, int id, @Nullable String msg);

    void showSuccess(Object target, @Nullable String msg);

    void showSuccess(Object target, int id, @Nullable String msg);

    void showProgress(Object target);

    void hideProgress(Object target);

    /**
     * The callback and listener allow a retry, but AppBaseActivity and BaseDialogFragment use only
     * the message.
     */
    void showNetworkError(Object target, @StringRes int msg, int callback, @Nullable NetworkListener listener);

    void showUnAuthorized(String msg);

    void redirectToLogin();

    FragmentActivity getBaseActivity();

    FragmentManager getSupportFragmentManager();

    /**
     * Subscriptions added here are disposed when the screen's view or activity ends.
     */
    CompositeDisposable getOnDestroyDisposable();

    Presentation getViewPresentation();
}
