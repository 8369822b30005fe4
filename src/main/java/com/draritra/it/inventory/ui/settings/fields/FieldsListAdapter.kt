/*
 * Shows field sections as expandable rows, each holding a nested vertical list of its fields,
 * built by a new child adapter on every bind. Setting items hands the old and new lists to
 * autoNotify. A click on a whole row goes to callOnItemClick. A click on a field inside a section
 * goes to the ChildItemClickListener with both the field's position and the section's position.
 * One ItemTouchHelper, held by the adapter and shared by all holders, lets the fields of section 0
 * be dragged into a new order, which changes that section's field list in place.
 */
package com.draritra.it.inventory.ui.settings.fields

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.fields.FieldsList
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.autoupdate.AutoUpdatableAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import java.util.Collections
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.field_list_section_item.view.*

class FieldsListAdapter(
    val param: ChildItemClickListener
) : RecyclerListAdapter<FieldsList, RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    lateinit var childAdapter : FieldsListChildAdapter
    // autoNotify compares an old and a new section by equality of their fieldItems lists, so
    // sections with equal field lists count as the same entry.
    var items: List<FieldsList> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.fieldItems == n.fieldItems}
    }

    // Shared by every holder, so at most one nested list at a time carries the drag helper.
    private var mItemTouchHelper: ItemTouchHelper? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // progress item view type
            TYPE_FOOTER -> {
                SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
            }

            else -> {
                FieldSectionHolder(ViewUtils.inflateView(parent, R.layout.field_list_section_item)).apply {
                    // The click stream is subscribed once, when the holder is created, so the same
                    // subscription keeps serving the holder after it is rebound to other sections.
                    RxViewClick.create(itemView).subscribe {
                        callOnItemClick(this, it)
                    }
                }
            }
        }
    }

    inner class FieldSectionHolder(itemView: View) : BaseHolder<FieldsList>(itemView) {

        // Drag reordering of the first section's fields
        var simpleCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // The positions are indexes into the nested list. They are used on section 0's
                // fieldItems because only that section's list has this callback attached. Dragging
                // row 2 onto row 0 swaps fieldItems[2] and fieldItems[0], then moves the row from
                // 2 to 0.
                Collections.swap(list[0].fieldItems, fromPosition,
                    toPosition
                )
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }

        override fun clear() {
        }

        /**
         * Expects a non-null item with non-null fieldItems. The expand state comes only from
         * item.isExpanded, so a recycled row takes on the new section's state.
         */
        override fun bind(context: Context, item: FieldsList?, position: Int) = itemView.run {

            tvSection.text = item?.sectionName

            childAdapter = FieldsListChildAdapter(rvFieldItems,object :FieldsListChildAdapter.SelectionItemClickListener{
            override fun onItemClick(view: View, model: Any, childPosition: Int) {
                // position is captured at bind time. The parent index reported is therefore the
                // section index this row was last bound with.
                param.onChildItemClick(view,model,childPosition,position)
              }
            },position)

            rvFieldItems.adapter = childAdapter
            rvFieldItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Drag reordering is enabled only for the first section.
            // One drag helper, on the list that shows section 0 now: it leaves the list that
            // showed it before, which is the only one with an item decoration.
            if(position == 0){
                mItemTouchHelper?.attachToRecyclerView(null)
                mItemTouchHelper = ItemTouchHelper(simpleCallback)
                mItemTouchHelper!!.attachToRecyclerView(
                    rvFieldItems
                )
            } else if (rvFieldItems.itemDecorationCount > 0) {
                mItemTouchHelper?.attachToRecyclerView(null)
            }
            // Turned off so the nested list does not take scroll gestures away from the outer
            // list.
            rvFieldItems.isNestedScrollingEnabled = false

            childAdapter.setList(item!!.fieldItems!!)
            if(item.isExpanded){
                expandableLayout.expand()
            }else{
                expandableLayout.collapse()
            }
        }

    }

    // Progress rows (the footer view type) receive no binding.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: FieldsList, position: Int) {
        (holder as? FieldSectionHolder)?.bind(model, position)
    }

    interface ChildItemClickListener{
        /**
         * position is the field's index within its section, and parentPosition is the section's
         * index in the outer list.
         */
        fun onChildItemClick(view: View, model: Any, position: Int, parentPosition: Int)
    }
}
