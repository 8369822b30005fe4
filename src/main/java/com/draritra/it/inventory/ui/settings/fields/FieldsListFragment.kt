/*
 * Shows the saved field columns as grouped lists in a RecyclerView and lets the user move items
 * between groups, toggle drag mode and save the result. The fragment gets its FieldsListPresenter
 * through PresentersProvider and asks it to load the columns from FieldsColumnPreferences into a
 * LiveData. It observes that LiveData, so every change the presenter makes is pushed into
 * FieldsListAdapter. Item clicks from the adapter go back to the presenter, which edits the same
 * list and republishes it. The adapter must exist before the observer is registered, since the
 * observer writes into it.
 */
package com.draritra.it.inventory.ui.settings.fields

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.fields.FieldsList
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences

import timber.log.Timber

class FieldsListFragment : BaseFragment<FieldsListPresenter, FieldsListView>(), FieldsListView {

    private lateinit var fieldsListAdapter: FieldsListAdapter
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        fun newInstance(): FieldsListFragment {
            return FieldsListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setPresenter(
            PresentersProvider
                .of(this, object : PresenterProvider.Factory {
                    // The factory ignores modelClass and always builds a FieldsListPresenter, so
                    // the unchecked cast holds only because get is called with that same class.
                    override fun <T : BasePresenter<*>> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST") return FieldsListPresenter() as T
                    }
                })
                .get(FieldsListPresenter::class.java),
            true
        )
        setUpAdapter(view)
        // This progress indicator is hidden only by the observer's first emission.
        showProgress(null)
        // Loading first means the LiveData already holds a value when observed, so the observer
        // fires with it as soon as the fragment is started.
        presenter?.getFieldsList(requireContext())
        presenter?.getFieldsList()?.observe(this, Observer {
            hideProgress(null)
            fieldsListAdapter.setList(it)
        })
    }

    override fun onInflateLayout(): Int {
        return R.layout.frag_content_fields_list
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fields_item_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.action_drag -> {
                // Flips isDraggable on every item; the adapter picks up the change through the
                // same LiveData observer.
                presenter?.toggleCheckedItems()
                true
            }
            item.itemId == R.id.action_save -> {
                // Saves the presenter's current list, including any moves made here, then confirms
                // with a short snackbar whose text view is looked up and colored yellow.
                FieldsColumnPreferences().addAllColumn(context!!, presenter?.getFieldsList()?.value!!)
                val snackBar =
                    Snackbar.make(activity!!.findViewById(android.R.id.content), "Fields Saved", Snackbar.LENGTH_SHORT)
                val sbView = snackBar.view
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(Color.YELLOW)
                snackBar.show()
                true

            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpAdapter(view: View) {
        fieldsListAdapter = FieldsListAdapter(object : FieldsListAdapter.ChildItemClickListener {
            override fun onChildItemClick(view: View, model: Any, position: Int, parentPosition: Int) {
                Timber.e("VIEW: $view, ITEM : $model, position : $position, parentPOS: $parentPosition")
                // The adapter reports the clicked item, its index and its group index, and the
                // presenter moves it to the other group.
                presenter?.updateCheckedItem(model, position, parentPosition)

            }

        })
        fieldsListAdapter.showFooter(false)
        val rvFields: RecyclerView = view.findViewById(R.id.rvFields)
        rvFields.adapter = fieldsListAdapter
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvFields.layoutManager = layoutManager
        // With nested scrolling off, this RecyclerView does not dispatch nested scroll events to a
        // parent.
        rvFields.isNestedScrollingEnabled = false

    }

    override fun setItems(items: List<FieldsList>, tag: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: List<FieldsList>, positionStart: Int, itemCount: Int, tag: Any?) {
        TODO("not implemented")
    }

    override fun onFieldListReceived(inventoryList: List<FieldsList>) {
        // Sets the adapter directly, apart from the LiveData path used in onViewCreated.
        fieldsListAdapter.setList(inventoryList)
    }

    override fun showEmptyList(tag: Any?) {
        TODO("not implemented")
    }

    override fun togglePagination(isEnable: Boolean, tag: Any?) {
        TODO("not implemented")
    }

}
