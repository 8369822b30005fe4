/*
 * Screen contract that extends BaseListView and receives the column list as a mutable list.
 */
package com.draritra.it.inventory.ui.pdfprint

import com.draritra.it.inventory.data.entity.ColumnLists
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseListView

interface ColumnSelectionView : BaseListView<ColumnLists> {
    fun onColumnListReceived(items: MutableList<ColumnLists>)
}
