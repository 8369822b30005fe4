/*
 * Shows a list's inventory items as RecyclerView rows, with a progress row for the footer view
 * type. Assigning items compares the old and new lists by itemId and notifies the adapter through
 * autoNotify. Each row's clicks go to callOnItemClick, and ItemHolder.bind fills the row's fields.
 */
package com.draritra.it.inventory.ui.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.ui.common.widgets.fonts.FontTextView
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.autoupdate.AutoUpdatableAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView
import kotlin.properties.Delegates
import net.cachapa.expandablelayout.ExpandableLayout

class InventoryItemChildAdapter(var recyclerview: ExRecyclerView) : RecyclerListAdapter<InventoryItemEntity,
    RecyclerView.ViewHolder>(), ExpandableLayout.OnExpansionUpdateListener, AutoUpdatableAdapter {
    /**
     * Two entries count as the same row when their itemId is equal; replacing the list triggers
     * autoNotify with the old and new values.
     */
    var items by Delegates.observable(emptyList<InventoryItemEntity>()) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems) { old, items -> old.itemId == items.itemId }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != TYPE_FOOTER) {
            val holder =  ItemHolder(ViewUtils.inflateView(parent, R.layout.inventory_item_child_row))
            // The click subscription is made once per holder when it is created, so rebinding it
            // to other items reuses it instead of adding listeners.
            RxViewClick.create(holder.itemView).subscribe {
                callOnItemClick(holder, it)
            }
            holder
        } else SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
    }

    /**
     * Footer holders fail the cast and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: InventoryItemEntity, childPosition: Int) {
        (holder as? ItemHolder)?.bind(model, childPosition)
    }

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
    }

    inner class ItemHolder(itemView: View) : BaseHolder<InventoryItemEntity>(itemView) {

        override fun bind(context: Context?, item: InventoryItemEntity?, position: Int) {
            // The serial number is 1-based: position 0 shows "1".
            itemView.findViewById<FontTextView>(R.id.tvSrno).text = 	(position + 1).toString()
            itemView.findViewById<FontTextView>(R.id.tvItemProductCode).text = item?.productCode
            // A null item shows here as "|  null", because Kotlin string templates render null as
            // that text.
            itemView.findViewById<FontTextView>(R.id.tvSubCode).text = "|  ${item?.counted}"
            itemView.findViewById<FontTextView>(R.id.tvTargetStock).text = "|  ${item?.targetStock}"
            itemView.findViewById<FontTextView>(R.id.tvItemName).text = item?.name1
        }

        override fun clear() {

        }
    }
}
