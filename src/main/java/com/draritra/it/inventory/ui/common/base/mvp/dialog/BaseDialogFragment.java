/*
 * Gives dialog fragments the same screen behavior as the activity base. The layout comes from
 * onInflateLayout through a PresentationManager, messages and progress go through a
 * DialogProvider, and a presenter passed to setPresenter is attached to this fragment. The view's
 * lifetime bounds all of this: onDestroyView detaches the presenter and has the manager dispose
 * the subscriptions from getOnDestroyDisposable, then the manager starts a fresh set for the next
 * view. Unlike the activity base, messages use the fragment's own context, and success messages
 * use the plain message dialog.
 */
package com.draritra.it.inventory.ui.common.base.mvp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draritra.it.inventory.ui.common.base.dialog.DialogProvider;
import com.draritra.it.inventory.ui.common.base.listeners.NetworkListener;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.Presentation;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.PresentationManager;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter;
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the dialogs that have a presenter, as {@link com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseFragment}
 * is for fragments.
 */
public abstract class BaseDialogFragment<P extends BasePresenter<V>, V extends BaseView>
        extends DialogFragment implements BaseView, Presentation {
    protected PresentationManager manager;
    protected P presenter;
    protected DialogProvider dialogProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both objects exist before super.onCreate runs, and so before onCreateView and
        // onDestroyView use them.
        manager = PresentationManager.Factory.create(this);
        dialogProvider = new DialogProvider();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout of 0 makes this return null. The manager keeps the inflated view for its
        // toolbar and status bar calls.
        return manager.inflateLayout(inflater, container);
    }

    public void setPresenter(P presenter, boolean retainInstance) {
        this.presenter = presenter;
        if (retainInstance && this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (this.presenter != null) {
            this.presenter.onViewDetached();
        }
        // Disposes this view's subscriptions and drops the manager's view and toolbar. The manager
        // then hands out a new CompositeDisposable for the next view.
        manager.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showError(Object target, @StringRes int resId) {
        showError(target, getString(resId));
    }

    @Override
    public void showError(Object target, String msg) {
        dialogProvider.showError(this, msg);
    }

    @Override
    public void showError(Object target, int id, @Nullable String msg) {
        // Unlike the activity base, the id reaches DialogProvider, which ignores it.
        dialogProvider.showError(this, id, msg);
    }

    @Override
    public void showSuccess(Object target, @Nullable String msg) {
        dialogProvider.showMessage(this, msg);
    }

    @Override
    public void showSuccess(Object target, int id, @Nullable String msg) {
        // The id is passed as the title string resource; 0 gives no title. This overload adds no
        // button.
        dialogProvider.showMessage(this, id, msg);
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
        // DialogProvider shows only the message; the callback and listener are not used there.
        dialogProvider.showRetryDialog(this, msg, callback, listener);
    }

    @Override
    public void showUnAuthorized(String msg) {
        // Unlike the activity base, presenter is not null-checked here, so setPresenter must have
        // run before this call.
        presenter.onUserUnauthorized(msg);
    }

    @Override
    public void redirectToLogin() {
        // Finishes the host activity and the activities below it that share its affinity. Throws
        // when the fragment is not attached.
        requireActivity().finishAffinity();
    }

    @Override
    public FragmentActivity getBaseActivity() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getParentFragmentManager();
    }

    @Override
    public CompositeDisposable getOnDestroyDisposable() {
        // Returns the manager's current set, which is replaced at each onDestroyView. A reference
        // kept from an earlier view points to a disposed set.
        return manager.getDetachDisposable();
    }

    @Override
    public Presentation getViewPresentation() {
        return this;
    }
}
