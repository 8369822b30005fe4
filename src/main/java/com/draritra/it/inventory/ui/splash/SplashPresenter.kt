/*
 * Presenter for the splash screen, adding nothing to BasePresenterImpl.
 */
package com.draritra.it.inventory.ui.splash

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class SplashPresenter : BasePresenterImpl<SplashView>()
