/*
 * Narrows the base list view contract to inventory products and adds no members of its own.
 */
package com.draritra.it.inventory.ui.products.list

import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseListView

interface ProductListView: BaseListView<InventoryProductEntity> {
}
