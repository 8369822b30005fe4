/*
 * Settings screen that uses the toolbar as its action bar with an up arrow and leaves the screen's
 * content to a navigation host in its layout. Up presses go to that host's NavController first.
 * They fall back to the activity's default handling when the graph cannot navigate up.
 */
package com.draritra.it.inventory.ui.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.solralio.utils.router.ActivityBuilder
import com.solralio.utils.router.Router
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.AppBaseActivity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

/**
 * Hosts the settings navigation graph: the settings list, the app settings and the import
 * definitions.
 */
class SettingsActivity : AppBaseActivity<SettingPresenter, SettingView>(), SettingView {

    companion object {
        /**
         * Returns a builder for starting this activity; extras can be added before start.
         */
        fun route(): ActivityBuilder<*> = Router.activity(SettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores the requested class and always builds a SettingPresenter, so it only
        // fits the SettingPresenter lookup made right after it.
        setPresenter(PresentersProvider.of(this, object : PresenterProvider.Factory {
            override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                return SettingPresenter() as T
            }
        }).get(SettingPresenter::class.java), true)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onInflateLayout(): Int = R.layout.activity_settings

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.settingNavHostFragment).navigateUp() || super.onSupportNavigateUp()
}
