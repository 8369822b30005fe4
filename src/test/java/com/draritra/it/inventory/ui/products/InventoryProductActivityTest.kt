/*
 * Robolectric tests of the product screen, which is reached from the home screen's drawer: adding,
 * editing, validating, searching, deleting and exporting products. The controller starts lazily
 * and screen always reads its current activity. Because of that, a test can store products
 * beforehand, and after a rotation it sees the recreated activity. Products are saved through the
 * editor fields and the save menu item. Results are checked in the rvProducts rows and through the
 * product DAO, and in one test through a raw SQL query.
 */
package com.draritra.it.inventory.ui.products

import android.Manifest
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.findViewWithText
import com.draritra.it.inventory.follow
import com.draritra.it.inventory.awaitLoad
import com.draritra.it.inventory.idle
import com.draritra.it.inventory.rowWithText
import com.draritra.it.inventory.startApp
import com.draritra.it.inventory.type
import com.draritra.it.inventory.util.customviews.ClearableEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InventoryProductActivityTest {

    /** Started on first use, so that a test may store products before. */
    private val controller by lazy {
        startApp().get().let { home ->
            home.onNavigationItemSelected(home.faqNavigationView().menu.findItem(R.id.nav_products))
            // Waits for the product list to load before any test touches it.
            follow(home, InventoryProductActivity::class.java).also { awaitLoad(it.get()) }
        }
    }

    /**
     * A getter, not a stored value, so it follows the controller to a recreated activity.
     */
    private val screen: InventoryProductActivity get() = controller.get()

    private fun com.draritra.it.inventory.ui.faq.FAQActivity.faqNavigationView() =
        findViewById<com.google.android.material.navigation.NavigationView>(R.id.faqNavigationView)

    private fun view(id: Int) = screen.findViewById<View>(id)

    private fun products() = InventoryApplication.databaseInstance.productDao().getAllProducts(3)

    /**
     * Fills the editor's code and first name and saves through the menu item.
     */
    private fun save(code: String, name: String) {
        view(R.id.productCodeEditText).type(code)
        view(R.id.productName1EditText).type(name)
        shadowOf(screen).clickMenuItem(R.id.menu_action_save)
        idle()
    }

    /**
     * Sets the text directly on a field; the view must be a TextView.
     */
    private fun View.type(text: String) = (this as android.widget.TextView).setText(text)

    /**
     * The add button opens an empty editor, which save then fills.
     */
    private fun addProduct(code: String, name: String) {
        view(R.id.addProductButton).performClick()
        idle()
        save(code, name)
    }

    private fun addTwo() {
        addProduct("P1", "Pears")
        addProduct("Q2", "Quinces")
    }

    @Test
    fun addedProductsAreListedAndStored() {
        addTwo()
        assertEquals(listOf("P1" to "Pears", "Q2" to "Quinces"), products().map { it.productCode to it.name1 })
        view(R.id.rvProducts).rowWithText("P1")
        view(R.id.rvProducts).rowWithText("Q2")
    }

    @Test
    fun editingAProductUpdatesTheListAndTheDatabase() {
        addTwo()
        // Tapping a row's container opens that product in the editor.
        view(R.id.rvProducts).rowWithText("P1").findViewById<View>(R.id.container_layout).performClick()
        idle()
        assertEquals("Pears", (view(R.id.productName1EditText) as android.widget.TextView).text.toString())
        // Saving under the same code changes P1 in place, so there are still two products.
        save("P1", "Plums")
        assertEquals(listOf("Plums", "Quinces"), products().map { it.name1 })
        assertNotNull(view(R.id.rvProducts).findViewWithText("Plums"))
    }

    @Test
    fun anEmptyCodeIsRefused() {
        view(R.id.addProductButton).performClick()
        idle()
        save("", "Nameless")
        // The error is shown on the code field's layout, and nothing is stored.
        assertEquals("Product code is empty.", screen.findViewById<TextInputLayout>(R.id.productCodeInputLayout).error)
        assertEquals(0, products().size)
    }

    @Test
    fun bothSearchBoxesFilterByCodeAndClearingRestores() {
        addTwo()
        val search = screen.findViewById<ClearableEditText>(R.id.searchItem)
        // The lower-case "q2" finds "Q2".
        search.setText("q2")
        idle()
        assertNull(view(R.id.rvProducts).findViewWithText("P1"))
        search.clear()
        idle()
        assertNotNull(view(R.id.rvProducts).findViewWithText("P1"))

        // The toolbar's SearchView is a second search box; setQuery with submit set to false must
        // still filter.
        val searchView = screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search).actionView as SearchView
        searchView.setQuery("p1", false)
        idle()
        assertNull(view(R.id.rvProducts).findViewWithText("Q2"))
        searchView.setQuery("", false)
        idle()
        assertNotNull(view(R.id.rvProducts).findViewWithText("Q2"))
    }

    @Test
    fun eachSearchLooksThroughAllProductsAndChangesMadeMeanwhileKeepTheOthers() {
        // a scanned item saved as a product has no name
        InventoryApplication.databaseInstance.productDao().insertProduct(InventoryProductEntity(productCode = "N3"))
        addTwo()
        val search = screen.findViewById<ClearableEditText>(R.id.searchItem)
        // "q2x" matches nothing; "q" must then search all products again and show Q2.
        listOf("q2x", "q").forEach { search.setText(it); idle() }
        assertNotNull(view(R.id.rvProducts).findViewWithText("Q2"))
        assertNull(view(R.id.rvProducts).findViewWithText("P1"))
        // Q4 is added while the filter "q" is active.
        addProduct("Q4", "Quark")
        search.clear()
        idle()
        // After clearing the search, the product hidden by the filter, the one with no name and
        // the one added meanwhile are all listed.
        listOf("P1", "Q2", "N3", "Q4").forEach { assertNotNull("$it missing", view(R.id.rvProducts).findViewWithText(it)) }
    }

    @Test
    fun aProductBeingEditedOutlastsARotation() {
        view(R.id.addProductButton).performClick()
        idle()
        view(R.id.productCodeEditText).type("R5")
        // The rotation recreates the activity; the code typed so far must survive it.
        controller.configurationChange(android.content.res.Configuration(screen.resources.configuration).apply {
            orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE })
        idle()
        assertEquals("R5", (view(R.id.productCodeEditText) as android.widget.TextView).text.toString())
    }

    @Test
    fun aRowShowsOnlyItsOwnSubCode() {
        (1..60).forEach {
            // Products 1 to 30 have sub codes, and 31 to 60 have none.
            InventoryApplication.databaseInstance.productDao().insertProduct(InventoryProductEntity(productCode = "C$it", productSubCode = if (it <= 30) "S$it" else null))
        }
        val rows = view(R.id.rvProducts) as androidx.recyclerview.widget.RecyclerView
        // scrolled to the end, the rows of the first products are shown again with later ones
        rows.scrollBy(0, 100_000)
        idle()
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }
            .map { row -> listOf(R.id.tvProductCode, R.id.tvSubCode).map { row.findViewById<android.widget.TextView>(it).text.toString() } }
        assertNotNull(shown.firstOrNull { it[0] == "C60" })
        // Each shown row has an empty sub code, so a reused row must not keep an earlier product's
        // value.
        shown.forEach { assertEquals(it[0], "", it[1]) }
    }

    @Test
    fun deletingAProductFlagsItAndDropsItFromTheList() {
        addTwo()
        view(R.id.rvProducts).rowWithText("P1").findViewById<View>(R.id.delete_layout).performClick()
        idle()
        assertNull(view(R.id.rvProducts).findViewWithText("P1"))
        assertEquals(listOf("Q2"), products().map { it.productCode })
        // The deleted product stays in ZPRODUCTS, with ZFLAG set to 3, while the product DAO no
        // longer returns it.
        val flags = InventoryApplication.databaseInstance.openHelper.readableDatabase
            .query("SELECT ZFLAG FROM ZPRODUCTS WHERE ZPRODUCTCODE = ?", arrayOf("P1"))
        flags.moveToFirst()
        assertEquals(3, flags.getInt(0))
        // The cursor is closed once the flag has been read.
        flags.close()
    }

    @Test
    fun theCsvExportWritesTheRemainingProducts() {
        addTwo()
        view(R.id.rvProducts).rowWithText("Q2").findViewById<View>(R.id.delete_layout).performClick()
        // Writing the CSV needs the storage permission.
        shadowOf(screen.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The path is fixed when the presenter class loads, which may be in an earlier test's sandbox.
        val csv = File(com.draritra.it.inventory.ui.products.list.ProductListPresenter.CSV_FILE_PATH)
        // The directory must exist before the file can be written.
        csv.parentFile!!.mkdirs()
        shadowOf(screen).clickMenuItem(R.id.action_csv)
        idle()
        // The CSV has the header and only P1, since Q2 was deleted; unset fields are written as
        // "null" and the unset price as "0.0".
        assertEquals(
            listOf("productCode;productSubCode;name1;name2;singlePrice;group;spot", "P1;null;Pears;null;0.0;null;null"),
            csv.readLines())
    }
}
