/*
 * Callback contract through which the presenter hands status-grouped inventory lists to the
 * screen.
 */
package com.draritra.it.inventory.ui.lists

import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.data.entity.lists.InventoryLists
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseListView

interface InventoryListView : BaseListView<InventoryListEntity> {

    /**
     * Receives all six status groups, including empty ones.
     */
    fun onInventoryListReceived(inventoryList:List<InventoryLists>)
}
