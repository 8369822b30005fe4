/*
 * Loads all inventory lists from the database and groups them by status for the view.
 * getInventoryList queries the list DAO, then either reports an empty result or builds six status
 * groups and passes them to the view in one call. When no view is attached, mvpView is null and
 * the result is dropped.
 */
package com.draritra.it.inventory.ui.lists

import android.content.Context
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.lists.InventoryLists
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class InventoryListPresenter : BasePresenterImpl<InventoryListView>() {


    fun getInventoryList(context: Context) {
        val list = InventoryApplication.databaseInstance.listDao().getAllLists()
        // An empty query result skips grouping entirely, so the view gets showEmptyList instead of
        // six empty groups.
        if (list.isEmpty()) {
            mvpView?.showEmptyList("")
        } else {
            //populate with empty array list and categorize items later
            val displayList = ArrayList<InventoryLists>()
            // The order of these groups fixes the indices used below: 0 open, 1 counting, 2 done,
            // 3 transferred, 4 processed, 5 rejected.
            displayList.add(InventoryLists(context.getString(R.string.list_status_open),ArrayList()))
            displayList.add(InventoryLists(context.getString(R.string.list_status_counting),ArrayList()))
            displayList.add(InventoryLists(context.getString(R.string.list_status_done),ArrayList()))
            displayList.add(InventoryLists(context.getString(R.string.list_status_transferred),ArrayList()))
            displayList.add(InventoryLists(context.getString(R.string.list_status_processed),ArrayList()))
            displayList.add(InventoryLists(context.getString(R.string.list_status_rejected),ArrayList()))

            list.forEach{item ->
                when (item.status) {
                    context.getString(R.string.list_status_open) -> {
                        displayList[0].listItems.add(item)
                    }
                    context.getString(R.string.list_status_counting) -> {
                        displayList[1].listItems.add(item)
                    }
                    context.getString(R.string.list_status_done) -> {
                        displayList[2].listItems.add(item)
                    }
                    context.getString(R.string.list_status_transferred) -> {
                        displayList[3].listItems.add(item)
                    }
                    context.getString(R.string.list_status_processed) -> {
                        displayList[4].listItems.add(item)
                    }
                    context.getString(R.string.list_status_rejected) -> {
                        displayList[5].listItems.add(item)
                    }
                }
            }
            mvpView?.onInventoryListReceived(displayList)
        }
    }
}
