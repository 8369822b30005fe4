/*
 * Robolectric tests of the barcode scan flow on the "Disposals" list screen and the product form.
 * Each test opens a screen, clicks a scan button, then passes a decoded code straight to
 * ScanFragment.handleResult. It then checks the dialog that opens, the filtered list, the saved
 * database rows or the error message. The scan button has to be clicked before scan(), because
 * scan() finds the fragment by the "scanfragment" tag and casts it. The two permission tests grant
 * no camera permission and answer the request by hand through PermissionFragment.
 */
package com.draritra.it.inventory.ui.scan

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.draritra.it.inventory.R
import com.draritra.it.inventory.appContext
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.dialogView
import com.draritra.it.inventory.findViewWithText
import com.draritra.it.inventory.idle
import com.draritra.it.inventory.openList
import com.draritra.it.inventory.ui.products.InventoryProductActivity
import com.draritra.it.inventory.follow
import com.draritra.it.inventory.startApp
import com.github.florent37.runtimepermission.kotlin.PermissionFragment
import com.google.android.material.navigation.NavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {

    /**
     * Test data is seeded and read back through the application companion's databaseInstance,
     * which the assertions compare with what the screens show and save.
     */
    private val db = InventoryApplication.Companion

    /** The camera gives no frames here: the code enters through the scanner's result handler. */
    private fun FragmentActivity.scan(text: String, manager: androidx.fragment.app.FragmentManager = supportFragmentManager) {
        // Idling first lets the fragment added by the scan click be in place before the tag
        // lookup. Idling after lets the result's UI work finish before the caller asserts.
        idle()
        (manager.findFragmentByTag("scanfragment") as ScanFragment).handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        idle()
    }

    /**
     * The before block runs inside openList's setup, so rows or settings written there exist
     * before the screen first loads.
     */
    private fun listScreen(before: () -> Unit = {}) = openList("Disposals") { before() }.get().also {
        // With the camera granted, the scan click opens the scanner at once instead of asking for
        // the permission.
        shadowOf(it.application).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun TextView.value() = text.toString()

    private fun latestDialogMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).value()

    @Test
    fun aScannedProductOpensTheAddDialogFilledFromIt() {
        val screen = listScreen()
        // The product is stored only after the screen is open. The test expects the lookup to
        // happen when the code arrives, not when the screen loads.
        db.databaseInstance.productDao().insertProduct(InventoryProductEntity(productCode = "P1", productSubCode = "S1", name1 = "Pears", spot = "A3"))
        screen.findViewById<View>(R.id.scanBarCode).performClick()
        // With the default "|" delimiter (the value SettingsActivityTest reads back), "P1|S1"
        // splits into product code P1 and sub-code S1.
        screen.scan("P1|S1")
        val dialog = screen.dialogView("add_to_album")
        // The field order is code, sub-code, name1, spot, matching the stored product's values.
        assertEquals(listOf("P1", "S1", "Pears", "A3"),
            listOf(R.id.edt_productCode, R.id.edt_productSubCode, R.id.edt_name1, R.id.edt_spot).map { dialog.findViewById<TextView>(it).value() })
    }

    @Test
    fun aScannedOpenItemFiltersTheList() {
        val screen = listScreen {
            // The !! requires that a list named "Disposals" already exists when this block runs.
            val listId = db.databaseInstance.listDao().getAllLists().first { it.listName == "Disposals" }.listId!!
            listOf("I1" to "J1", "K2" to "L2").forEach { (code, sub) ->
                db.databaseInstance.itemDao().insertItem(InventoryItemEntity(listId = listId, productCode = code, productSubCode = sub, status = "Open"))
            }
        }
        screen.findViewById<View>(R.id.scanBarCode).performClick()
        // Only the second of the two open items, K2/L2, is scanned.
        screen.scan("K2|L2")
        // The scanned code goes into the search box, so the list keeps the K2 row and drops the I1
        // row.
        assertEquals("K2", screen.findViewById<TextView>(R.id.searchItem).value())
        assertNull(screen.findViewById<View>(R.id.rvItems).findViewWithText("I1"))
        assertNotNull(screen.findViewById<View>(R.id.rvItems).findViewWithText("K2"))
    }

    @Test
    fun aCodeWithTheWrongNumberOfPiecesShowsTheLengthError() {
        val screen = listScreen()
        screen.findViewById<View>(R.id.scanBarCode).performClick()
        // Three pieces are one more than the two scan fields of the default setup, code and
        // sub-code, so the length error dialog is expected.
        screen.scan("A|B|C")
        assertEquals(screen.getString(R.string.error_qr_code_length_error), latestDialogMessage())
    }

    @Test
    fun aCodeScannedFromTheAddDialogOpensANewDialogAndIsSavedAsAProductToo() {
        val screen = listScreen()
        screen.findViewById<View>(R.id.addItemButton).performClick()
        // This scan starts from the add dialog's code icon rather than from the list's scan
        // button.
        screen.dialogView("add_to_album").findViewById<View>(R.id.ivProductCodescan).performClick()
        // A single piece with no delimiter fills only the product code.
        screen.scan("N7")
        // A new "add_to_album" dialog is expected to carry the scanned code.
        val dialog = screen.dialogView("add_to_album")
        assertEquals("N7", dialog.findViewById<TextView>(R.id.edt_productCode).value())
        // Saving through ivOpen is expected to write both an item row and a product row with code
        // N7.
        dialog.findViewById<View>(R.id.ivOpen).performClick()
        idle()
        assertEquals(listOf("N7"), db.databaseInstance.itemDao().getAllItem().map { it.productCode })
        assertEquals(listOf("N7"), db.databaseInstance.productDao().getAllProducts(3).map { it.productCode })
    }

    /** From the home screen to a new product's form, where the code is scanned into its code field. */
    private fun scanIntoProductForm(home: com.draritra.it.inventory.ui.faq.FAQActivity, code: String): InventoryProductActivity {
        // The drawer callback is called directly, and follow then picks up the
        // InventoryProductActivity that it started.
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.faqNavigationView).menu.findItem(R.id.nav_products))
        val screen = follow(home, InventoryProductActivity::class.java).get()
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.addProductButton).performClick()
        idle()
        screen.findViewById<View>(R.id.ivProductCodescan).performClick()
        // In this form the scanner is added to the child fragment manager of the nav host
        // fragment. The default supportFragmentManager lookup would not find it, so the manager is
        // passed in.
        screen.scan(code, screen.supportFragmentManager.findFragmentById(R.id.productNavHostFragment)!!.childFragmentManager)
        return screen
    }

    @Test
    fun scanningIntoTheProductFormFillsIt() {
        val screen = scanIntoProductForm(startApp().get(), "X9")
        assertEquals("X9", screen.findViewById<TextView>(R.id.productCodeEditText).value())
    }

    @Test
    fun withoutTheCameraPermissionItIsAskedFor() {
        // Unlike listScreen, no camera permission is granted here, so the scan click has to ask
        // for it.
        val screen = openList("Disposals").get()
        // Setting the rationale flag to true makes the stub's onResult sort the denial into the
        // ask-again list rather than the forever-denied one.
        shadowOf(screen.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        screen.findViewById<View>(R.id.scanBarCode).performClick()
        idle()
        val request = shadowOf(screen).lastRequestedPermission
        // Robolectric shows no permission prompt. The denial is therefore delivered by calling the
        // permission fragment's callback with the recorded request code and permissions.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        (screen.supportFragmentManager.findFragmentByTag(PermissionFragment.TAG) as PermissionFragment)
            .onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("Please enable permissions", latestDialogMessage())
        // After the denial, no scanner fragment is ever added.
        assertNull(screen.supportFragmentManager.findFragmentByTag("scanfragment"))
    }

    @Test
    fun aDeniedPermissionAfterTheAddDialogClosedIsShown() {
        val screen = openList("Disposals").get()
        shadowOf(screen.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        screen.findViewById<View>(R.id.addItemButton).performClick()
        // Here the permission request comes from the add dialog's sub-code scan icon.
        screen.dialogView("add_to_album").findViewById<View>(R.id.ivScanSubCode).performClick()
        idle()
        val request = shadowOf(screen).lastRequestedPermission
        (screen.supportFragmentManager.findFragmentByTag(PermissionFragment.TAG) as PermissionFragment)
            .onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // The denial message is expected even though the request came from the dialog.
        assertEquals("Please enable permissions", latestDialogMessage())
    }

    @Test
    fun aCodeSplitIntoOtherFieldsThanCodeAndSubCodeOpensANewItem() {
        val screen = listScreen {
            val fields = com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences()
            val columns = fields.getItemColumns(appContext)!!
            // The scan fields are changed before the screen opens: the second field of the first
            // column group is dropped, and "counted" is moved in from the second group.
            columns[0].fieldItems.removeAt(1)
            columns[0].fieldItems.add(columns[1].fieldItems.first { it.columnKey == "counted" })
            fields.addAllColumn(appContext, columns)
        }
        screen.findViewById<View>(R.id.scanBarCode).performClick()
        // "Q1" maps to the product code and "many" to the counted field.
        screen.scan("Q1|many")
        val dialog = screen.dialogView("add_to_album")
        // The test expects the count field to show 0.0 for the non-numeric piece "many".
        assertEquals(listOf("Q1", "0.0"), listOf(R.id.edt_productCode, R.id.edt_Count).map { dialog.findViewById<TextView>(it).value() })
    }

    @Test
    fun aScannedDoneItemOffersToCountItAgainAsANewEntry() {
        val screen = listScreen {
            val listId = db.databaseInstance.listDao().getAllLists().first { it.listName == "Disposals" }.listId!!
            // The done item has counted = 4, so the expected 0.0 below shows that the new entry
            // starts from zero rather than copying the count.
            db.databaseInstance.itemDao().insertItem(InventoryItemEntity(listId = listId, productCode = "D1", productSubCode = "E1", counted = 4f, status = "Done"))
        }
        screen.findViewById<View>(R.id.scanBarCode).performClick()
        screen.scan("D1|E1")
        // Scanning a done item is expected to open an AlertDialog titled item_done_error. Its
        // positive button accepts counting the item again.
        assertEquals(screen.getString(R.string.item_done_error), (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.value())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val dialog = screen.dialogView("add_to_album")
        assertEquals(listOf("D1", "0.0"), listOf(R.id.edt_productCode, R.id.edt_Count).map { dialog.findViewById<TextView>(it).value() })
        // Saving through ivCounting adds a second row and leaves the first row as it is. The
        // statuses read back in insertion order are Done, then Counting.
        dialog.findViewById<View>(R.id.ivCounting).performClick()
        idle()
        assertEquals(listOf("Done", "Counting"), db.databaseInstance.itemDao().getAllItem().map { it.status })
    }

    @Test
    fun aCodeSplitIntoTheProductFormsScanFieldsFindsTheProduct() {
        val home = startApp().get()
        val fields = com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences()
        val columns = fields.getItemColumns(home)!!
        // The scan fields are changed so that the second one is name1. "P5|Pears" then searches by
        // code and name.
        columns[0].fieldItems.removeAt(1)
        columns[0].fieldItems.add(columns[1].fieldItems.first { it.columnKey == "name1" })
        fields.addAllColumn(home, columns)
        // This product has no sub-code, so it is matched only on the code and name1 pieces.
        db.databaseInstance.productDao().insertProduct(InventoryProductEntity(productCode = "P5", name1 = "Pears", spot = "B7"))
        val screen = scanIntoProductForm(home, "P5|Pears")
        // The spot B7 is never scanned; it appearing in the form shows the stored product was
        // found and copied in.
        assertEquals(listOf("P5", "Pears", "B7"), listOf(R.id.productCodeEditText, R.id.productName1EditText, R.id.spotEditText)
            .map { screen.findViewById<TextView>(it).value() })
    }
}
