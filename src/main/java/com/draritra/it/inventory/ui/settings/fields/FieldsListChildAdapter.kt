/*
 * Shows one child list of field rows, each with a column name and either a selection checkbox, a
 * drag handle or neither, chosen from the item's flags and the parent position the adapter was
 * built with. Assigning items diffs the old and new lists by column name and notifies the adapter
 * of the changes. Each row's click stream goes to callOnItemClick when its holder is created.
 * Checkbox toggles write the new state into the item and report it to the listener passed in as
 * param.
 */
package com.draritra.it.inventory.ui.settings.fields

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.fields.FieldsList.FieldsItems
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.autoupdate.AutoUpdatableAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fields_item_child_row.view.*
import net.cachapa.expandablelayout.ExpandableLayout
import timber.log.Timber

/**
 * parentPosition is compared only with 0 and 1; any other value makes a draggable item take the
 * same branches as parent 1.
 */
class FieldsListChildAdapter(
    var recyclerview: ExRecyclerView,
    val param: SelectionItemClickListener,
    val parentPosition: Int
) :
    RecyclerListAdapter<FieldsItems, RecyclerView.ViewHolder>(),
    AutoUpdatableAdapter, ExpandableLayout.OnExpansionUpdateListener {

    // Changes are dispatched to the adapter by diffing on the column name
    var items: List<FieldsItems> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { one, two ->
            one.columnName == two.columnName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Footer rows get the progress layout in a SimpleHolder and are never bound, since
            // binding only handles ItemHolder.
            TYPE_FOOTER -> SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
            else -> ItemHolder(ViewUtils.inflateView(parent, R.layout.fields_item_child_row))
                .also { holder ->
                    RxViewClick.create(holder.itemView).subscribe {
                        // The subscription is made once per holder, so a recycled holder does not
                        // gain extra click handlers.
                        callOnItemClick(holder, it)
                    }
                }
        }
    }

    /**
     * The safe cast skips any holder that is not an ItemHolder, such as the footer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, model: FieldsItems?, childPosition: Int) {
        (holder as? ItemHolder)?.bind(model, childPosition)
    }

    /**
     * Expansion progress is ignored.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
    }

    inner class ItemHolder(itemView: View) : BaseHolder<FieldsItems>(itemView) {

        override fun bind(context: Context, item: FieldsItems?, position: Int) {

            itemView.tvColumnNames.text = item?.columnName
            Timber.e(item?.columnName + " +  " + item?.isDraggable + " Parent Position " + parentPosition)

            // Rows that disallow selection hide both controls, and only a draggable item under
            // parent 0 gets the handle back.
            if (item?.allowSelection == false) {
                itemView.cbSelection.visibility = View.GONE
                itemView.drag_handle.visibility = View.GONE
                if (item?.isDraggable!!) {
                    if (parentPosition == 0) {
                        itemView.drag_handle.visibility = View.VISIBLE
                        itemView.cbSelection.visibility = View.GONE
                    }
                }

            } else {
                // With selection allowed, a draggable item shows the handle under parent 0 and
                // nothing under parent 1. A non-draggable item shows the checkbox under any
                // parent.
                when {
                    item?.isDraggable!! && parentPosition == 0 -> {
                        itemView.drag_handle.visibility = View.VISIBLE
                        itemView.cbSelection.visibility = View.GONE
                    }
                    item?.isDraggable!! && parentPosition == 1 -> {
                        itemView.cbSelection.visibility = View.GONE
                        itemView.drag_handle.visibility = View.GONE
                    }
                    else -> {
                        itemView.cbSelection.visibility = View.VISIBLE
                        itemView.drag_handle.visibility = View.GONE
                    }
                }

            }

            // Throws if the item or its checked flag is null. The listener of the row's previous
            // item goes first, so that setting the box does not report to it.
            itemView.cbSelection.setOnCheckedChangeListener(null)
            itemView.cbSelection.isChecked = item?.checked!!

            // The position captured here is the one from this bind, so it goes stale if rows shift
            // without a rebind.
            itemView.cbSelection.setOnCheckedChangeListener { buttonView, isChecked ->
                item?.checked = isChecked
                param.onItemClick(itemView, item, position)

            }

        }

        /**
         * Nothing is held per row, so there is nothing to release.
         */
        override fun clear() {}
    }

    interface SelectionItemClickListener {
        fun onItemClick(view: View, model: Any, childPosition: Int)
    }
}
