/*
 * Runs first-launch setup by building a FirstLaunchController from the given context, then calling
 * its getItemList and then its initAppSettings.
 */
package com.draritra.it.inventory.ui.faq

import android.content.Context

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import com.draritra.it.inventory.util.FirstLaunchController

class FAQPresenter : BasePresenterImpl<FAQView>() {

    fun firstLaunchSetup(context: Context) {
        FirstLaunchController (context).apply {
            this.getItemList()
            this.initAppSettings()
        }
    }

}
