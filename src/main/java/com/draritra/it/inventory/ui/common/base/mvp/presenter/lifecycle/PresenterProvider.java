package com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle;

import androidx.annotation.NonNull;

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter;
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

/**
 * Holds the factory type that builds presenters for {@link PresentersProvider}.
 */
public interface PresenterProvider {
    interface Factory {
        <T extends BasePresenter<? extends BaseView>> T create(@NonNull Class<T> modelClass);
    }
}
