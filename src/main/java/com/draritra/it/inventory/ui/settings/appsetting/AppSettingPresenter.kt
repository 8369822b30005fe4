/*
 * Presenter for the app settings screen, with the base presenter's behaviour unchanged.
 */
package com.draritra.it.inventory.ui.settings.appsetting

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class AppSettingPresenter : BasePresenterImpl<AppSettingView>()
