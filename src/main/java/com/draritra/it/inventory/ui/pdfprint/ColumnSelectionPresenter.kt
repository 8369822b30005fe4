/*
 * Holds the column list for the selection screen in a LiveData and moves it to and from
 * ItemColumnPreferences. setUpDefaultData seeds the store once from resource arrays.
 * getColumnsList then publishes the stored list, which updateColumnItem needs before it can run,
 * and saveColumnList writes a list back.
 */
package com.draritra.it.inventory.ui.pdfprint

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.ColumnLists
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import com.draritra.it.inventory.util.rx.RxSharedPreferences
import com.draritra.it.inventory.util.rx.preferences.ItemColumnPreferences
import timber.log.Timber

class ColumnSelectionPresenter : BasePresenterImpl<ColumnSelectionView>() {

    val columnLists = MutableLiveData<List<ColumnLists>>()

    fun setUpDefaultData(context: Context) {
        val itemColumnPrefers = ItemColumnPreferences()

        val columnKeyItems = context.resources.getStringArray(R.array.pdfListKeys)
        val columnHeaderItems = context.resources.getStringArray(R.array.pdfListheaders)
        val columnCellWidth = context.resources.getIntArray(R.array.pdfCellWidth)

        val columns = arrayListOf<ColumnLists>()
        // The flag defaults to true and is set to false after seeding, so the defaults are written
        // only on the first call.
        if (RxSharedPreferences.getBoolean("item_column_selection", true)) {

            // The key and width arrays are indexed by header position, so each needs at least as
            // many entries as there are headers.
            columnHeaderItems.forEachIndexed { index, item ->
                if (index < 4) {
                    columns.add(index, ColumnLists(columnKeyItems[index], item, columnCellWidth[index], false, true))
                    itemColumnPrefers.addColumn(context, columns[index])
                }else {
                    columns.add(index, ColumnLists(columnKeyItems[index], item, columnCellWidth[index], true, true))
                    itemColumnPrefers.addColumn(context, columns[index])
                }
                Timber.tag("CELL WIDTH").e("Name $item Column Width ${columnCellWidth[index]}")
            }
            RxSharedPreferences.putValue("item_column_selection", false).blockingAwait()
        }
    }

    fun getColumnsList(context: Context) {
        val itemColumnPrefers = ItemColumnPreferences()

        columnLists.value = itemColumnPrefers.getItemColumns(context)!!
    }

    fun getSelectedColumnList(context: Context) {
        val itemColumnPrefers = ItemColumnPreferences()
    }

    fun updateColumnItem(isSelected: Boolean, columnItem: ColumnLists) {
        // Throws if getColumnsList has not set a value yet.
        val listItems = ArrayList<ColumnLists>(columnLists.value!!)
        listItems.forEachIndexed { index, columnLists ->
            if (columnLists.columnKey.toString().equals(columnItem.columnKey.toString())) {
                // The matching item is replaced by a copy instead of being changed in place, so
                // the previous list keeps its old isSelected value and the new list assigned below
                // differs from it.
                val tempItem = columnLists.copy()
                tempItem.apply {
                    this.isSelected = isSelected
                }
                listItems.set(index, tempItem)
            }
        }
        columnLists.value = listItems
    }

    fun saveColumnList(context: Context, columnLists: List<ColumnLists>) {
        val itemColumnPrefers = ItemColumnPreferences()
        itemColumnPrefers.saveColumns(context, columnLists)
    }
}
