/*
 * A bottom sheet dialog base that hands layout inflation to a PresentationManager built from
 * itself, and ties an optional presenter to the fragment's view lifecycle. The manager is created
 * in onCreate, used in onCreateView and released in onDestroyView. The presenter is attached in
 * onActivityCreated, after the window hooks run, or at once through setPresenter when isResume is
 * true, and it is detached in onDestroyView. The remaining view callbacks do nothing or return
 * null or 0 unless a subclass overrides them.
 */
package com.draritra.it.inventory.ui.common.base.mvp.bottomsheet;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draritra.it.inventory.ui.common.base.listeners.NetworkListener;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.Presentation;
import com.draritra.it.inventory.ui.common.base.mvp.presentation.PresentationManager;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider;
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider;
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseBottomSheetDialogFragment
        <
                P extends BasePresenter<V>,
                V extends BaseView
                >
        extends BottomSheetDialogFragment
        implements BaseView, Presentation {
    private static final String TAG = "BaseBottomSheetDialogFragment";

    private PresentationManager manager;
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The manager is set before super.onCreate so it exists by the time onCreateView
        // dereferences it.
        manager = PresentationManager.Factory.create(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return manager.inflateLayout(inflater,container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window hooks run in a fixed order, animation and then background, before the
        // presenter sees the view.
        Window window = getDialog().getWindow();
        onBaseDialogAnim(window);
        onBaseDialogBackground(window);

        // A presenter set after this point is attached only through setPresenter with isResume
        // true.
        if (this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, while the view and manager are still live, and the
        // manager is released before the superclass tears down the view.
        if (this.presenter != null) {
            this.presenter.onViewDetached();
        }

        manager.onDetach();
        super.onDestroyView();
    }

    /**
     * Fragment を起動するActivityが Activity 、 Fragment のどちらであっても
     * Presenter の生存期間を Fragment と同期させる
     */
    @SuppressWarnings("unchecked")
    public void setPresenter(PresenterProvider.Factory presenterFactory,
                                Class<? extends BasePresenter<? extends BaseView>> presenterClass, boolean isResume) {
        // The provider is keyed to this fragment, and the presenter it returns is looked up by
        // class.
        PresentersProvider presentersProvider = PresentersProvider.of(this, presenterFactory);
        BasePresenter<? extends BaseView> presenter = presentersProvider.get(presenterClass);
        // The cast to P is unchecked because of erasure, so a mismatched class passes here and can
        // only fail later where the presenter is used as P.
        setPresenter((P) presenter, isResume);
    }

    public void setPresenter(P presenter, boolean isResume) {
        this.presenter = presenter;
        // With isResume false, attaching waits for onActivityCreated; a null presenter is stored
        // but never attached.
        if (isResume && this.presenter != null) {
            this.presenter.onViewAttached(this);
        }
    }

    @Override
    public void showUnAuthorized(String errorMessage) {
        // Without a presenter the unauthorized message is dropped.
        if (presenter != null) {
            presenter.onUserUnauthorized(errorMessage);
        }
    }

    /**
     * Fragment の状態により、指定された型を継承もしくは実装したクラスを返却する。
     */
    public <T> T getRootClass(Class<T> t) {
        // The lookup order is target fragment, then parent fragment, then activity, and the first
        // instance of t wins. For example, if both the parent fragment and the activity implement
        // t, the parent is returned. The result is null when none of them match.
        T result = null;
        if (this.getTargetFragment() != null && t.isInstance(this.getTargetFragment())) {
            result = t.cast(this.getTargetFragment());
        } else if (this.getParentFragment() != null && t.isInstance(this.getParentFragment())) {
            result = t.cast(this.getParentFragment());
        } else if (getActivity() != null && t.isInstance(getActivity())) {
            result = t.cast(getActivity());
        }
        return result;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // These overrides return null or 0 unless a subclass supplies real values.
        return null;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return null;
    }

    @Override
    public CompositeDisposable getOnDestroyDisposable() {
        return null;
    }

    @Override
    public int onInflateLayout() {
        return 0;
    }

    @Override
    public Presentation getViewPresentation() {
        return this;
    }

    /**
     * 背景をセットする
     */
    public void onBaseDialogBackground(Window window) {
        // A ColorDrawable with colour 0 is fully transparent, so only the sheet's own layout
        // paints a background.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * アニメーションをセットする。
     */
    public void onBaseDialogAnim(Window window) {

    }

    /**
     * タイトルの装飾を非表示にする
     */
    public void onBaseDialogRequestFeature(Window window) {
        // Android requires requestFeature before window content is added, and nothing in this
        // class calls this hook.
        window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The progress, error, success and redirect callbacks are empty here, so nothing shows until a
     * subclass overrides them.
     */
    @Override
    public void showProgress(Object tag) {

    }

    @Override
    public void hideProgress(Object tag) {

    }

    @Override
    public void showError(Object tag, String error) {

    }

    @Override
    public void showError(Object tag, int errorTitle, String error) {

    }

    @Override
    public void showError(Object tag, int errorId) {
        // The resource id is resolved to text and passed to the two-argument showError, which is
        // empty unless overridden.
        showError(tag, getString(errorId));
    }

    @Override
    public void showNetworkError(Object tag, int titleId, int statusCode, NetworkListener listener) {

    }

    @Override
    public void showSuccess(Object tag, String message) {

    }

    @Override
    public void showSuccess(Object tag, int title, String message) {

    }

    @Override
    public void redirectToLogin() {

    }
}
