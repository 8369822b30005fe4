/*
 * Keeps the view a presenter is attached to, and forwards progress and unauthorized calls to it
 * only while one is attached. Between onViewDetached and the next onViewAttached these calls do
 * nothing. The class is also a CoroutineScope whose coroutines run on the main dispatcher under
 * one Job created with the presenter.
 */
package com.draritra.it.inventory.ui.common.base.mvp.presenter;

import androidx.annotation.NonNull;

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Keeps the attached view and runs the presenter's coroutines on the main thread.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V>, CoroutineScope {
    private final CoroutineContext coroutineContext = Dispatchers.getMain().plus(JobKt.Job(null));
    private V mvpView;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttached(BaseView view) {
        mvpView = (V) view;
    }

    @Override
    public void onViewDetached() {
        mvpView = null;
    }

    @Override
    public void onUserUnauthorized(String msg) {
        if (mvpView != null) {
            // With a view attached, this goes straight to redirectToLogin; msg is not used.
            mvpView.redirectToLogin();
        }
    }

    public V getMvpView() {
        return mvpView;
    }

    public void onShowProgress(Object tag) {
        if (mvpView != null) {
            mvpView.showProgress(tag);
        }
    }

    public void onHideProgress(Object tag) {
        if (mvpView != null) {
            mvpView.hideProgress(tag);
        }
    }

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
