/*
 * Robolectric tests of the item screen for the seeded "Disposals" list: adding, validating,
 * searching, editing, deleting, and showing the same items on the list's favourite tab. JUnit
 * creates a new instance for each test, so each test opens its own screen through the property
 * initialisers. Items are added through the "add_to_album" dialog, where the button that is
 * clicked sets the stored status. Results are checked both in the item DAO and in the rows of
 * rvItems, which are grouped under status headings.
 */
package com.draritra.it.inventory.ui.items

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.awaitLoad
import com.draritra.it.inventory.dialogView
import com.draritra.it.inventory.findViewWithText
import com.draritra.it.inventory.idle
import com.draritra.it.inventory.openList
import com.draritra.it.inventory.rowWithText
import com.draritra.it.inventory.type
import com.draritra.it.inventory.util.customviews.ClearableEditText
import com.google.android.material.textfield.TextInputLayout
import info.hoang8f.android.segmented.SegmentedGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InventoryItemActivityTest {

    private val screen = openList("Disposals").get()
    /**
     * The list id is found by matching the screen title to a stored list name.
     */
    private val listId = screen.title.let { InventoryApplication.databaseInstance.listDao().getAllLists().first { l -> l.listName == it }.listId!! }

    /**
     * The item DAO takes the list id as a string.
     */
    private fun items() = InventoryApplication.databaseInstance.itemDao().getItemsByListID(listId.toString())

    private fun rows() = screen.findViewById<View>(R.id.rvItems)

    /**
     * Clicks add, types the code and a count of "2", runs the optional extra filling, then clicks
     * the given status button (ivOpen, ivDone or ivCounting), which also saves.
     */
    private fun addItem(code: String, button: Int, fill: View.() -> Unit = {}) {
        screen.findViewById<View>(R.id.addItemButton).performClick()
        val dialog = screen.dialogView("add_to_album")
        dialog.type(R.id.edt_productCode, code)
        dialog.type(R.id.edt_Count, "2")
        dialog.fill()
        dialog.findViewById<View>(button).performClick()
        idle()
    }

    /**
     * Leaves A1 as Open and B2 as Done, which several tests build on.
     */
    private fun addTwo() {
        addItem("A1", R.id.ivOpen)
        addItem("B2", R.id.ivDone)
    }

    @Test
    fun addedItemsAreShownInTheirStatusSections() {
        addTwo()
        assertEquals(listOf("A1" to "Open", "B2" to "Done"), items().map { it.productCode to it.status })
        rows().rowWithText("Open").rowWithText("A1")
        rows().rowWithText("Done").rowWithText("B2")
        // The Counting heading is shown even though no item has that status.
        rows().rowWithText("Counting")
    }

    @Test
    fun theAddDialogStoresThePickedExpiryDate() {
        addItem("A1", R.id.ivOpen) {
            findViewById<View>(R.id.edt_expiryDate).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // The month is zero-based, so 0 with 15 gives 2030-01-15.
            picker.updateDate(2030, 0, 15)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals("2030-01-15", findViewById<android.widget.TextView>(R.id.edt_expiryDate).text.toString())
        }
        // Locale.US keeps the formatted date in ASCII digits whatever the default locale is.
        assertEquals("2030-01-15", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(items().single().expiryDate!!))
    }

    @Test
    fun anEmptyProductCodeOrACountThatIsNoNumberIsRefused() {
        // With an empty code, the dialog stays open and shows the error, so the same dialog can be
        // corrected.
        addItem("", R.id.ivCounting)
        val dialog = screen.dialogView("add_to_album")
        assertEquals("Product code is Empty", dialog.findViewById<TextInputLayout>(R.id.input_layout_product_code).error)
        dialog.type(R.id.edt_productCode, "A1")
        // "1,5" uses a comma, which the count field refuses.
        dialog.type(R.id.edt_Count, "1,5")
        dialog.findViewById<View>(R.id.ivOpen).performClick()
        idle()
        assertEquals("Not a number", screen.dialogView("add_to_album").findViewById<android.widget.TextView>(R.id.edt_Count).error)
        // Neither attempt stores an item.
        assertEquals(0, items().size)
    }

    @Test
    fun theSearchBoxFiltersByCodeAndClearingRestores() {
        addTwo()
        val search = screen.findViewById<ClearableEditText>(R.id.searchItem)
        // The lower-case "a1" still finds "A1", so the filter ignores case.
        search.setText("a1")
        idle()
        assertNotNull(rows().findViewWithText("A1"))
        assertNull(rows().findViewWithText("B2"))

        search.clear()
        idle()
        assertNotNull(rows().findViewWithText("B2"))

        // "x" matches nothing; "b" must then find B2 again, so each query filters the full list
        // and not the previous result.
        listOf("x", "b").forEach { search.setText(it); idle() }
        assertNotNull(rows().findViewWithText("B2"))
    }

    @Test
    fun itemsAddedOrDeletedWhileSearchingLeaveTheOthersInTheList() {
        addTwo()
        val search = screen.findViewById<ClearableEditText>(R.id.searchItem)
        search.setText("a")
        idle()
        // A3 is added and A1 is deleted while the filter "a" hides B2.
        addItem("A3", R.id.ivOpen)
        rows().rowWithText("A1").findViewById<View>(R.id.ivDelete).performClick()
        idle()
        search.clear()
        idle()
        // After clearing the search, A1 stays gone while the hidden B2 and the new A3 both show.
        assertNull(rows().findViewWithText("A1"))
        listOf("A3", "B2").forEach { assertNotNull(rows().findViewWithText(it)) }
    }

    @Test
    fun tappingARowUpdatesTheItem() {
        addTwo()
        rows().rowWithText("A1").performClick()
        val dialog = screen.dialogView("add_to_album")
        // The stored count of 2 is shown as "2.0", since it is a float.
        assertEquals("2.0", dialog.findViewById<android.widget.TextView>(R.id.edt_Count).text.toString())
        dialog.type(R.id.edt_Count, "7")
        dialog.findViewById<View>(R.id.ivCounting).performClick()
        // Waits for the list to reload after the update.
        awaitLoad(screen)
        // Exactly one A1 remains, now with 7 and Counting, so tapping a row updates the item
        // rather than adding a second one.
        assertEquals(listOf(7f to "Counting"), items().filter { it.productCode == "A1" }.map { it.counted to it.status })
        rows().rowWithText("Counting").rowWithText("A1")
    }

    @Test
    fun theDetailSheetSavesEveryFieldAndStatus() {
        addTwo()
        rows().rowWithText("A1").findViewById<View>(R.id.ivEdit).performClick()
        val sheet = screen.dialogView("inventoryitemdetail")
        sheet.type(R.id.name1_edit_text, "Apples")
        sheet.type(R.id.comment_edit_text, "fresh")
        sheet.findViewById<SegmentedGroup>(R.id.status_segment).check(R.id.rbDone)
        // Saves through the sheet's toolbar menu item, as tapping it would.
        sheet.findViewById<androidx.appcompat.widget.Toolbar>(R.id.itemDetailToolbar).menu.performIdentifierAction(R.id.action_save, 0)
        awaitLoad(screen)
        val saved: InventoryItemEntity = items().first { it.productCode == "A1" }
        assertEquals(listOf("Apples", "fresh", "Done"), listOf(saved.name1, saved.comment, saved.status))
        rows().rowWithText("Done").rowWithText("A1")
    }

    @Test
    fun theDetailSheetKeepsEditsThatCannotBeSaved() {
        addTwo()
        rows().rowWithText("A1").findViewById<View>(R.id.ivEdit).performClick()
        val sheet = screen.dialogView("inventoryitemdetail")
        // Triggers the save action, then idles so its result is applied.
        val save = { sheet.findViewById<androidx.appcompat.widget.Toolbar>(R.id.itemDetailToolbar).menu.performIdentifierAction(R.id.action_save, 0); idle() }
        sheet.type(R.id.count_edit_text, "1,5")
        save()
        assertEquals("Not a number", sheet.findViewById<android.widget.TextView>(R.id.count_edit_text).error)
        // The refused count leaves the stored value at 2.
        assertEquals(2f, items().first { it.productCode == "A1" }.counted)

        // the item is deleted meanwhile, as from its list's favourite tab
        InventoryApplication.databaseInstance.itemDao().deleteItemByItemId(items().first { it.productCode == "A1" }.itemId!!, "Open")
        // The count is valid now, but the item no longer exists.
        sheet.type(R.id.count_edit_text, "3")
        save()
        assertEquals(screen.getString(R.string.error_item_not_saved),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // The sheet stays open, so the typed edits are not lost.
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("inventoryitemdetail"))
    }

    @Test
    fun theDeleteIconRemovesTheItem() {
        addTwo()
        rows().rowWithText("B2").findViewById<View>(R.id.ivDelete).performClick()
        idle()
        assertEquals(listOf("A1"), items().map { it.productCode })
        assertNull(rows().findViewWithText("B2"))
    }

    @Test
    fun theListsFavouriteTabShowsTheSameItems() {
        addTwo()
        val home = org.robolectric.Robolectric.buildActivity(com.draritra.it.inventory.ui.faq.FAQActivity::class.java).setup().get()
        // Page 2 is the Disposals tab, the list this screen shows.
        home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        awaitLoad(home)
        // The pager may keep several item fragments, so the one whose rows hold A1 is taken.
        val tab = home.supportFragmentManager.fragments.filterIsInstance<InventoryItemFragment>()
            .map { it.requireView().findViewById<View>(R.id.rvItems) }
            .first { it.findViewWithText("A1") != null }
        tab.rowWithText("Open").rowWithText("A1")
        tab.rowWithText("Done").rowWithText("B2")
    }
}
