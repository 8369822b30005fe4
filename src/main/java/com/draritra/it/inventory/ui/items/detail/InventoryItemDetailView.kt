/*
 * Marker view contract for the item detail screen, adding nothing to BaseView.
 */
package com.draritra.it.inventory.ui.items.detail

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface InventoryItemDetailView: BaseView  {
}
