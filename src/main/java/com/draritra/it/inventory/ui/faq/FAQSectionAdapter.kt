/*
 * Lists InventoryLists sections, each with a title and an expandable body that holds its own
 * FAQAdapter of child rows. Section rows report clicks through the base adapter's callOnItemClick.
 * Clicks on child rows go to the ChildItemClickListener given to the constructor, with both the
 * child position and the section position. Each bind sets up the inner list again and opens or
 * closes the body from the section's isExpanded flag.
 */
package com.draritra.it.inventory.ui.faq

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

class FAQSectionAdapter (val param: ChildItemClickListener): RecyclerListAdapter<InventoryLists, RecyclerView.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FOOTER -> SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
            else -> {
                 FAQSectionHolder(param, ViewUtils.inflateView(parent, R.layout.item_section_faq))
                        .apply {
                            RxViewClick.create(itemView).subscribe { callOnItemClick(this, it) }
                        }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: InventoryLists?, position: Int) {
 (holder as? FAQSectionHolder)?.bind(model,position)
    }


    inner class FAQSectionHolder(val param: ChildItemClickListener, itemView:View):BaseHolder<InventoryLists>(itemView)
    {
        override fun bind(context: Context, item: InventoryLists?, position: Int) {

            itemView.findViewById<FontTextView>(R.id.tvSection).setText(item?.listName)

            // A new inner adapter is made on each bind and replaces the one left by the section
            // this holder showed before.
            val  itemAdapter  =FAQAdapter(itemView.findViewById(R.id.rvSectionQuestions))
           itemView.findViewById<ExRecyclerView>(R.id.rvSectionQuestions).apply {
                adapter =itemAdapter
                layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
               // With nested scrolling off, the inner list does not take part in nested scroll
               // handling with the outer list.
               setNestedScrollingEnabled(false)

           }

            itemAdapter.setList(item?.listItems ,true)
            itemAdapter.setOnItemClickListener (object :OnItemClickListener<InventoryListEntity>{
                override fun onItemClickListener(
                    view: View,
                    pos: Int,
                    entity: InventoryListEntity,
                    viewsToAnimate: Array<out View>
                ) {
                    // pos is the child's index within the section, and position is the section's
                    // index from this bind; tapping the third question of the second section gives
                    // child 2 and parent 1.
                    param.onChildItemClick(view,entity,pos, position)

                }

            })

            // Expansion is set on every bind from the model, so a recycled holder shows its
            // current section's state rather than the state it held before.
            if(item?.isExpanded!!){
                itemView.findViewById<ExpandableLayout>(R.id.expandable_faq).expand()}else  {itemView.findViewById<ExpandableLayout>(R.id.expandable_faq).collapse()}
        }

        override fun clear() {

        }

    }

    interface ChildItemClickListener {
        fun onChildItemClick(view: View, model: Any?, child: Int, parent: Int)
    }

}
