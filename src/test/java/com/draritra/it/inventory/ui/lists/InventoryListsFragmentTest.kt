/*
 * Robolectric tests of the lists page on the home screen: lists grouped under status headings,
 * opening a list by tapping it, and adding or removing a favourite tab with the star icon. The tab
 * titles are read from the TabLayout through a small extension helper. The star test taps the same
 * icon three times and checks the tabs after each tap. It then starts a new home activity to check
 * that the choice is kept.
 */
package com.draritra.it.inventory.ui.lists

import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.follow
import com.draritra.it.inventory.idle
import com.draritra.it.inventory.rowWithText
import com.draritra.it.inventory.startApp
import com.draritra.it.inventory.ui.faq.FAQActivity
import com.draritra.it.inventory.ui.items.InventoryItemActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InventoryListsFragmentTest {

    private fun FAQActivity.tabTitles(): List<String> {
        val tabs = findViewById<TabLayout>(R.id.tabs)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun listsAreGroupedByStatusAndOpenOnTap() {
        val home = startApp().get()
        // rvFAQs holds the lists page rows.
        val root = home.findViewById<android.view.View>(R.id.rvFAQs)

        val openSection = root.rowWithText("Open")
        // All three seeded lists are Open, so they sit under the Open heading.
        listOf("Additions", "Disposals", "Stocktaking").forEach { openSection.rowWithText(it) }
        // The other status headings are shown even though no list has those statuses.
        listOf("Counting", "Done", "Transferred", "Processed", "Rejected").forEach { root.rowWithText(it) }

        root.rowWithText("Disposals").performClick()
        // follow gives the activity the tap started, titled with the list's name.
        assertEquals("Disposals", follow(home, InventoryItemActivity::class.java).get().title)
    }

    @Test
    fun starringAListAddsOrRemovesItsTabAndTheChoiceLasts() {
        val home = startApp().get()
        val star = { home.findViewById<android.view.View>(R.id.rvFAQs).rowWithText("Additions").findViewById<android.view.View>(R.id.ivFavorite) }

        // Additions starts as a favourite, so this first tap removes its tab.
        star().performClick()
        idle()
        assertEquals(listOf("Lists", "Disposals", "Stocktaking"), home.tabTitles())
        // With Additions gone, page 1 now belongs to Disposals.
        home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        // Only the fragment on the current page is resumed, and its "list_id" argument names the
        // list it shows.
        val shown = home.supportFragmentManager.fragments.filterIsInstance<com.draritra.it.inventory.ui.items.InventoryItemFragment>().single { it.isResumed }
        assertEquals(InventoryApplication.databaseInstance.listDao().getAllLists().first { it.listName == "Disposals" }.listId,
            shown.requireArguments().getLong("list_id"))

        star().performClick()
        idle()
        // Starring Additions again adds its tab at the end, not back at its first place.
        assertEquals(listOf("Lists", "Disposals", "Stocktaking", "Additions"), home.tabTitles())

        star().performClick()
        idle()
        // A fresh home activity reads the stored favourites, which still leave out Additions after
        // the third tap.
        val again = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        assertEquals(listOf("Lists", "Disposals", "Stocktaking"), again.tabTitles())
    }
}
