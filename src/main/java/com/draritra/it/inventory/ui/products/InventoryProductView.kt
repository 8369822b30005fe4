/*
 * View contract for the product screens that declares nothing beyond BaseView.
 */
package com.draritra.it.inventory.ui.products

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface InventoryProductView : BaseView {

}
