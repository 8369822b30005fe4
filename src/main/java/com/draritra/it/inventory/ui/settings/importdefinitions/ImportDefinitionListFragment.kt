/*
 * Hosts the import definition screen. onCreate obtains an ImportDefinitionListPresenter through
 * PresentersProvider and observes its LiveData. onViewCreated attaches the RecyclerView to an
 * adapter that is kept across view recreation and asks the presenter to load only while the
 * LiveData holds no value. Each non-null emission replaces the adapter's contents and hides the
 * progress indicator. The observer is registered before the adapter exists and relies on
 * setUpAdapter having run by the time a value is delivered.
 */
package com.draritra.it.inventory.ui.settings.importdefinitions

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseNavFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.common.widgets.recycler.decoration.DividerItemDecoration
import com.draritra.it.inventory.ui.common.widgets.recycler.listeners.OnItemClickListener

import timber.log.Timber

class ImportDefinitionListFragment : BaseNavFragment<ImportDefinitionListPresenter, ImportDefinitionListView>(), ImportDefinitionListView {

    private var importDefinitionListAdapter: ImportDefinitionListAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(PresentersProvider
                .of(this, object : PresenterProvider.Factory {
                    override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                        return ImportDefinitionListPresenter() as T
                    }
                })
                .get(ImportDefinitionListPresenter::class.java), true)

        // The fragment is the lifecycle owner, so values are delivered only once it is started,
        // which is after onViewCreated has built the adapter. A null emission is ignored, and the
        // list is copied into a new ArrayList before it is handed to the adapter.
        presenter?.importDefinitionList?.observe(this, Observer<List<String>> {
            if (it != null) {
                importDefinitionListAdapter?.setList(ArrayList(it))
                hideProgress(null)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        requireActivity().title = getString(R.string.lbl_import_definitions)

        setUpAdapter(view)

        // Loading runs only while the LiveData is empty, so a list that was already emitted is not
        // rebuilt when the view is created again.
        if (presenter?.importDefinitionList?.value == null) {
            presenter?.getImportDefinitionList(context!!)
        }
    }

    private fun setUpAdapter(view: View) {

        // The adapter is created once and kept in the field, so a recreated view reattaches the
        // same adapter with its current list.
        if (importDefinitionListAdapter == null) {
            importDefinitionListAdapter = ImportDefinitionListAdapter()
        }

        importDefinitionListAdapter?.showFooter(false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvImportDefinitions)
        recyclerView.adapter = importDefinitionListAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        // Selecting a row only logs its name at error level through Timber; this screen performs
        // no navigation.
        importDefinitionListAdapter?.setOnItemClickListener(OnItemClickListener<String> { _, _, item, _ ->
            Timber.e(item)
        })
    }


    override fun onInflateLayout(): Int {
        return R.layout.fragment_import_definition_list
    }

    override fun setItems(items: List<String>, tag: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: List<String>, positionStart: Int, itemCount: Int, tag: Any?) {
        TODO("not implemented")
    }

    override fun showEmptyList(tag: Any?) {
        TODO("not implemented")
    }

    override fun togglePagination(isEnable: Boolean, tag: Any?) {
        TODO("not implemented")
    }
}
