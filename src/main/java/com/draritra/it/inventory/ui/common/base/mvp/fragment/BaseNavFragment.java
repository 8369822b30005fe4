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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.phelat.navigationresult.BundleFragment;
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
 * Same MVP wiring as BaseFragment, but built on BundleFragment instead of Fragment; keep the two
 * in step when changing either.
 */
public abstract class BaseNavFragment<P extends BasePresenter<V>, V extends BaseView>
        extends BundleFragment implements BaseView, Presentation {
    private static final String TAG = "BaseNavFragment";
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
     * Dialog provider class intended to manage dialog provided on any {@link BaseNavFragment}
     */
    protected DialogProvider dialogProvider;

    /**
     * manager and dialogProvider are set before super.onCreate so they exist during that call and
     * in onCreateView, which uses manager unchecked.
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
     * Attaches a presenter that was stored without retainInstance. If setPresenter already
     * attached it, onViewAttached is called again here.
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
        // retainInstance false only stores the presenter; attaching waits for onActivityCreated. A
        // null presenter is kept but never attached.
        if (retainInstance && this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }


    /**
     * Order matters: the presenter detaches before manager.onDetach, and both before super
     * destroys the view.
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
        // getString throws IllegalStateException when the fragment is not attached to a context.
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
        // target is not used; dialogs are always shown on this fragment.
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
        // getActivity() is null when detached and is dereferenced unchecked, so call only while
        // attached.
        FragmentActivity activity = getActivity();

        activity.finishAffinity();
    }

    /**
     * Checks target fragment, then parent fragment, then activity, and returns the first that is
     * an instance of mClass. For example, if only the activity matches, the activity is returned;
     * null when nothing matches.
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
        // Same manager whose onDetach is called in onDestroyView.
        return manager.getDetachDisposable();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returns the fragment manager this fragment is added to, not the child manager.
        return getFragmentManager();
    }

    /**
     * Default is always true; subclasses override it to return something else.
     */
    public boolean onBackPressed() {
        return true;
    }

    /**
     * isEnabled defaults to false in the overloads that omit it.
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
     * {@link BaseNavFragment} class
     */
    @Override
    public void showProgress(Object target) {
        dialogProvider.showProgress(this);
    }

    /**
     * Dismiss custom progressBar by the implementation of the
     * {@link BaseNavFragment} class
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
        // msg is a string resource id, not a raw string.
        dialogProvider.showRetryDialog(this, msg, callback, listener);
    }

    @Override
    public void showUnAuthorized(String msg) {
        // No null check, unlike the lifecycle methods; a presenter must already be set.
        presenter.onUserUnauthorized(msg);
    }

    @Override
    public Presentation getViewPresentation() {
        return this;
    }
}
