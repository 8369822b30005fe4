/*
 * Runs a drawer-and-tabs screen for inventory lists: tab 0 lists every list, and each later tab
 * shows one favorite list from FavoritePreferences. onCreate attaches a presenter and fills the
 * action-type map. On first launch it seeds three favorite lists into the database. It then builds
 * the pager, and only after that assigns tab icons by each favorite's action type. The shared
 * adapter and actionTypeNameMap join these steps, and onFavoriteAdded and onFavoriteRemoved change
 * the tabs later and then redo the icons.
 */
package com.draritra.it.inventory.ui.faq

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.solralio.utils.router.ActivityBuilder
import com.solralio.utils.router.Router
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.ui.AppBaseActivity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.items.InventoryItemActivity
import com.draritra.it.inventory.ui.items.InventoryItemActivity1
import com.draritra.it.inventory.ui.items.InventoryItemFragment
import com.draritra.it.inventory.ui.lists.InventoryListsFragment
import com.draritra.it.inventory.ui.products.InventoryProductActivity
import com.draritra.it.inventory.ui.settings.SettingsActivity
import com.draritra.it.inventory.util.CommonUtils
import com.draritra.it.inventory.util.MirroredDrawable
import com.draritra.it.inventory.util.rx.RxSharedPreferences
import com.draritra.it.inventory.util.rx.preferences.FavoritePreferences

import kotlinx.android.synthetic.main.activity_faq.*

