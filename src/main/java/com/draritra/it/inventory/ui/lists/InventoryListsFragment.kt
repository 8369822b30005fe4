/*
 * Shows the status-grouped inventory lists in a RecyclerView and forwards item clicks to the
 * hosting activity. On view creation it gets the presenter through PresentersProvider, builds the
 * adapter, and then asks the presenter for data. The data comes back through
 * onInventoryListReceived and goes into the adapter. The adapter must exist before that request,
 * because the presenter replies within the same call.
 */
package com.draritra.it.inventory.ui.lists

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.data.entity.lists.InventoryLists
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.faq.FAQActivity
import timber.log.Timber

class InventoryListsFragment : BaseFragment<InventoryListPresenter, InventoryListView>(), InventoryListView {


    private lateinit var listAdapter: InventoryListAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPresenter(PresentersProvider.of(this, object :
                PresenterProvider.Factory {
            override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always creates an InventoryListPresenter, so
                // it only suits this presenter type.
                return InventoryListPresenter() as T
            }
        }).get(InventoryListPresenter::class.java), true)

        // Must run before the request below, because the presenter calls onInventoryListReceived
        // synchronously and an uninitialized lateinit listAdapter would throw there.
        setUpAdapter(view)
        presenter?.getInventoryList(requireContext())

    }

    override fun hideProgress(tag: Any?) {
        TODO("not implemented")
    }

    override fun setItems(items: List<InventoryListEntity>, tag: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: List<InventoryListEntity>, positionStart: Int, itemCount: Int, tag: Any?) {
        TODO("not implemented")
    }

    override fun showEmptyList(tag: Any?) {
        TODO("not implemented")
    }

    override fun togglePagination(isEnable: Boolean, tag: Any?) {
        TODO("not implemented")
    }

    override fun onInflateLayout(): Int {
        return R.layout.content_faq
    }

    private fun setUpAdapter(view: View) {

        // Each callback casts the host activity to FAQActivity, so this fragment only works when
        // hosted by that activity; with any other host the cast throws ClassCastException.
        listAdapter = InventoryListAdapter(activity, object : InventoryListAdapter.ChildItemClickListener {
            override fun onFavoriteAdded(item: InventoryListEntity) {
                (activity as FAQActivity).onFavoriteAdded(item)
            }

            override fun onFavoriteRemoved(item: InventoryListEntity) {
                (activity as FAQActivity).onFavoriteRemoved(item)
            }

            // The clicked model is cast to InventoryListEntity before its item screen is opened;
            // parentPosition is only logged.
            override fun onChildItemClick(view: View, model: Any?, position: Int, parentPosition: Int) {
                Timber.e("VIEW: " + view + ", ITEM : " + model + ", position : " + position + ", parentPOS: " + parentPosition)
                (activity as FAQActivity).showItemActivity(model as InventoryListEntity)
            }

        })
        listAdapter.showFooter(false)

        val rvFaqList = view.findViewById<RecyclerView>(R.id.rvFAQs)
        rvFaqList.adapter = listAdapter

        //Initialize layout manager
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        rvFaqList.layoutManager = layoutManager
        // Disabling nested scrolling stops this list from dispatching nested scroll events to a
        // scrolling parent.
        rvFaqList.isNestedScrollingEnabled = false

    }

    /**
     * Replaces the adapter's data with the grouped lists from the presenter.
     */
    override fun onInventoryListReceived(inventoryList: List<InventoryLists>) {
        listAdapter.setList(inventoryList)
    }

}
