package com.draritra.it.inventory.ui.common.base.mvp.presenter;

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView;

/**
 * Business logic of a screen, attached to its view while the view lives.
 */
public interface BasePresenter<V extends BaseView> {
    void onViewAttached(BaseView view);

    void onViewDetached();

    void onUserUnauthorized(String msg);
}
