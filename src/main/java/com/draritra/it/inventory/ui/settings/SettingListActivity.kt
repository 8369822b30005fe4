package com.draritra.it.inventory.ui.settings

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.solralio.utils.router.ActivityBuilder
import com.solralio.utils.router.Router
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.AppBaseActivity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.settings.appsetting.AppSettingFragment
import com.draritra.it.inventory.ui.settings.settinglist.SettingListFragment
import com.draritra.it.inventory.util.extensions.addFragment
import com.draritra.it.inventory.util.extensions.replaceFragment

/**
 * An activity representing a list of Settings. This activity
 * has different presentations for handset and tablet-size devices. On
 * handsets, the activity presents a list of items, and selecting
 * "App Settings" replaces the list with the app settings. On tablets,
 * the activity presents the list and the app settings side-by-side
 * using two vertical panes.
 */
class SettingListActivity : AppBaseActivity<SettingPresenter, SettingView>(), SettingView, SettingListFragment.OnSettingSelectedListener{

    /**
     * Set once in onCreate from whether the layout has the detail container, and never changed
     * afterwards.
     */
    private var twoPane: Boolean = false

    companion object {
        fun route(): ActivityBuilder<*> {
            return Router.activity(SettingListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds a SettingPresenter, so the unchecked
        // cast only holds for the SettingPresenter request below.
        setPresenter(PresentersProvider.of(this, object : PresenterProvider.Factory {
            override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                return SettingPresenter() as T
            }
        }).get(SettingPresenter::class.java), true)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).title = title

        // The detail container only exists in the two-pane layout
        if (findViewById<FrameLayout>(R.id.setting_detail_container) != null) {
            twoPane = true
        }

        // After a recreation the fragment manager has put back the panes already.
        if (savedInstanceState == null) {
            setUpSettingList()

            // In two-pane mode the app settings appear beside the list from the start.
            if(twoPane) {
                setUpAppSetting()
            }
        }
    }

    override fun onInflateLayout(): Int = R.layout.activity_setting_list


    private fun setUpSettingList(){
        val fragment = SettingListFragment.newInstance()
        fragment.setOnSettingSelectedListener(this)
        addFragment(
                fragment,
                R.id.setting_list
        )
    }

    private fun setUpAppSetting(){
        addFragment(
                AppSettingFragment.newInstance(),
                R.id.setting_detail_container
        )
    }

    /**
     * Puts the app settings into R.id.setting_list in place of the list; this is reached only on
     * single-pane layouts.
     */
    private fun replaceListFragment(){
        replaceFragment(
                AppSettingFragment.newInstance(),
                R.id.setting_list,
                true
        )
    }

    /**
     * Names are matched exactly. Other names, including "Import Definition", do nothing. In
     * two-pane mode every selection is ignored because the app settings are already shown.
     */
    override fun onSettingSelected(settingName: String?) {
        if(!twoPane) {
            when(settingName) {
                "App Settings" -> replaceListFragment()
                "Import Definition" -> {

                }
            }
        }
    }
}
