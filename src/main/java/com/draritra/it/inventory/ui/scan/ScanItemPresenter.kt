/*
 * Scan presenter, adding nothing beyond BasePresenterImpl for ScanItemView.
 */
package com.draritra.it.inventory.ui.scan

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class ScanItemPresenter : BasePresenterImpl<ScanItemView>()
