/*
 * Settings screen presenter, typed to SettingView, adding nothing to the inherited
 * BasePresenterImpl behaviour.
 */
package com.draritra.it.inventory.ui.settings

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class SettingPresenter : BasePresenterImpl<SettingView>() {
}
