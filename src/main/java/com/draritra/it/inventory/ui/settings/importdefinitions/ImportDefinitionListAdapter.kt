/*
 * Turns a list of strings into RecyclerView rows. Every view type other than the footer inflates a
 * text row whose clicks go to the base adapter's item-click handling. The footer type inflates a
 * plain progress row. Binding touches only text rows, so footer holders are never filled with
 * data.
 */
package com.draritra.it.inventory.ui.settings.importdefinitions

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.common.widgets.fonts.FontTextView
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder

/**
 * Shows import definition names as text rows; the footer view type is a progress row.
 */
class ImportDefinitionListAdapter : RecyclerListAdapter<String, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != TYPE_FOOTER) {
            val view = ViewUtils.inflateView(parent, R.layout.inventory_import_definition_row)
            val holder = ImportDefinitionHolder(view)
            // The click subscription is made once per created holder, not on each bind, so a
            // recycled row keeps a single listener, and the handler is given the holder rather
            // than a position fixed at creation.
            RxViewClick.create(holder.itemView)
                    .subscribe { callOnItemClick(holder, it) }
            holder

        } else {
            val view = ViewUtils.inflateView(parent, R.layout.item_progress)
            SimpleHolder(view)
        }
    }

    /**
     * The as? cast lets footer SimpleHolder rows fall through without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: String, childPosition: Int) {
        (holder as? ImportDefinitionHolder)?.bind(model, childPosition)
    }

    inner class ImportDefinitionHolder(itemView: View) : BaseHolder<String>(itemView) {
        override fun bind(context: Context, item: String, position: Int) {
            // The name view is looked up again on every bind rather than cached in the holder.
            val headerText = itemView.findViewById<FontTextView>(R.id.importDefinitionName)
            headerText.text = item
        }

        override fun clear() {}
    }
}
