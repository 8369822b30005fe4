/*
 * Presenter for the item detail screen that fetches one inventory item by id straight from the
 * application database's item DAO on the calling thread.
 */
package com.draritra.it.inventory.ui.items.detail

import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class InventoryItemDetailPresenter : BasePresenterImpl<InventoryItemDetailView>() {
    fun getItemDetail(itemId: Long): InventoryItemEntity? {
        return InventoryApplication.databaseInstance.itemDao().getItemByItemId(itemId)
    }
}
