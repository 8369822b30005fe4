package com.draritra.it.inventory.ui.common.base.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import com.draritra.it.inventory.ui.common.base.dialog.DialogProvider;
import com.draritra.it.inventory.ui.common.base.listeners.NetworkListener;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.Presentation;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.PresentationManager;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider;
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter wiring matches BaseFragment, but the error, message and progress callbacks below do
 * nothing.
 */
public class BasePreferenceFragment<P extends BasePresenter<V>, V extends BaseView> extends PreferenceFragmentCompat implements BaseView, Presentation{
    private static final String TAG = BasePreferenceFragment.class.getSimpleName();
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
     * Dialog provider class intended to manage dialog provided on any {@link BasePreferenceFragment}
     */
    protected DialogProvider dialogProvider;

    /**
     * PreferenceFragmentCompat calls onCreatePreferences from its onCreate, so manager and
     * dialogProvider exist before onCreateView uses manager.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        manager = PresentationManager.Factory.create(this);
        dialogProvider = new DialogProvider();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a layout of the subclass's own, the preference list of PreferenceFragmentCompat
        // is made.
        View view = manager.inflateLayout(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Attaches a presenter stored without retainInstance; one already attached by setPresenter
     * gets onViewAttached again.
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
        if (retainInstance && this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }

    /**
     * Errors sent to this view are dropped; none of the target, resource id or message is used.
     */
    @Override
    public void showError(Object target, int resId) {

    }

    @Override
    public void showError(Object target, String msg) {

    }

    /**
     * Does nothing here, whereas the other base fragments finish the host activity.
     */
    @Override
    public void redirectToLogin() {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public CompositeDisposable getOnDestroyDisposable() {
        return manager.getDetachDisposable();
    }

    @Override
    public void showError(Object target, int id, @Nullable String msg) {
        // Not Used in Prefragment, invoke with getBaseActivity()
    }

    @Override
    public void showSuccess(Object target, @Nullable String msg) {
        // Not Used in Prefragment, invoke with getBaseActivity()
    }

    @Override
    public void showSuccess(Object target, int id, @Nullable String msg) {
        // Not Used in Prefragment, invoke with getBaseActivity()
    }

    @Override
    public void showProgress(Object target) {
        // Not Used in Prefragment, invoke with getBaseActivity()
    }

    @Override
    public void hideProgress(Object target) {
        // Not Used in Prefragment, invoke with getBaseActivity()
    }

    @Override
    public void showNetworkError(Object target, @StringRes int msg, int callback, @Nullable NetworkListener listener) {
        // Not Used in Prefragment, invoke with getBaseActivity()
    }

    @Override
    public void showUnAuthorized(String msg) {
        // No null check; a presenter must be set before this is called.
        presenter.onUserUnauthorized(msg);
    }

    @Override
    public Presentation getViewPresentation() {
        // Returns null rather than this, so callers of getViewPresentation get null for this
        // class.
        return null;
    }

    @Override
    public int onInflateLayout() {
        return 0;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /**
     * The presenter detaches before manager.onDetach, and both before super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        if (this.presenter != null) {
            this.presenter.onViewDetached();
        }
        manager.onDetach();
        super.onDestroyView();
    }
}