class FAQActivity : AppBaseActivity<FAQPresenter, FAQView>(), FAQView,
    NavigationView.OnNavigationItemSelectedListener {

    // Holds the most recently seeded list and is assigned only during first-launch seeding.
    lateinit var list: InventoryListEntity
    private var sharedPreference: FavoritePreferences = FavoritePreferences()
    // Maps localized action-type labels to the numeric codes 1 to 4, so every lookup must use the
    // same string resources as the keys.
    private val actionTypeNameMap: HashMap<String, Int> = HashMap()
    // Created with the activity and shared by setTabBar and the favorite callbacks, so tab
    // positions follow the order in which fragments were added.
    val adapter = ViewPagerAdapter(supportFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds a FAQPresenter, and the unchecked cast
        // holds because only FAQPresenter is requested.
        setPresenter(
            PresentersProvider.of(this,
                object : PresenterProvider.Factory {
                    override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                        return FAQPresenter() as T
                    }
                }).get(FAQPresenter::class.java),
            true
        )
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.app_name)
        presenter?.firstLaunchSetup(this)
        // The order matters: the map must exist before seeding and icon lookups, and setTabBar
        // must create the tabs before setupTabIcons can decorate them.
        setUpActionTypeMap()
        setUpDefaultData()
        setTabBar()
        setupTabIcons()
        setUpNavigationDrawer()
        setUpDrawerIcons(faqNavigationView.menu)
    }

    private fun setUpActionTypeMap() {
        // For example, the incoming label maps to 3, so the seeded additions list stores
        // actionType 3.
        actionTypeNameMap[getString(R.string.actionType_undefined)] = 1;
        actionTypeNameMap[getString(R.string.actionType_count)] = 2;
        actionTypeNameMap[getString(R.string.actionType_incoming)] = 3;
        actionTypeNameMap[getString(R.string.actionType_outgoing)] = 4;
    }

    private fun setUpDefaultData() {
        // check if this is first launch
        if (RxSharedPreferences.getBoolean("first_launch", true)) {

            list = InventoryListEntity(
                listName = getString(R.string.list_name_additions),
                status = getString(R.string.list_status_open),
                actionType = actionTypeNameMap[getString(R.string.actionType_incoming)] // additions
            )
            // insertList returns the new row id, which is stored before the list is favorited so
            // the saved favorite carries the id that its item fragment needs.
            list.listId = InventoryApplication.databaseInstance.listDao().insertList(list)
            sharedPreference.addFavorite(this, list)

            list = InventoryListEntity(
                listName = getString(R.string.list_name_disposals),
                status = getString(R.string.list_status_open),
                actionType = actionTypeNameMap[getString(R.string.actionType_outgoing)] // disposals
            )
            list.listId = InventoryApplication.databaseInstance.listDao().insertList(list)
            sharedPreference.addFavorite(this, list)

            list = InventoryListEntity(
                listName = getString(R.string.list_name_stocktaking),
                status = getString(R.string.list_status_open),
                actionType = actionTypeNameMap[getString(R.string.actionType_count)] // stock taking
            )
            list.listId = InventoryApplication.databaseInstance.listDao().insertList(list)
            sharedPreference.addFavorite(this, list)

            // The flag is written only after all three inserts, and blockingAwait waits for the
            // write, so a launch that stops earlier repeats the seeding on the next start.
            RxSharedPreferences.putValue("first_launch", false)
                .blockingAwait()
        }
    }

    private fun setTabBar() {
        val favList = sharedPreference.getFavorites(this)

        // Inventory lists
        val listFragment = InventoryListsFragment()
        // Adding the lists fragment first fixes it at position 0, so favorites occupy positions 1
        // onward in the order returned by getFavorites.
        adapter.addFragment(listFragment, getString(R.string.list_name_lists))

        // The !! throws if getFavorites returns null, while an empty result just leaves the single
        // lists tab.
        if (!favList?.isEmpty()!!) {
            for (lList: InventoryListEntity in favList) {
                var inventoryItemFragment: Fragment =
                    InventoryItemFragment.newInstance(lList.listId!!, false)
                // The tab title is the list name, and both listId and listName must be non-null
                // here.
                adapter.addFragment(inventoryItemFragment, lList.listName!!)
            }
        }

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter

        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        // Builds the tabs from the adapter's titles, so the icons can only be set after this call.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupTabIcons() {

        val ctx = this
        val listsIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_list)
        val incomingTruckIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_truck_incoming)
        // Wrap the drawable so that we can set the tint preserving the minimum sdk version
        var wrapDrawableIncomingTruck =
            DrawableCompat.wrap(incomingTruckIcon!!).mutate()
        // Tinting the wrapped, mutated copy leaves the drawable loaded from resources unchanged
        // for other users.
        DrawableCompat.setTint(
            wrapDrawableIncomingTruck,
            ContextCompat.getColor(
                ctx, R.color.colorWhite
            )
        )
        // The outgoing-truck picture is the same tinted truck shown mirrored.
        val wrappedIncomingTruckDrawable = MirroredDrawable(wrapDrawableIncomingTruck)
        var outgoingTruckIcon = DrawableCompat.wrap(wrappedIncomingTruckDrawable)
        DrawableCompat.setTint(
            outgoingTruckIcon,
            ContextCompat.getColor(
                ctx, R.color.colorWhite
            )
        )
        val mobileIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_mobile)
        val filledStarIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_star_solid)

        // Position 0 always holds the lists tab from setTabBar.
        tabs.getTabAt(0)?.setIcon(listsIcon)

        // The favorites are read again, and favorite i sits on tab i + 1 because of the lists tab
        // at position 0.
        val favList = sharedPreference.getFavorites(this)

        if (!favList?.isEmpty()!!) {

            var actionType: Int?

            for (i in 0 until favList.count()) {
                actionType = favList[i].actionType
                when {
                    // The checks run in the order undefined, incoming, outgoing, count. For
                    // example, actionType 4 fails the first two and gets the mirrored truck. A
                    // null actionType throws at the !!, and an unmapped code leaves the tab
                    // without an icon.
                    actionType?.equals(actionTypeNameMap[getString(R.string.actionType_undefined)])!! -> tabs.getTabAt(
                        i + 1
                    )?.setIcon(
                        filledStarIcon
                    )
                    favList[i].actionType?.equals(actionTypeNameMap[getString(R.string.actionType_incoming)])!! -> tabs.getTabAt(i + 1)
                        ?.setIcon(
                            wrapDrawableIncomingTruck
                        )
                    favList[i].actionType?.equals(actionTypeNameMap[getString(R.string.actionType_outgoing)])!! -> tabs.getTabAt(
                        i + 1
                    )?.setIcon(
                        wrappedIncomingTruckDrawable
                    )
                    favList[i].actionType?.equals(actionTypeNameMap[getString(R.string.actionType_count)])!! -> tabs.getTabAt(i + 1)
                        ?.setIcon(
                            mobileIcon
                        )
                }
            }
        }
    }

    // setup navigation drawer icons
    private fun setUpDrawerIcons(menu: Menu) {
        val ctx = this

        val inventoryIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_list)
        val storeIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_store)
        val productsIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_store)
        val settingIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_app_setting)
        val rateIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_star_light)
        val shareIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_share)
        val moreAppsIcon = ContextCompat.getDrawable(ctx, R.drawable.icon_more_apps)

        // Icons are assigned by menu position 0 to 6, so the menu needs at least seven items or
        // getItem throws.
        menu.getItem(0).icon = inventoryIcon
        menu.getItem(1).icon = productsIcon
        menu.getItem(2).icon = productsIcon
        menu.getItem(3).icon = settingIcon
        menu.getItem(4).icon = rateIcon
        menu.getItem(5).icon = shareIcon
        menu.getItem(6).icon = moreAppsIcon
    }

    private fun setUpNavigationDrawer() {
        // The toggle links the drawer to the toolbar button, and syncState makes the indicator
        // match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, afaq_drawerLayout, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        afaq_drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        faqNavigationView.setNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.nav_lists -> {
                // Selects the lists tab, which is always at position 0.
                viewPager.currentItem = 0
            }
            R.id.nav_store -> Toast.makeText(this, "Store", Toast.LENGTH_LONG).show()
            R.id.nav_products -> InventoryProductActivity.route().start(this)
            R.id.nav_settings -> SettingsActivity.route().start(this)
            R.id.nav_rate_app -> CommonUtils.rateApp(this, this.packageName)
            R.id.nav_share_app -> CommonUtils.shareApp(this, this.packageName)
            R.id.nav_more_apps -> CommonUtils.moreApps(this)
        }

        // The drawer closes for every item, including unmatched ones, and returning true marks the
        // selection as handled.
        afaq_drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    // Opens InventoryItemActivity with the whole entity, while the Long overload below opens
    // InventoryItemActivity1 with only the list id.
    fun showItemActivity(model: InventoryListEntity) {
        InventoryItemActivity.route(model).start(this)
    }

    fun showItemActivity(listID: Long) {
        InventoryItemActivity1.route(listID).start(this)
    }

    // Adds a tab for a list added to the favorites
    fun onFavoriteAdded(item: InventoryListEntity) {
        // The new tab is appended last. setupTabIcons re-reads the stored favorites, so the
        // favorite must already be saved for its icon to land on this tab.
        val fragment = InventoryItemFragment.newInstance(item.listId!!, false)
        adapter.addFragment(fragment, item.listName!!)
        setupTabIcons()
    }

    // Removes the tab of a list removed from the favorites
    fun onFavoriteRemoved(item: InventoryListEntity) {
        // The tab is looked up by list name rather than id, and the icons are reassigned because
        // the positions of the later tabs shift.
        adapter.removeFragment(item.listName!!)
        setupTabIcons()
    }


    override fun onInflateLayout(): Int {
        // Supplies the layout that holds the drawer, the toolbar, the tabs and the pager used
        // above.
        return R.layout.activity_faq
    }

    companion object {
        fun route(): ActivityBuilder<*> {
            // Callers chain start(context) on the returned builder to open this screen.
            return Router.activity(FAQActivity::class.java)
        }
    }
}
