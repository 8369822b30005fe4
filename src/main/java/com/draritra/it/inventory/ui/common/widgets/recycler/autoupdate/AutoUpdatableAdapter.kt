/*
 * Diffs two lists with DiffUtil and dispatches the resulting inserts, removals, moves and changes
 * to the adapter. compare decides whether two entries are one item, and equals then decides
 * whether its contents changed, so a matched but unequal entry is rebound in place.
 */
package com.draritra.it.inventory.ui.common.widgets.recycler.autoupdate

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells an adapter only the rows that differ between two lists.
 */
interface AutoUpdatableAdapter {
    fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size
        }).dispatchUpdatesTo(this)
    }
}
