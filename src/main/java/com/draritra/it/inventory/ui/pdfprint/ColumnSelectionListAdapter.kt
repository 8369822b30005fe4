/*
 * Shows a list of columns, each row with a checkbox, and reports checkbox changes to an
 * ItemUpdateListener the caller supplies. Assigning items lets autoNotify refresh the rows. bind
 * reads the stored column list from ItemColumnPreferences to decide whether each box is checked. A
 * shared mbIsBinding flag stops checkbox changes made during bind from reaching the listener, and
 * row clicks go through callOnItemClick.
 */
package com.draritra.it.inventory.ui.pdfprint

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.ColumnLists
import com.draritra.it.inventory.ui.common.widgets.fonts.FontTextView
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.autoupdate.AutoUpdatableAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import com.draritra.it.inventory.util.rx.preferences.ItemColumnPreferences
import kotlin.properties.Delegates

class ColumnSelectionListAdapter(
        val context: Context?,
        val param: ColumnSelectionListAdapter.ItemUpdateListener
) : RecyclerListAdapter<ColumnLists, RecyclerView.ViewHolder>(), AutoUpdatableAdapter{
    /**
     * Avoid listener loops*/
    internal var mbIsBinding = false

    /**
     * Each assignment passes the previous and new lists to autoNotify, and the lambda it gets
     * compares only isSelected, ignoring columnName and columnKey.
     */
    var items: List<ColumnLists> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.isSelected == n.isSelected }
    }

    /**
     * Only column rows are bound, so a footer SimpleHolder gets no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, model: ColumnLists?, position: Int) {
        if (holder is ColumnSelectionHolder) {
            holder.bind(model, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // The footer view type gets a progress row; every other type gets a clickable column row.
        if (viewType != TYPE_FOOTER) {
            val columnHolder = ColumnSelectionHolder(ViewUtils.inflateView(parent, R.layout.column_list_item))
            // The click subscription is made once, when the holder is created, so a recycled
            // holder reuses it instead of gaining a new one on each bind.
            RxViewClick.create(columnHolder.itemView).subscribe { view -> callOnItemClick(columnHolder, view) }
            holder = columnHolder
        } else {
            holder = SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
        }
        return holder
    }

    inner class ColumnSelectionHolder(itemView: View) : BaseHolder<ColumnLists>(itemView) {

        private val sharedPreferences = ItemColumnPreferences()

        override fun clear() {

        }

        override fun bind(context: Context?, item: ColumnLists?, position: Int) {
            mbIsBinding = true

            itemView.findViewById<FontTextView>(R.id.tvColumnNames).text = item?.columnName
            // The model must be non-null, because this check dereferences it with !!.
            if (item!!.allowSelection) {
                itemView.findViewById<AppCompatCheckBox>(R.id.cbSelection).visibility = View.VISIBLE
            }else {
                itemView.findViewById<AppCompatCheckBox>(R.id.cbSelection).visibility = View.GONE
            }
            // At this point the checkbox still has the listener from the holder's previous bind,
            // so without mbIsBinding set, this write would report a change for the old item.
            itemView.findViewById<AppCompatCheckBox>(R.id.cbSelection).isChecked = checkItemColumn(item)

            itemView.findViewById<AppCompatCheckBox>(R.id.cbSelection).setOnCheckedChangeListener { compoundButton, isSelected ->
                if (!mbIsBinding) {
                    param.onItemUpdate(isSelected, item)
                }
            }
            mbIsBinding = false
        }

        /**
         * Returns checkProduct's own isSelected only if a stored column has the same columnKey; if
         * the store returns null or has no match, the box stays unchecked. The store is read again
         * for every row.
         */
        fun checkItemColumn(checkProduct: ColumnLists): Boolean {
            for (product in sharedPreferences.getItemColumns(this@ColumnSelectionListAdapter.context) ?: return false) {
                if(product.columnKey!!.equals(checkProduct.columnKey)) {
                    return checkProduct.isSelected
                }
            }
            return false
        }
    }

    interface ItemUpdateListener {
        fun onItemUpdate(isSelected: Boolean, item: ColumnLists)
    }
}
