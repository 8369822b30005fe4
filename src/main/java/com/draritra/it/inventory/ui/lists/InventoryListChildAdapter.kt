/*
 * Renders the entries of one inventory list as rows with a serial number, a title, an action type
 * label and a favorite star. Action type codes become localized labels through a map filled from
 * string resources whenever a view holder is created. Favorite state is read from
 * FavoritePreferences and matched by listId. Tapping a star adds or removes the entry there,
 * reports the change to the FavoriteItemClickListener and redraws every row. Footer rows show a
 * progress indicator and are left unbound.
 */
package com.draritra.it.inventory.ui.lists

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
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
import com.draritra.it.inventory.util.rx.preferences.FavoritePreferences
import net.cachapa.expandablelayout.ExpandableLayout

class InventoryListChildAdapter(
    val context: Context?,
    var recyclerview : ExRecyclerView,
    val param: FavoriteItemClickListener
) : RecyclerListAdapter<InventoryListEntity, RecyclerView.ViewHolder>(), ExpandableLayout.OnExpansionUpdateListener {
    /**
     * Maps action type codes 1 to 4 to their localized labels; bind looks codes up here.
     */
    private var actionTypeValueMap = HashMap<Int, String>()
    private fun setUpActionTypeMap() {
        // The !! requires a non-null context; after it, the following lines use context without a
        // safe call.
        actionTypeValueMap[1] = context?.getString(R.string.actionType_undefined)!!
        actionTypeValueMap[2] = context.getString(R.string.actionType_count)
        actionTypeValueMap[3] = context.getString(R.string.actionType_incoming)
        actionTypeValueMap[4] = context.getString(R.string.actionType_outgoing)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Refilled on every holder creation from the current context's resources, overwriting the
        // same four keys.
        setUpActionTypeMap()
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            // loading indicator row
            TYPE_FOOTER -> {
                val view = ViewUtils.inflateView(parent, R.layout.item_progress)
                holder = SimpleHolder(view)
            }
            else -> {
                val view = ViewUtils.inflateView(parent, R.layout.inventory_list_child_row)
                holder = FAQHolder(param,view)
                RxViewClick.create(holder.itemView).subscribe { view ->
                    callOnItemClick(holder, view)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: InventoryListEntity?,
        childPosition: Int
    ) {
        when (holder) {
            is FAQHolder -> holder.bind(model, childPosition)
        }
    }

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
    }

    inner class FAQHolder(val param: FavoriteItemClickListener,itemView: View) : BaseHolder<InventoryListEntity>(itemView) {
        /**
         * Each holder keeps its own FavoritePreferences instance for reading and writing
         * favorites.
         */
        var sharedPreference = FavoritePreferences();

        override fun bind(context: Context, item: InventoryListEntity, position: Int) {
            // Serial number is one-based: the row at position 0 shows 1.
            itemView.findViewById<FontTextView>(R.id.tvSrno).text = (position+1).toString()
            itemView.findViewById<FontTextView>(R.id.tvListTitle).text = item.listName
            var actionType = ""
            // Codes outside 1 to 4 leave the label empty; for example actionType 3 shows the
            // incoming label.
            when(item.actionType){
                1 -> actionType = actionTypeValueMap[1].toString()
                2 -> actionType = actionTypeValueMap[2].toString()
                3 -> actionType = actionTypeValueMap[3].toString()
                4 -> actionType = actionTypeValueMap[4].toString()
            }
            itemView.findViewById<FontTextView>(R.id.tvActionType).text = actionType

            if(checkFavoriteItem(item))
                itemView.findViewById<AppCompatImageView>(R.id.ivFavorite).setImageResource(R.drawable.ic_star_full)


            else
                itemView.findViewById<AppCompatImageView>(R.id.ivFavorite).setImageResource(R.drawable.ic_star_empty)
            // The click toggles the stored favorite, then notifies the listener and rebinds all
            // rows so every star reflects the new state.
            itemView.findViewById<AppCompatImageView>(R.id.ivFavorite).setOnClickListener(View.OnClickListener {
                if(checkFavoriteItem(item)){
                    sharedPreference.removeFavorite(context,item)
                    param.onFavoriteRemoved(item)
                }
                else {
                    sharedPreference.addFavorite(context,item)
                    param.onFavoriteAdded(item)
                }
                notifyDataSetChanged()
            })

        }

        /**
         * Does a linear scan of all stored favorites, matching only on listId; a null favorites
         * result counts as not favorite. Reads favorites with the adapter's context, not the one
         * passed to bind.
         */
        fun checkFavoriteItem(checkProduct: InventoryListEntity) : Boolean{
            var contains = false;
            var favorites = sharedPreference.getFavorites(context!!)
            if (favorites != null) {
                for (product in favorites) {
                    if (product.listId!! == checkProduct.listId) {
                        contains = true;
                        break;
                    }
                }
            }
            return contains;
        }

        override fun clear() {
        }

    }

    /**
     * Tells the parent when a star tap adds an entry to favorites or removes it.
     */
    interface FavoriteItemClickListener {
        fun onFavoriteAdded(item: InventoryListEntity)
        fun onFavoriteRemoved(item: InventoryListEntity)
    }

}
