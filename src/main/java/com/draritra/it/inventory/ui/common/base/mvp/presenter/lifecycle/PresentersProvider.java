/*
 * Hands a screen a presenter built by the factory it was given.
 */
package com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter;
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

/**
 * Gives a screen its presenter, built by the screen's factory.
 */
public class PresentersProvider {
    private final PresenterProvider.Factory factory;

    private PresentersProvider(PresenterProvider.Factory factory) {
        this.factory = factory;
    }

    /**
     * The fragment and activity arguments are not used. Each get call asks the factory again, so
     * nothing is kept between calls.
     */
    public static PresentersProvider of(Fragment fragment, PresenterProvider.Factory factory) {
        return new PresentersProvider(factory);
    }

    public static PresentersProvider of(FragmentActivity activity, PresenterProvider.Factory factory) {
        return new PresentersProvider(factory);
    }

    public <T extends BasePresenter<? extends BaseView>> T get(Class<T> presenterClass) {
        return factory.create(presenterClass);
    }
}
