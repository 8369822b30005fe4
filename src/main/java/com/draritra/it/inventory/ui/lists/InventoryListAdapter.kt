/*
 * Shows inventory lists as sections, each holding a nested list of its entries. Binding a section
 * row sets its title and builds a fresh InventoryListChildAdapter for that section's listItems. It
 * also forwards the child adapter's favorite changes and entry taps to the ChildItemClickListener
 * given at construction, adding the section position to each tap. Whether a section is expanded is
 * read from its isExpanded flag on every bind. A footer view type shows a progress row.
 */
package com.draritra.it.inventory.ui.lists

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.data.entity.lists.InventoryLists
import com.draritra.it.inventory.ui.common.widgets.fonts.FontTextView
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.listeners.OnItemClickListener
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView
import net.cachapa.expandablelayout.ExpandableLayout

class InventoryListAdapter(context: Context?, val param: ChildItemClickListener) : RecyclerListAdapter<InventoryLists, RecyclerView.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            // loading indicator row
            TYPE_FOOTER -> {
                // Footer rows show a progress indicator with a plain holder and get no click
                // handling.
                val view = ViewUtils.inflateView(parent, R.layout.item_progress)
                holder = SimpleHolder(view)
            }
            else -> {
                val view = ViewUtils.inflateView(parent, R.layout.inventory_list_section_row)
                holder = InventoryListSectionHolder(param,view)
                // Each section row's whole view forwards taps through callOnItemClick, so the
                // adapter's own item click listener receives section taps.
                RxViewClick.create(holder.itemView).subscribe { view ->
                    callOnItemClick(holder, view)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: InventoryLists?,
        position: Int
    ) {
        // Only section holders are bound; the footer holder needs no data.
        when (holder) {
            is InventoryListSectionHolder -> holder.bind(model, position)
        }
    }

    inner class InventoryListSectionHolder(val param: ChildItemClickListener, itemView: View) : BaseHolder<InventoryLists>(itemView) {

        override fun bind(context: Context?, item: InventoryLists?, position: Int) {

            itemView.findViewById<FontTextView>(R.id.tvSection).text = item?.listName
            // A new child adapter is made on every bind, so a recycled row never keeps the
            // previous section's entries; its favorite callbacks are passed through unchanged to
            // the outer listener.
            val adapter = InventoryListChildAdapter(
                context,
                itemView.findViewById<ExRecyclerView>(R.id.rvListItems), object : InventoryListChildAdapter.FavoriteItemClickListener  {
                    override fun onFavoriteAdded(item: InventoryListEntity) {
                        param.onFavoriteAdded(item)
                    }

                    override fun onFavoriteRemoved(item: InventoryListEntity) {
                        param.onFavoriteRemoved(item)
                    }

                })
            itemView.findViewById<ExRecyclerView>(R.id.rvListItems).setAdapter(adapter)
            itemView.findViewById<ExRecyclerView>(R.id.rvListItems)
                .setLayoutManager(
                    LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL,
                        false
                    )
                )
            // Nested scrolling is off so the inner list does not scroll by itself and the outer
            // list handles scrolling.
            itemView.findViewById<ExRecyclerView>(R.id.rvListItems).setNestedScrollingEnabled(false);
            adapter.setList(item?.listItems, true)
            adapter.setOnItemClickListener(object : OnItemClickListener<InventoryListEntity> {
                override fun onItemClickListener(
                    view: View?,
                    adapterPosition: Int,
                    entity: InventoryListEntity?,
                    exception: Array<View>?
                    ) {
                    // Adds the section's position as parentPosition so the listener can tell which
                    // list the tapped entry belongs to; view and entity must be non-null here.
                    param.onChildItemClick(view!!, entity!!, adapterPosition, position)
                }

            })

            // Expansion is set from the model on every bind, so a recycled row matches its
            // section's isExpanded flag; item must be non-null at this point.
            if (item!!.isExpanded) {
                itemView.findViewById<ExpandableLayout>(R.id.expandableLayout).expand()

            } else {
                itemView.findViewById<ExpandableLayout>(R.id.expandableLayout).collapse()

            }

        }

        override fun clear() {
        }
    }

    /**
     * Receives entry taps, with both the child and section positions, and favorite changes from
     * every section.
     */
    interface ChildItemClickListener {
        fun onChildItemClick(view: View, model: Any?, position: Int, parentPosition: Int)
        fun onFavoriteAdded(item : InventoryListEntity)
        fun onFavoriteRemoved(item : InventoryListEntity)
    }

}
