/*
 * Robolectric tests of the home screen: what a first start stores, how one of its tab icons is
 * drawn, and where each drawer item leads. Each test starts the app through the shared startApp
 * helper. It then checks the result on the views and through the same database singleton and
 * preference classes the app uses. The first test depends on the seeded list order, because each
 * favourite tab follows one stored list.
 */
package com.draritra.it.inventory.ui.faq

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.view.GravityCompat
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.appContext
import com.draritra.it.inventory.startApp
import com.draritra.it.inventory.ui.products.InventoryProductActivity
import com.draritra.it.inventory.ui.settings.SettingsActivity
import com.draritra.it.inventory.util.plist.AppSettingPreference
import com.draritra.it.inventory.util.rx.preferences.FavoritePreferences
import com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_faq.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FAQActivityTest {

    @Test
    fun firstStartShowsTheDefaultListsAsFavouriteTabsAndASecondStartAddsNone() {
        // startApp returns an activity controller, and get() gives the started home activity.
        val home = startApp().get()

        val tabs = home.findViewById<TabLayout>(R.id.tabs)
        // The first tab is fixed; the other three carry the names of the favourite lists, in the
        // order the favourites are stored.
        assertEquals(listOf("Lists", "Additions", "Disposals", "Stocktaking"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        (0 until tabs.tabCount).forEach { assertNotNull(tabs.getTabAt(it)!!.icon) }
        val lists = InventoryApplication.databaseInstance.listDao().getAllLists()
        // The three seeded lists carry action types 3, 4 and 2 in database order, and the
        // favourites hold the same ids in the same order.
        assertEquals(listOf(3, 4, 2), lists.map { it.actionType })
        assertEquals(lists.map { it.listId }, FavoritePreferences().getFavorites(home)!!.map { it.listId })
        assertTrue(lists.all { it.status == "Open" })
        assertEquals("|", AppSettingPreference.getProductBarcodeDelimiter(home))
        assertEquals(listOf("productCode", "productSubCode"),
            FieldsColumnPreferences().getSelectedItemColumns(home)!!.fieldItems.map { it.columnKey })

        // Building the home activity again must not seed again, so there are still exactly three
        // lists.
        Robolectric.buildActivity(FAQActivity::class.java).setup()
        assertEquals(3, InventoryApplication.databaseInstance.listDao().getAllLists().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMirroredTabIconIsDrawnInItsOwnPlace() {
        // Tab 2 is the "Disposals" tab, counting the fixed "Lists" tab as 0.
        val icon = startApp().get().findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.icon!!
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The canvas is shifted 100 px right, so the icon's 0..100 bounds land on x 100..199 of
        // the 200 px bitmap.
        canvas.translate(100f, 0f)
        icon.setBounds(0, 0, 100, 100)
        icon.draw(canvas)
        // After drawing, the canvas matrix must be only the shift again, so any transform the
        // drawable applies has been undone.
        assertEquals(Matrix().apply { setTranslate(100f, 0f) }, canvas.matrix)
        // These are the columns that hold any non-transparent pixel; a drawing mirrored out of its
        // place would reach x below 100.
        val drawn = (0 until 200).filter { x -> (0 until 100).any { y -> bitmap.getPixel(x, y) != 0 } }
        assertTrue(drawn.isNotEmpty() && drawn.all { it >= 100 })
    }

    @Test
    fun drawerItemsDoWhatTheyName() {
        val home = startApp().get()
        // The drawer is opened before each selection so that every item is chosen the way a user
        // would choose it; the result is the next activity started, or null.
        fun select(id: Int): Intent? {
            home.afaq_drawerLayout.openDrawer(GravityCompat.START)
            home.onNavigationItemSelected(home.faqNavigationView.menu.findItem(id))
            return shadowOf(home).nextStartedActivity
        }

        home.viewPager.currentItem = 2
        select(R.id.nav_lists)
        // The lists item takes the pager back to page 0 from page 2.
        assertEquals(0, home.viewPager.currentItem)

        // The store item starts no activity and only shows a toast.
        assertEquals(null, select(R.id.nav_store))
        assertEquals("Store", ShadowToast.getTextOfLatestToast())

        assertEquals(InventoryProductActivity::class.java.name, select(R.id.nav_products)!!.component!!.className)
        assertEquals(SettingsActivity::class.java.name, select(R.id.nav_settings)!!.component!!.className)
        // The rating link ends with the app's own package id.
        assertTrue(select(R.id.nav_rate_app)!!.data.toString().endsWith("id=${appContext.packageName}"))
        val share = select(R.id.nav_share_app)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://play.google.com/store/apps/dev?id=0000000000000000000", select(R.id.nav_more_apps)!!.data.toString())
    }
}
