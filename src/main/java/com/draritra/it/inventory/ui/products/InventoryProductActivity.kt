/*
 * Hosts the product screens in the productNavHostFragment navigation host, and makes the toolbar
 * an action bar whose up arrow acts like the back button.
 */
package com.draritra.it.inventory.ui.products

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.solralio.utils.router.ActivityBuilder
import com.solralio.utils.router.Router
import com.phelat.navigationresult.FragmentResultActivity
import com.draritra.it.inventory.R

class InventoryProductActivity : FragmentResultActivity() {

    override fun getNavHostFragmentId(): Int = R.id.productNavHostFragment

    companion object {
        /**
         * Callers start this activity through the builder returned here.
         */
        fun route(): ActivityBuilder<*> = Router.activity(InventoryProductActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through onBackPressed, so it leaves the current screen the same way the system
        // back key does.
        onBackPressed()
        return true
    }

}
