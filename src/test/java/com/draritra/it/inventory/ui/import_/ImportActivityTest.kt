/*
 * Robolectric tests of CSV import, with the file handed to ImportActivity as a VIEW intent, as a
 * file manager would. The import helper writes the file, grants storage permissions, starts the
 * screen and picks "products" in the dialog that follows. It then waits for the screen to finish.
 * The tests check the stored products, the start of the home screen, the error shown for a missing
 * file, and a file that has only a header.
 */
package com.draritra.it.inventory.ui.import_

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.draritra.it.inventory.R
import com.draritra.it.inventory.appContext
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.idle
import com.draritra.it.inventory.ui.faq.FAQActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImportActivityTest {

    /** Opens the CSV with the app, as a file manager would, and chooses "products". */
    private fun import(vararg lines: String): ImportActivity {
        // Lines are joined with "\n" and fields are separated by ";", matching the header the
        // tests pass in.
        val csv = File(appContext.filesDir, "products.csv").apply { writeText(lines.joinToString("\n")) }
        // Both storage permissions are granted up front, so the screen goes straight to reading
        // the file.
        shadowOf(appContext).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(csv)).setClass(appContext, ImportActivity::class.java)
        val screen = Robolectric.buildActivity(ImportActivity::class.java, intent).setup().get()
        idle()
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button is the "products" choice; the assertion fails early if the dialog's
        // buttons change.
        assertEquals(screen.getString(R.string.import_products), choice.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        choice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The import runs off the main thread, so the main looper is idled every 20 ms until the
        // screen finishes. If 10 s pass first, the helper returns anyway, and the caller's
        // assertions then report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        return screen
    }

    /**
     * Reads the stored products through the same DAO call the product screen tests use.
     */
    private fun products() = InventoryApplication.databaseInstance.productDao().getAllProducts(3)

    @Test
    fun theRowsBecomeProductsAndTheHomeScreenOpens() {
        val screen = import(
            "productCode;productSubCode;name1;name2;singlePrice;group;spot",
            "P1;S1;Pears;Green;1.5;Fruit;A1",
            "P2;S2;Plums;Red;2.5;Fruit;A2",
            "P3;S3;Peaches;Yellow;3.5;Fruit;A3")
        assertEquals(listOf("P1", "P2", "P3"), products().map { it.productCode })
        // Prices such as "1.5" are stored as floats.
        assertEquals(listOf(1.5f, 2.5f, 3.5f), products().map { it.singlePrice })
        assertEquals(FAQActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFileThatCannotBeOpenedIsAnImportError() {
        shadowOf(appContext).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This file is never written, so opening it fails.
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(File(appContext.filesDir, "gone.csv"))).setClass(appContext, ImportActivity::class.java)
        val screen = Robolectric.buildActivity(ImportActivity::class.java, intent).setup().get()
        idle()
        // The error is shown as the message of the latest dialog.
        assertEquals(screen.getString(R.string.error_import),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aFileWithOnlyTheHeaderImportsNothing() {
        val screen = import("productCode;productSubCode;name1;name2;singlePrice;group;spot")
        // A header with no rows stores nothing, and the home screen is not started.
        assertEquals(0, products().size)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
