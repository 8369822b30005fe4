/*
 * Shows each CustomSettingModel as a row in a RecyclerView, and turns entries with no name into
 * blank spacer rows. onCreateViewHolder builds a setting-row holder and attaches a click
 * subscription that passes the holder to callOnItemClick, which reaches the listener the fragment
 * sets. onBindViewHolder then hands the model and position to that holder's bind.
 */
package com.draritra.it.inventory.ui.settings.settinglist

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solralio.utils.ViewUtils
import com.solralio.utils.rx.RxViewClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.BaseHolder
import com.draritra.it.inventory.ui.common.widgets.recycler.holder.SimpleHolder
import com.draritra.it.inventory.ui.settings.CustomSettingModel

import kotlinx.android.synthetic.main.item_setting_row.view.*

@Suppress("UNCHECKED_CAST")
class SettingListAdapter(): RecyclerListAdapter<CustomSettingModel, RecyclerView.ViewHolder>(){

    // The footer view type gets a bare progress holder; every other type becomes a setting row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_FOOTER -> SimpleHolder(ViewUtils.inflateView(parent, R.layout.item_progress))
            else -> with(SettingListHolder(ViewUtils.inflateView(parent, R.layout.item_setting_row))){
                // This subscribes once, when the holder is created, rather than on every bind, so
                // recycling a row never adds more subscriptions. `this` is the holder itself, so
                // callOnItemClick receives the holder and not a position fixed at creation time.
                RxViewClick.create<View>(itemView).subscribe { callOnItemClick(this, it) }
                this
            }
        }
    }

    // The safe cast skips holders that are not SettingListHolder, such as the footer's
    // SimpleHolder, so the progress footer never receives data.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: CustomSettingModel?, position: Int) {
        (holder as? SettingListHolder)?.bind(data, position)
    }

    inner class SettingListHolder(itemView: View) : BaseHolder<CustomSettingModel>(itemView) {

        /**
         * Nothing needs resetting here, because both branches of bind set the visibility of all
         * four views on every call.
         */
        override fun clear() {}

        override fun bind(context: Context?, data: CustomSettingModel?, position: Int) {

            // Show just an empty view
            if (data?.settingName.isNullOrEmpty()) {

                // A null model, a null name and an empty name all land here, so a spacer row needs
                // no other data.
                itemView.blankView.visibility = View.VISIBLE
                itemView.arrow.visibility = View.GONE
                itemView.tvSettingName.visibility = View.GONE
                itemView.settingIcon.visibility = View.GONE

            } else {
                // A row that showed a spacer before shows its name, icon and arrow again.
                itemView.blankView.visibility = View.GONE
                itemView.arrow.visibility = View.VISIBLE
                itemView.tvSettingName.visibility = View.VISIBLE
                itemView.settingIcon.visibility = View.VISIBLE
                itemView.tvSettingName.text = data?.settingName
                // This branch runs only when the name is non-empty, so data is non-null here. The
                // !! still throws if getmSettingIcon returns null.
                itemView.settingIcon.setImageResource(data?.getmSettingIcon()!!)

            }
        }
    }

}
