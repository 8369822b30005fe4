/*
 * Shows inventory products in a RecyclerView with a separate footer view type, and each product
 * row shows a row number, the code, an optional sub code and the name. Assigning a new items list
 * passes the old and new lists to autoNotify, with productId as the identity test. Row taps and
 * delete taps go to the ItemClickListener given to the constructor.
 */
package com.draritra.it.inventory.ui.products.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.widgets.fonts.FontTextView
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.autoupdate.AutoUpdatableAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import io.reactivex.functions.Consumer
import kotlin.properties.Delegates

class InventoryProductListsAdapter(val param: ItemClickListener) :
    RecyclerListAdapter<InventoryProductEntity, RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Only assigning a new list fires the observer; two entries with the same productId are
     * treated as the same item.
     */
    var items: List<InventoryProductEntity> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.productId == n.productId }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_FOOTER -> SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
        else -> {
            val holder =
                ProductHolder(param, ViewUtils.inflateView(parent, R.layout.inventory_product_row))
            // Whole-row clicks also go through the base adapter's callOnItemClick, separately from
            // the listeners set in bind.
            RxViewClick.create(holder.itemView)
                .subscribe(Consumer { callOnItemClick(holder, it) })

            holder
        }
    }
    /**
     * The as? cast gives null for footer holders, so they are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: InventoryProductEntity?, position: Int) {
        (holder as? ProductHolder)?.bind(item, position)
    }
    inner class ProductHolder(val param: ItemClickListener, itemView: View) :
        BaseHolder<InventoryProductEntity>(itemView) {

        override fun bind(context: Context, item: InventoryProductEntity?, position: Int) {
            // Numbers rows from one, so position 0 shows "1".
            itemView.findViewById<FontTextView>(R.id.tvSrno).text = "${position + 1}"
            itemView.findViewById<FontTextView>(R.id.tvProductCode).text = "${item?.productCode}"
            itemView.findViewById<FontTextView>(R.id.tvSubCode).text =
                if (item?.productSubCode != null) "| ${item.productSubCode}" else ""
            itemView.findViewById<FontTextView>(R.id.tvName).text = item?.name1
            // The listeners are set again on each bind, so they capture the current item and
            // position; item!! means a tap on a row bound with a null item throws.
            itemView.findViewById<FrameLayout>(R.id.container_layout).setOnClickListener { param.onItemClick(it, item!!, position)}
            itemView.findViewById<FrameLayout>(R.id.delete_layout).setOnClickListener { param.onItemDelete(item!!, position)}
        }

        override fun clear() {

        }
    }
    /**
     * The model arrives as Any, so receivers must cast it to InventoryProductEntity themselves.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, model: Any, position: Int)
        fun onItemDelete(model: Any, position: Int)
    }
}
