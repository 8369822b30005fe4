/*
 * Lists InventoryListEntity rows as numbered question items, plus a progress footer row, for use
 * as the inner list of each FAQ section. Each item holder is created with a click subscription
 * that passes clicks to the base adapter's callOnItemClick. Binding fills in the row's number,
 * name and status text.
 */
package com.draritra.it.inventory.ui.faq

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.ui.common.widgets.fonts.FontTextView
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView

import net.cachapa.expandablelayout.ExpandableLayout

class FAQAdapter(var recyclerview: ExRecyclerView) :
    RecyclerListAdapter<InventoryListEntity, RecyclerView.ViewHolder>(), ExpandableLayout.OnExpansionUpdateListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The footer view type gets a plain progress layout, and its holder is not a
            // FAQHolder, so onBindViewHolder leaves it unbound.
            TYPE_FOOTER -> SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
            else -> {
                  FAQHolder(ViewUtils.inflateView(parent, R.layout.item_faq))
                  .apply {
                        // Subscribing here rather than in bind means each holder gets one click
                        // subscription, even when it is recycled; `this` is the holder from apply.
                        RxViewClick.create(itemView).subscribe { callOnItemClick(this, it) }

                }
            }

        }
    }

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: InventoryListEntity?, position: Int) {
        (holder as? FAQHolder)?.bind(model,position)
    }

 inner   class FAQHolder(itemView:View):BaseHolder<InventoryListEntity>(itemView)
 {
     override fun bind(context: Context, item: InventoryListEntity?, position: Int) {

                        // The shown number is one-based, so position 0 shows "1".
                        itemView.findViewById<FontTextView>(R.id.tvSrno).setText((position+1).toString())
                        itemView.findViewById<FontTextView>(R.id.tvTitle).setText(item?.listName)
                        itemView.findViewById<FontTextView>(R.id.tvActionType).setText(item?.status)

     }

     override fun clear() {

     }

 }


}
