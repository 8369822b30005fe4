/*
 * Declares the two results the detail presenter reports for a scan: a stored product was found, or
 * a new entity needs quick editing.
 */
package com.draritra.it.inventory.ui.products.detail

import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface ProductDetailView : BaseView {
    fun onProductFound(productItem : InventoryProductEntity)

    fun onProductQuickEditView(productItem : InventoryProductEntity)
}
