/*
 * Shows the settings screen as a list and moves to another screen when a row is tapped. onCreate
 * takes a SettingListPresenter from PresentersProvider and observes its settingsList LiveData,
 * passing each non-null list to the adapter. onViewCreated builds the RecyclerView and asks the
 * presenter to load only when no list is held yet. A tap is matched by its setting name against
 * two navigation actions, and any other name does nothing.
 */
package com.draritra.it.inventory.ui.settings.settinglist

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.SettingsList
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseNavFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.common.widgets.recycler.decoration.DividerItemDecoration
import com.draritra.it.inventory.ui.common.widgets.recycler.listeners.OnItemClickListener
import com.draritra.it.inventory.ui.settings.CustomSettingModel

class SettingListFragment : BaseNavFragment<SettingListPresenter, SettingListView>(), SettingListView {

    companion object {
        fun newInstance(): SettingListFragment {
            return SettingListFragment()
        }
    }

    private lateinit var layoutManager: LinearLayoutManager
    private var settingListAdapter: SettingListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // PresentersProvider.of(...).get asks this factory for a presenter. The unchecked cast to
        // T holds because the only class ever requested here is SettingListPresenter.
        setPresenter(PresentersProvider.of(this, object : PresenterProvider.Factory {

            override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SettingListPresenter() as T
            }

        }).get(SettingListPresenter::class.java), true)

        // LiveData delivers only while the fragment is started, and that happens after
        // onViewCreated has built the adapter. So the adapter is normally set when a list arrives,
        // and the observer also hides the progress indicator.
        presenter?.settingsList?.observe(this, Observer {
            if (it != null) {
                settingListAdapter?.setList(it)
                hideProgress(null)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter(view)
        // When the presenter already holds a list, for example after the view is rebuilt, no new
        // load starts. The adapter instance is kept across rebuilds, so it still holds that list.
        if (presenter?.settingsList?.value == null) {
            // activity!! throws if the fragment is not attached to an activity at this point.
            presenter?.getSettingsList(activity!!)
        }
    }

    private fun setUpAdapter(view: View) {

        // The existing adapter is reused when the view is recreated, so its list and its click
        // listener setup survive.
        if (settingListAdapter == null)
            settingListAdapter = SettingListAdapter()
        settingListAdapter?.showFooter(false) // no progress footer at the bottom

        with(view.findViewById<RecyclerView>(R.id.rvSettings)) {

            adapter = settingListAdapter
            addItemDecoration(DividerItemDecoration(this@SettingListFragment.context, RecyclerView.VERTICAL))
            this@SettingListFragment.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setLayoutManager(this@SettingListFragment.layoutManager)
            isNestedScrollingEnabled = false
        }
        settingListAdapter?.setOnItemClickListener(object : OnItemClickListener<CustomSettingModel> {
            override fun onItemClickListener(view: View, position: Int, data: CustomSettingModel?, views: Array<View>) {
                // Spacer rows have an empty name, so taps on them are ignored.
                if (!data?.settingName.isNullOrEmpty()) {

                    // Matching uses the exact display name. These literals must equal the names
                    // read from the plist, which are the same strings the presenter uses to pick
                    // icons.
                    if(data?.settingName.equals("App Settings")){
                        findNavController().navigate(R.id.action_inventorySettingsList_to_inventoryAppSettings)
                    }else if(data?.settingName.equals("Import Definition")){
                        findNavController().navigate(SettingListFragmentDirections.actionInventorySettingsListToImportDefinitionListFragment())
                    }
                }
            }
        })
    }

    interface OnSettingSelectedListener {
        fun onSettingSelected(settingName: String?)
    }

    fun setOnSettingSelectedListener(callback: OnSettingSelectedListener) {
    }

    /**
     * This has the same effect as the LiveData observer: it hides progress and replaces the
     * adapter's list with the given one.
     */
    override fun onSettingListReceived(settingList: MutableList<CustomSettingModel>) {

        hideProgress(null)

        settingListAdapter?.setList(settingList)
    }

    override fun setItems(items: List<SettingsList>, tag: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: List<SettingsList>, positionStart: Int, itemCount: Int, tag: Any?) {
        TODO("not implemented")
    }

    override fun showEmptyList(tag: Any?) {
        TODO("not implemented")
    }

    override fun togglePagination(isEnable: Boolean, tag: Any?) {
        TODO("not implemented")
    }

    /**
     * The layout returned here must contain the rvSettings RecyclerView that setUpAdapter looks
     * up.
     */
    override fun onInflateLayout(): Int {
        return R.layout.content_setting_list
    }

}
