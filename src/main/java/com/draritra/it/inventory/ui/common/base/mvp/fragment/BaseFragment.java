package com.draritra.it.inventory.ui.common.base.mvp.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draritra.it.inventory.ui.common.base.dialog.DialogProvider;
import com.draritra.it.inventory.ui.common.base.listeners.NetworkListener;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.Presentation;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.PresentationManager;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider;
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Base Class for all Fragments to help separate concerns of the
 * {@link BasePresenter} and {@link BaseView}.
 *
 * @param <P> Controller responsible for business logic and update the
 * state of {@link BasePresenter}
 *
 * @param <V> {@link BaseView} interface to help communicate between
 * {@link BasePresenter} and the underlying Fragment.
 */
public abstract class BaseFragment<P extends BasePresenter<V>, V extends BaseView>
        extends Fragment implements BaseView, Presentation {
    /**
     * Both fields are created before super.onCreate, so they exist during the superclass call and
     * in onCreateView, which uses manager without a null check.
     */
    private static final String TAG = "BaseFragment";
    /**
     * This manager object is responsible for handling {@link BaseView} lifecycle
     * and {@link androidx.fragment.app.FragmentActivity} {@link Presentation}
     */
    protected PresentationManager manager;
    /**
     * Business logic provider class
     */
    protected P presenter;
    /**
     * Dialog provider class intended to manage dialog provided on any {@link BaseFragment}
     */
    protected DialogProvider dialogProvider;

    /**
     * Creates the manager with this fragment as its Presentation and gives each instance its own
     * DialogProvider.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        manager = PresentationManager.Factory.create(this);
        dialogProvider = new DialogProvider();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return manager.inflateLayout(inflater, container);
    }

    /**
     * A presenter set earlier with retainInstance false is attached here, once the host activity
     * exists. If setPresenter already attached it, onViewAttached runs a second time.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }

    /**
     * Method responsible for providing the {@link BasePresenter} through
     * {@link PresentersProvider}.
     *
     * @param factory factory used by {@link PresentersProvider} to build the
     * {@link BasePresenter} for this Fragment
     *
     * @param presenterClass the presenter class to look up
     *
     * @param retainInstance whether this view should be attached to the presenter right away
     */
    public void setPresenter(@NonNull PresenterProvider.Factory factory, Class<? extends BasePresenter<? extends BaseView>> presenterClass, boolean retainInstance) {
        setPresenter((P) PresentersProvider.of(this, factory).get(presenterClass), retainInstance);
    }

    /**
     * Method responsible for setting the {@link BasePresenter}.
     *
     * @param presenter instance of {@link BasePresenter}
     * @param retainInstance whether this view should be attached to the presenter right away
     */
    public void setPresenter(P presenter, boolean retainInstance) {
        this.presenter = presenter;
        // With retainInstance false the presenter is only stored and gets the view in
        // onActivityCreated. A null presenter is stored but never attached.
        if (retainInstance && this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }


    /**
     * The presenter is detached first so it stops reaching the view before the manager's onDetach,
     * and both run before the view is torn down by super.
     */
    @Override
    public void onDestroyView() {
        if (this.presenter != null) {
            this.presenter.onViewDetached();
        }
        manager.onDetach();
        super.onDestroyView();
    }

    /**
     * Shows an error message through the {@link DialogProvider}.
     *
     * @param target should pass a reference to the target Contract
     * @param resId in case of passing the error message as a resource id.
     */
    @Override
    public void showError(final Object target, @StringRes int resId) {
        // getString needs the fragment to be attached to a context, otherwise it throws
        // IllegalStateException.
        showError(target, getString(resId));
    }

    /**
     * Shows an error message through the {@link DialogProvider}.
     *
     * @param target should pass a reference to the target Contract
     * @param msg in case of passing the error message raw format.
     */
    @Override
    public void showError(final Object target, String msg) {
        // target is ignored; every dialog here is anchored to this fragment.
        dialogProvider.showError(this, msg);
    }


    /**
     * Finishes the hosting {@link FragmentActivity} and all activities below it
     * with the same affinity.
     *
     * @see BasePresenter
     */
    @Override
    public void redirectToLogin() {
        // Requires the fragment to be attached, since getActivity() returns null otherwise and is
        // used without a check.
        FragmentActivity activity = getActivity();

        activity.finishAffinity();
    }

    /**
     * Lookup order is target fragment, then parent fragment, then host activity; the first
     * instance of mClass wins. For example, if both parent and activity implement mClass, the
     * parent is returned. Returns null when none match.
     */
    @Nullable
    public <T> T getRootClass(@NonNull Class<T> mClass) {
        if (getTargetFragment() != null && mClass.isInstance(getTargetFragment())) {
            return mClass.cast(getTargetFragment());
        }
        else if (getParentFragment() != null && mClass.isInstance(getParentFragment())) {
            return mClass.cast(getParentFragment());
        }
        else if (getActivity() != null && mClass.isInstance(getActivity())) {
            return mClass.cast(getActivity());
        }
        return null;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public CompositeDisposable getOnDestroyDisposable() {
        // Returns the disposable of the same manager that onDestroyView notifies through onDetach.
        return manager.getDetachDisposable();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // This is the manager this fragment belongs to, not its child fragment manager.
        return getFragmentManager();
    }

    /**
     * Always true here; subclasses override it to change what the caller receives.
     */
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Overloads without isEnabled pass false to the manager.
     */
    public Toolbar onToolbarInit(int toolbarId) {
        return manager.onToolbarInit(toolbarId, false);
    }

    public Toolbar onToolbarInit(int toolbarId, boolean isEnabled) {
        return manager.onToolbarInit(toolbarId, isEnabled);
    }

    public Toolbar onToolbarInit(int toolbarId, @MenuRes int menuLayout) {
        return manager.onToolbarInit(toolbarId, menuLayout, false);
    }

    public Toolbar onToolbarInit(int toolbarId, @MenuRes int menuLayout, boolean isEnabled) {
        return manager.onToolbarInit(toolbarId, menuLayout, isEnabled);
    }

    public Toolbar onToolbarInit(int toolbarId, @Nullable BitmapDrawable bitmapDrawable, boolean isEnabled) {
        return manager.onToolbarInit(toolbarId, bitmapDrawable, isEnabled);
    }

    @Nullable
    public BitmapDrawable onToolbarImageInit(int id, @NonNull String baseSixFour64Image, boolean showHome, @NonNull Context context) {
        return manager.onToolbarImageInit(id, baseSixFour64Image, showHome, context);
    }

    public void onToolbarNavigationClickListener(View.OnClickListener onClickListener) {
        manager.onToolbarNavigationClickListener(onClickListener);
    }

    public void onToolbarSetTitle(int idResource) {
        manager.onToolbarSetTitle(idResource);
    }

    public void onToolbarSetTitle(CharSequence title) {
        manager.onToolbarSetTitle(title);
    }

    public void setStatusBarColor(int color) {
        manager.setStatusBarColor(color);
    }

    public void setStatusBarColor(int color, long delay, TimeUnit timeUnit) {
        manager.setStatusBarColor(color, delay, timeUnit);
    }

    /**
     * Display an error message through the {@link DialogProvider}
     *
     * @param id callback identifier passed to this method in order to identify the results
     * of the message.
     *
     * @param msg readable text to show
     */
    @Override
    public void showError(Object target, int id, @Nullable String msg) {
        dialogProvider.showError(this, id, msg);
    }

    /**
     * Display a message through the {@link DialogProvider}
     *
     * @param msg readable text to show
     */
    @Override
    public void showSuccess(Object target, @Nullable String msg) {
        dialogProvider.showMessage(this, msg);
    }

    /**
     * Display a message through the {@link DialogProvider}
     *
     * @param id callback identifier passed to this method in order to identify the results
     * of the message.
     *
     * @param msg readable text to show
     */
    @Override
    public void showSuccess(Object target, int id, @Nullable String msg) {
        dialogProvider.showMessage(this, id, msg);
    }

    /**
     * Display default progressBar by the implementation of the
     * {@link BaseFragment} class
     */
    @Override
    public void showProgress(Object target) {
        dialogProvider.showProgress(this);
    }

    /**
     * Dismiss custom progressBar by the implementation of the
     * {@link BaseFragment} class
     */
    @Override
    public void hideProgress(Object target) {
        dialogProvider.dismissProgress();
    }

    /**
     * Shows a retry dialog for the current failed request.
     *
     * @param msg message as a string resource id
     */
    @Override
    public void showNetworkError(Object target, @StringRes int msg, int callback, @Nullable NetworkListener listener) {
        // msg is a string resource id here, not text.
        dialogProvider.showRetryDialog(this, msg, callback, listener);
    }

    @Override
    public void showUnAuthorized(String msg) {
        // Unlike the lifecycle callbacks there is no null check, so a presenter must be set before
        // this is called.
        presenter.onUserUnauthorized(msg);
    }

    @Override
    public Presentation getViewPresentation() {
        return this;
    }
}
