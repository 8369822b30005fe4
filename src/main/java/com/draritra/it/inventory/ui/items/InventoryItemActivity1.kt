/*
 * Hosts the inventory item navigation graph for one list, given by the "list_id" extra. route
 * builds the launch intent. onCreate passes that id and a show-menu flag to the graph's start
 * destination, then ties the toolbar's title and Up button to the NavController.
 */
package com.draritra.it.inventory.ui.items

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.solralio.utils.router.ActivityBuilder
import com.solralio.utils.router.Router
import com.draritra.it.inventory.R

class InventoryItemActivity1 : AppCompatActivity() {

    companion object {
        /**
         * The extra key must match the one read in onCreate, which falls back to 0 when it is
         * absent.
         */
        fun route(listId: Long): ActivityBuilder<*> =
            Router.activity(InventoryItemActivity1::class.java).putExtra("list_id", listId)
    }

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_item)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(true)
        }

        val args = Bundle().apply {
            putLong("list_id", intent.getLongExtra("list_id", 0))
            putBoolean("show_toolbar_menu", true)
        }

        // Setting the graph with args gives the start destination list_id and show_toolbar_menu;
        // this must happen before the graph is read below.
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.findNavController()
             .setGraph(R.navigation.inventory_item_nav_graph, args)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val navController = navHostFragment.findNavController()

        // Built from the graph, so its start destination counts as top level and shows no Up
        // arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    /**
     * Up pops the NavController's back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.navHostFragment)
        return navController.navigateUp()
    }
}
