/*
 * Shows inventory items grouped into sections, where each outer row is a section holder with its
 * own nested vertical list driven by InventoryItemChildAdapter. A section holder remembers the
 * position it was last bound to. Because of this, a tap on a child row, or on its edit or delete
 * icon, reaches ChildItemClickListener with both the child's position and that section position.
 * The loading row comes from the base adapter's footer and uses a plain holder.
 */
package com.draritra.it.inventory.ui.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.ViewUtils
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.items.InventoryItems
import com.draritra.it.inventory.ui.common.widgets.fonts.FontTextView
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.listeners.OnItemClickListener
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * One section per item status, each listing its items. A row's tap, its edit icon and its delete
 * icon are handed to the listener with the row's position and its section's position.
 */
class InventoryItemAdapter(val param: ChildItemClickListener) : RecyclerListAdapter<InventoryItems, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // loading indicator row
        TYPE_FOOTER -> SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
        else -> InventoryItemSectionHolder(ViewUtils.inflateView(parent, R.layout.inventory_list_section_row))
    }

    /**
     * The footer's SimpleHolder fails the as? cast, so only section holders are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: InventoryItems?, position: Int) {
        (holder as? InventoryItemSectionHolder)?.bind(model, position)
    }

    inner class InventoryItemSectionHolder(itemView: View) : BaseHolder<InventoryItems>(itemView) {
        private val rvItems = itemView.findViewById<ExRecyclerView>(R.id.rvListItems)
        private val adapter = InventoryItemChildAdapter(rvItems)
        /**
         * Adapter position of the section this holder last showed. It is set in bind and read by
         * the click callbacks, which run later, so a recycled holder reports its current section.
         */
        private var section = 0

        init {
            rvItems.adapter = adapter
            rvItems.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            rvItems.isNestedScrollingEnabled = false
            adapter.setOnItemClickListener(OnItemClickListener<InventoryItemEntity> { view, position, item, _ ->
                param.onChildItemClick(view, item, position, section)
            })
            // Edit and delete listeners are set each time a child row is attached rather than in
            // the child adapter, so that they can report this holder's section; rows without those
            // icons are skipped by the ?. calls.
            rvItems.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(row: View) {
                    row.findViewById<View>(R.id.ivEdit)?.setOnClickListener { onRowAction(row, param::onChildItemEdit) }
                    row.findViewById<View>(R.id.ivDelete)?.setOnClickListener { onRowAction(row, param::onChildItemDelete) }
                }

                override fun onChildViewDetachedFromWindow(row: View) {
                }
            })
        }

        private fun onRowAction(row: View, action: (Any, Int, Int) -> Unit) {
            // The position is looked up at click time because a row view can be rebound to another
            // item; a row that is being removed gives NO_POSITION, and the click is dropped.
            val position = rvItems.getChildAdapterPosition(row)
            if (position != RecyclerView.NO_POSITION) {
                action(adapter.list[position], position, section)
            }
        }

        override fun bind(context: Context?, item: InventoryItems?, position: Int) {
            // For example, the third section binds with position 2, so a delete on its first child
            // calls onChildItemDelete(item, 0, 2).
            section = position
            itemView.findViewById<FontTextView>(R.id.tvSection).text = item?.status
            adapter.setList(item?.items, true)
            // Sections with isExpanded true or null, including a null item, are expanded; only an
            // explicit false collapses.
            if (item?.isExpanded != false) {
                itemView.findViewById<ExpandableLayout>(R.id.expandableLayout).expand()
            } else {
                itemView.findViewById<ExpandableLayout>(R.id.expandableLayout).collapse()
            }
        }

        override fun clear() {
        }
    }

    /**
     * model is the row's InventoryItemEntity, and parentPosition is its section's position.
     */
    interface ChildItemClickListener {
        fun onChildItemEdit(model: Any, position: Int, parentPosition: Int)
        fun onChildItemDelete(model: Any, position: Int, parentPosition: Int)
        fun onChildItemClick(view: View, model: Any, position: Int, parentPosition: Int)
    }
}
