/*
 * Holds the field column groups in one LiveData and edits them in place for the fragment: it loads
 * them from preferences, moves an item between the first two groups, flips drag flags and swaps
 * positions within a group. Each edit reassigns the same list object, which still notifies
 * observers because setValue does not compare values.
 */
package com.draritra.it.inventory.ui.settings.fields

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.draritra.it.inventory.data.entity.fields.FieldsList
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences

import java.util.Collections

import timber.log.Timber

class FieldsListPresenter : BasePresenterImpl<FieldsListView>() {

    private val fieldsList: MutableLiveData<List<FieldsList>> = MutableLiveData()

    fun getFieldsList(): MutableLiveData<List<FieldsList>> {
        return fieldsList
    }


    fun getFieldsList(context: Context) {
        fieldsList.value = FieldsColumnPreferences().getItemColumns(context)!!
    }

    /**
     * Removes the item at position from group parentPosition and appends model to the other group;
     * for example, clicking index 2 of group 0 removes it there and adds it at the end of group 1.
     */
    fun updateCheckedItem(model: Any, position: Int, parentPosition: Int) {
        val newList = fieldsList.value!!

        val oldFirst = newList[parentPosition].fieldItems
        oldFirst?.removeAt(position)

        if (parentPosition == 0) {
            newList[1].fieldItems.add(model as FieldsList.FieldsItems)
        } else if (parentPosition == 1) {
            newList[0].fieldItems.add(model as FieldsList.FieldsItems)
        }

        // Update the list
        fieldsList.value = newList
    }

    fun toggleCheckedItems() {
        val newList = fieldsList.value!!
        for (fieldItem in newList) {
            for (each in fieldItem.fieldItems) {
                each.isDraggable = !each.isDraggable!!
                Timber.e("${each.columnName} +  ${each.isDraggable}")
            }
        }
        fieldsList.value = newList
    }

    /**
     * Swaps two entries within one group; for example, indexFrom 0 and indexTo 3 in group 1
     * exchange those two items.
     */
    fun onItemMoved(parentPosition: Int, indexFrom: Int, indexTo: Int) {
        val newList = fieldsList.value!!
        Collections.swap(newList[parentPosition].fieldItems, indexFrom, indexTo)
        fieldsList.value = newList
    }
}
