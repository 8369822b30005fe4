/*
 * Presenter bound to InventoryProductView that adds nothing to its base class.
 */
package com.draritra.it.inventory.ui.products

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class InventoryProductPresenter : BasePresenterImpl<InventoryProductView>() {

}
