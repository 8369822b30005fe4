/*
 * Robolectric tests of exporting a list's items to CSV and PDF, and of printing chosen columns.
 * The screen opens the Additions list after three Open items have been stored. The app gets write
 * permission and a mailto handler, so an export can end by offering its file by e-mail. mailedFile
 * waits for that offer and extracts the file from it. The CSV is read with opencsv, and the PDF
 * text is read with PdfReader.
 */
package com.draritra.it.inventory.ui.pdfprint

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.idle
import com.draritra.it.inventory.openList
import com.draritra.it.inventory.waitUntil
import com.draritra.it.inventory.rowWithText
import com.draritra.it.inventory.ui.items.InventoryItemActivity
import com.draritra.it.inventory.util.pdf.PdfExport
import com.draritra.it.inventory.util.rx.preferences.ItemColumnPreferences
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExportTest {

    /**
     * Stores A1, B2 and C3 with the names name0 to name2 and the employees emp0 to emp2 for the
     * Additions list.
     */
    private val screen: InventoryItemActivity = openList("Additions") {
        val listId = InventoryApplication.databaseInstance.listDao().getAllLists().first { it.listName == "Additions" }.listId!!
        listOf("A1", "B2", "C3").forEachIndexed { i, code ->
            InventoryApplication.databaseInstance.itemDao().insertItem(
                InventoryItemEntity(listId = listId, productCode = code, name1 = "name$i", employeeName = "emp$i", status = "Open"))
        }
    }.get().also {
        shadowOf(it.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a mail app to offer the file to
        shadowOf(it.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
    }

    /** Waits for the export, run off the main thread, to offer its file by e-mail; returns the file. */
    private fun mailedFile(): File {
        var chooser: Intent? = null
        // waitUntil polls for a started activity; if none comes, its message shows the latest
        // toast.
        waitUntil({ "no e-mail offered: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) {
            shadowOf(screen).nextStartedActivity.also { chooser = it } != null
        }
        @Suppress("DEPRECATION")
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        @Suppress("DEPRECATION")
        return File(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!)
    }

    private fun pdfText(file: File): String {
        val reader = PdfReader(file.path)
        // Joins the text of all pages and collapses every run of whitespace to one space, so
        // values split over lines or cells still match.
        return (1..reader.numberOfPages).joinToString(" ") { PdfTextExtractor(reader).getTextFromPage(it) }
            .replace(Regex("\\s+"), " ")
    }

    private fun addItems(vararg items: InventoryItemEntity) = items.forEach {
        // Each added item takes the id of the list passed to the screen in its "data" extra.
        InventoryApplication.databaseInstance.itemDao().insertItem(it.apply { listId = screen.intent.getParcelableExtra<com.draritra.it.inventory.data.entity.lists.InventoryListEntity>("data")!!.listId!! })
    }

    @Test
    fun theCsvHasEveryValueUnderItsHeader() {
        // The name holds the ";" separator and the comment holds quotes, so the CSV must quote and
        // escape them.
        addItems(InventoryItemEntity(productCode = "D-4", name1 = "Pears; ripe", comment = "say \"hi\"", employeeName = "emp3", status = "Open"))
        shadowOf(screen).clickMenuItem(R.id.csv)
        val lines = com.opencsv.CSVReaderBuilder(mailedFile().reader())
            .withCSVParser(com.opencsv.CSVParserBuilder().withSeparator(';').build()).build().readAll()
        // One header line plus the three stored items and this one gives 5.
        assertEquals(5, lines.size)
        val header = lines[0].toList()
        lines.drop(1).forEachIndexed { i, row ->
            assertEquals(header.size, row.size)
            // Values are matched to their header by name, so the test does not rely on the column
            // order.
            val value = header.zip(row).toMap()
            // The "columnName" column holds the list's name, "Additions".
            assertEquals(listOf("Additions", listOf("name0", "name1", "name2", "Pears; ripe")[i], "emp$i", "Open"),
                listOf(value["columnName"], value["name1"], value["employeeName"], value["status"]))
        }
        assertEquals(listOf("D-4", "say \"hi\""), lines[4].toList().let { listOf(it[header.indexOf("productCode")], it[header.indexOf("comment")]) })
    }

    @Test
    fun thePdfHoldsTheItemsUnderTheHeaders() {
        // The export directory must exist before the PDF can be written there.
        File(PdfExport.PDF_FILE_PATH).parentFile!!.mkdirs()
        shadowOf(screen).clickMenuItem(R.id.pdf)
        val text = pdfText(mailedFile())
        (screen.resources.getStringArray(R.array.pdfListheaders).toList() + listOf("A1", "B2", "C3", "emp2"))
            .forEach { assertTrue("$it missing", text.contains(it)) }
    }

    @Test
    fun eachPdfPageHoldsTenItemsAndTheFooterCountsThePages() {
        // 3 stored items plus 48 gives 51, and at ten per page that makes 6 pages.
        addItems(*Array(48) { InventoryItemEntity(productCode = "X$it", status = "Open") })
        File(PdfExport.PDF_FILE_PATH).parentFile!!.mkdirs()
        shadowOf(screen).clickMenuItem(R.id.pdf)
        val file = mailedFile()
        assertEquals(6, PdfReader(file.path).numberOfPages)
        assertTrue(pdfText(file).contains("Page 6 of 6"))
    }

    @Test
    fun printGivesAPdfOfTheChosenColumnsAndTheChoiceStays() {
        File(PdfExport.PDF_FILE_PATH).parentFile!!.mkdirs()
        shadowOf(screen).clickMenuItem(R.id.print)
        idle()
        val sheet = (screen.supportFragmentManager.findFragmentByTag("add_to_album") as ColumnSelectionBottomSheet).requireView()
        val rows = sheet.findViewById<View>(R.id.rvItemColumns)
        // Every header after the first four is clicked off, leaving No., Product Code, Product Sub
        // Code and Name 1.
        val dropped = screen.resources.getStringArray(R.array.pdfListheaders).drop(4)
        dropped.forEach { rows.rowWithText(it).findViewById<CompoundButton>(R.id.cbSelection).performClick(); idle() }
        sheet.findViewById<Toolbar>(R.id.bottomSheetToolbar).menu.performIdentifierAction(R.id.action_print, 0)

        val text = pdfText(mailedFile())
        listOf("Product Code", "Name 1", "A1", "name2").forEach { assertTrue("$it missing", text.contains(it)) }
        // "emp1" is an employee value, so it must be left out with its column.
        listOf("Spot", "Expiry Date", "emp1").forEach { assertFalse("$it printed", text.contains(it)) }
        // The chosen columns are stored, so the next print uses them.
        assertEquals(listOf("No.", "Product Code", "Product Sub Code", "Name 1"),
            ItemColumnPreferences().getSelectedItemColumns(screen)!!.map { it.columnName })
    }
}
