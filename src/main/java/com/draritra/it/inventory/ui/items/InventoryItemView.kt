/*
 * Callbacks for an inventory item list screen: a found item, a received list of InventoryItems,
 * and a request to open quick edit for one item.
 */
package com.draritra.it.inventory.ui.items

import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.items.InventoryItems
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseListView

interface InventoryItemView : BaseListView<InventoryItemEntity> {

    fun onItemFound(item: InventoryItemEntity)
    fun onItemListReceived(items: List<InventoryItems>)
    fun onOpenQuickEditView(itemModel: InventoryItemEntity)
}
