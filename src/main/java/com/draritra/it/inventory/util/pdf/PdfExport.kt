/*
 * Builds a wide PDF report of one inventory list's items, writes it to one fixed file on external
 * storage, then shows a toast and passes the file to CommonUtils.shareFileViaEmail. Each export
 * loads the items on the IO dispatcher and sets the page count. It then opens an iText document,
 * records its size in shared fields, and draws the title, list details and two rule lines at
 * absolute positions. Last, it writes the item table one row at a time. The drawing helpers all
 * read docWidth and docHeight, so they must run after the document is opened and those fields are
 * set. The selected-column export must call calculatePageWidth first, because that call fills
 * selectedColumnLists, which its table builder then walks.
 */
package com.draritra.it.inventory.util.pdf

import android.content.Context
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.itextpdf.text.BadElementException
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.ColumnLists
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import com.draritra.it.inventory.ui.items.InventoryItemView
import com.draritra.it.inventory.util.CommonUtils
import com.draritra.it.inventory.util.rx.preferences.ItemColumnPreferences
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Unqualified launch calls start each export on the coroutine scope this presenter's base class
 * supplies; the fields below carry layout state from one export step to the next.
 */
class PdfExport : BasePresenterImpl<InventoryItemView>() {

    companion object {
        const val PDF_FILE_NAME: String = "InventoryList_PDF.pdf"
        /**
         * Built once when the companion loads, from the external storage root, so every export
         * overwrites the same file.
         */
        val PDF_FILE_PATH: String = Environment.getExternalStorageDirectory().toString() +"/"+ PDF_FILE_NAME
        /**
         * Page size in PDF points; at 72 points to the inch this is about 26.1 by 11.1 inches. The
         * selected-column export computes its own width but keeps this height.
         */
        const val PAGE_WIDTH: Float = 1879.92f
        const val PAGE_HEIGHT: Float = 799.92f
        /**
         * Used by addStaticHeaders: the first detail line's box starts OFFSET plus 10 points below
         * the top, less the box height.
         */
        const val OFFSET: Float = 100f
        /**
         * Items per page: it sets where the header row repeats, when a page break is taken and how
         * the footer's page total is counted.
         */
        const val ITEM_COUNT: Int = 10
    }

    /**
     * These stay 0 until an export opens its document and copies the page size here; every
     * absolute position below is measured from them.
     */
    private var docWidth: Float = 0f
    private var docHeight: Float = 0f
    /**
     * Computed before the document opens so the footer handler can print it on every page.
     */
    private var totalPages: Int = 0

    /**
     * Bold red 14-point Times Roman, used only for header cells.
     */
    var boldFont = Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.BOLD, BaseColor.RED)

    /**
     * Filled by calculatePageWidth; reading it before that call throws, because it is lateinit.
     */
    private lateinit var selectedColumnLists: ArrayList<ColumnLists>

    //  write all items to pdf
    fun exportPDF(activity: AppCompatActivity, list: InventoryListEntity) {
        launch {
            withContext(Dispatchers.IO) {
                try {
                    // The list id is passed as text to the item query, and the whole list is
                    // loaded before any page is written.
                    var items = InventoryApplication.databaseInstance.itemDao().getItemsByListID(list.listId.toString())
                    calculateTotalPages(items.size)
                    val rectangle: Rectangle = Rectangle(PAGE_WIDTH, PAGE_HEIGHT)
                    val myDoc: Document = Document(rectangle)
                    val writer: PdfWriter = PdfWriter.getInstance(myDoc, FileOutputStream(PDF_FILE_PATH))
                    // The handler runs at the end of each page and reads totalPages and docWidth
                    // at that moment, so values set after this point still reach every footer. The
                    // text is centred at half the page width, 50 points above the bottom edge.
                    writer.pageEvent = object : PdfPageEventHelper() {
                        override fun onEndPage(writer: PdfWriter?, document: Document?) {
                            super.onEndPage(writer, document)
                            ColumnText.showTextAligned(writer?.directContent, Element.ALIGN_CENTER,
                                Phrase("Page  ${document?.pageNumber} of $totalPages"), docWidth / 2, 50f, 0f)
                        }
                    }
                    myDoc.open()

                    // Must be set before any helper below runs, since they place text and lines
                    // from these sizes.
                    docHeight = myDoc.pageSize.height
                    docWidth = myDoc.pageSize.width

                    addMetaData(myDoc)
                    addTitlePage(writer, myDoc)

                    addStaticHeaders(list, writer, true)

                    addEmptyLine(myDoc, 1)
                    addSeparator(myDoc, writer)

                    addEmptyLine(myDoc, 1)

                    createTable(activity, myDoc, writer, items)

                    // Closing writes out the rest of the PDF, and the share step below needs the
                    // finished file.
                    myDoc.close()

                    // Toasts and the share call run on the main thread, so the code switches back
                    // from IO.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, "$PDF_FILE_NAME\nis saved to\n$PDF_FILE_PATH", Toast.LENGTH_SHORT).show()
                        CommonUtils.shareFileViaEmail(activity, null, null, null, PDF_FILE_PATH)
                    }
                } catch (exc: Exception) {
                    // Any database, file or iText exception ends the export and shows only the
                    // exception message.
                    withContext(Dispatchers.Main){
                        Toast.makeText(activity, exc.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // exporting only selected column to pdf
    fun exportSelectedColumnPDF(activity: AppCompatActivity, list: InventoryListEntity) {
        launch {
            withContext(Dispatchers.IO) {
                try {
                    var items = InventoryApplication.databaseInstance.itemDao().getItemsByListID(list.listId.toString())
                    calculateTotalPages(items.size)
                    // Also fills selectedColumnLists, so it has to run before
                    // createTableWithSelectedColumns further down.
                    val pageWidth = calculatePageWidth(activity)
                    val rectangle = Rectangle(pageWidth, PAGE_HEIGHT)
                    val myDoc: Document = Document(rectangle)
                    val writer: PdfWriter = PdfWriter.getInstance(myDoc, FileOutputStream(PDF_FILE_PATH))
                    // Same footer as the full export, centred on this export's own page width.
                    writer.pageEvent = object : PdfPageEventHelper() {
                        override fun onEndPage(writer: PdfWriter?, document: Document?) {
                            super.onEndPage(writer, document)
                            ColumnText.showTextAligned(writer?.directContent, Element.ALIGN_CENTER,
                                Phrase("Page  ${document?.pageNumber} of $totalPages"), docWidth / 2, 50f, 0f)
                        }
                    }
                    myDoc.open()

                    docHeight = myDoc.pageSize.height
                    docWidth = myDoc.pageSize.width

                    addMetaData(myDoc)
                    addTitlePage(writer, myDoc)

                    addStaticHeaders(list, writer, true)

                    addEmptyLine(myDoc, 1)
                    addSeparator(myDoc, writer)

                    addEmptyLine(myDoc, 1)

                    createTableWithSelectedColumns(activity, myDoc, writer, items)

                    myDoc.close()

                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, "$PDF_FILE_NAME\nis saved to\n$PDF_FILE_PATH", Toast.LENGTH_SHORT).show()
                        CommonUtils.shareFileViaEmail(activity, null, null, null, PDF_FILE_PATH)
                    }

                } catch (exc: Exception) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, exc.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    //  calculating the page width for the pdf from the widths of the selected columns
    internal fun calculatePageWidth(activity: AppCompatActivity): Float {
        // Entries carry an isSelected flag, so the list can hold more columns than are summed; !!
        // turns a null result into an exception that the caller's catch shows as a toast.
        selectedColumnLists = ItemColumnPreferences().getSelectedItemColumns(activity)!!
        var totalWidth = 0f
        // Sums the widths of selected columns only: selected widths of 200, 300 and 400 give 900.
        // A selected column without a width throws here.
        for (item in selectedColumnLists) {
            if (item.isSelected) {
                totalWidth = totalWidth + item.columnWidth!!
            }
        }
        Timber.tag("PDF WIDTH").e("Column Width $totalWidth")
        Timber.tag("PDFPRINT").e("========= before Total width $totalWidth=============")
        // Pages are never narrower than 1170 points, so the 900 example is widened to 1170 while a
        // total of 1500 stays 1500.
        if (totalWidth < 1170) {
            totalWidth = 1170f
        }
        Timber.tag("PDFPRINT").e("=========After  Total width $totalWidth=============")
            return totalWidth
    }

    //  metadata for the pdf
    internal fun addMetaData(mDoc: Document) {
        mDoc.addTitle("My first PDF")
        mDoc.addSubject("Using iText")
        mDoc.addKeywords("Java, PDF, iText")
        mDoc.addAuthor("Alex Sample")
        mDoc.addCreator("Alex Sample")
    }

    //  pdf title
    @Throws(DocumentException::class, IOException::class)
    internal fun addTitlePage(writer: PdfWriter, mDoc: Document) {
        // Draws straight onto the writer's direct content, outside the document flow, so later
        // Document.add content is not moved by it.
        val content = writer.directContent
        val bf = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, false)

        // saveState and restoreState keep the font set here from carrying over into later drawing
        // on the same canvas.
        content.saveState()
        content.beginText()
        val hdrFontSize = 32f
        val xpos = 500f
        // The baseline sits 45 points below the top edge, at y 754.92 for the default 799.92-point
        // height.
        val ypos = docHeight - 45f
        content.moveText(xpos, ypos)
        content.setFontAndSize(bf, hdrFontSize)
        content.showText("Inventory List")
        content.endText()
        content.restoreState()
    }

    //  calculating total page based on item count
    internal fun calculateTotalPages(size: Int) {
        if(size > ITEM_COUNT){
            // Each page holds ITEM_COUNT items under its header row, and a part page counts. For
            // example, 11 items give 2 pages and 60 give 6. The footer prints this value as "of N".
            totalPages = (size + ITEM_COUNT - 1) / ITEM_COUNT
            Timber.tag("PDFPRINT").e("--------------Total Pages $totalPages--------------")
        }else{
            // Ten items or fewer, including none, still make one page.
            totalPages = 1
        }
    }

    //  pdf line gap
    @Throws(DocumentException::class)
    internal fun addEmptyLine(mDoc: Document, number: Int) {
        // Each NEWLINE moves the document's flow cursor down one line; a count of zero or less
        // adds nothing.
        for (i in 0 until number) {
            mDoc.add(Chunk.NEWLINE)
        }
    }

    //  pdf horizontal lines
    internal fun addSeparator(mDoc: Document, writer: PdfWriter) {
        // line1 and line2 refer to this same black LineSeparator, which draws both rules.
        val separator = LineSeparator()
        separator.lineColor = BaseColor.BLACK
        val line1 = separator
        val line2 = separator
        // Both rules run from x 10 to 10 points short of the right edge. With the default height
        // they sit at y 709.92 and 574.92, enclosing the detail lines drawn by addStaticHeaders.
        line1.drawLine(
            writer.directContent,
            10f,
            docWidth - 10f,
            docHeight - 90f
        )
        line2.drawLine(
            writer.directContent,
            10f,
            docWidth - 10,
            docHeight - 225f
        )
    }

    //  for printing all the items
    @Throws(BadElementException::class)
    internal fun createTable(activity: AppCompatActivity, mDoc: Document, writer: PdfWriter, items: List<InventoryItemEntity>) {

        // The header count sets the table's column count, so it must equal the 19 cells each item
        // adds below, or cells wrap into the wrong columns.
        val pdfListheaders = activity.resources.getStringArray(R.array.pdfListheaders)
        val pdfCellWidth = activity.resources.getIntArray(R.array.pdfCellWidth)
        val table = PdfPTable(pdfListheaders.size)
        // 1859 is the default page width less about 10 points on each side, matching the x of 10
        // used when rows are written.
        table.totalWidth = 1859f
        table.isSplitLate = false
        table.isSplitRows = true

        for ((count,item) in items.withIndex()) {
            // repeat the header row every 10 items
            if (count % ITEM_COUNT == 0) {
                for (item in pdfListheaders) {
                    table.addCell(returnHeaderCellInfo(item.capitalize(), false))
                }
                table.headerRows = 1
            }
            // The first cell is a running number from 1. The rest turn each field into text; a
            // null field becomes the text null, which returnCellInfo blanks.
            table.addCell(returnCellInfo("${count+1}", true))
            table.addCell(returnCellInfo("${item.productCode}", true))
            table.addCell(returnCellInfo("${item.productSubCode}", true))
            table.addCell(returnCellInfo("${item.name1}", true))
            table.addCell(returnCellInfo("${item.counted}", true))
            table.addCell(returnCellInfo("${item.singlePrice}", true))
            table.addCell(returnCellInfo("${item.totalValue}", true))
            table.addCell(returnCellInfo("${item.spot}", true))
            table.addCell(returnCellInfo("${item.expiryDate}", true))
            table.addCell(returnCellInfo("${item.charge}", true))
            table.addCell(returnCellInfo("${item.status}", true))
            table.addCell(returnCellInfo("${item.employeeName}", true))
            table.addCell(returnCellInfo("${item.targetStock}", true))
            table.addCell(returnCellInfo("${item.customerNo}", true))
            table.addCell(returnCellInfo("${item.customerName}", true))
            table.addCell(returnCellInfo("${item.serialNo}", true))
            table.addCell(returnCellInfo("${item.externalRef}", true))
            table.addCell(returnCellInfo("${item.processedDate}", true))
            table.addCell(returnCellInfo("${item.comment}", true))
        }


        // write the table at the specific location on the page
        // it takes  the next page and start from start point(ypos)
        var startPosition = docHeight - 230f
        val rows = table.rows

        var pageCount = 0
        // Each pass writes one row and gets back the y just below it. pageCount reaches ITEM_COUNT
        // after 11 rows, so each page takes one header row and 10 items. With the default height,
        // first-page rows start at 569.92 and, at 45 points each, end at 74.92, just above the
        // footer at 50.
        for ((index,item) in rows.withIndex()){
            startPosition = table.writeSelectedRows(index, index+1, 10f, startPosition, writer.directContent)
            if(pageCount == ITEM_COUNT){
                // Later pages have no title or detail block, so rows start higher, at 599.92 for
                // the default height, and their 11 rows end at 104.92.
                startPosition = docHeight - 200f
                Timber.tag("PDFPRINT").e("========= PAGE CHANGED =============")
                mDoc.newPage()
                pageCount = 0
            }else{
                pageCount++
            }
        }
        table.completeRow()
    }

    //  printing only selected columns data
    internal fun createTableWithSelectedColumns(activity: AppCompatActivity, mDoc: Document, writer: PdfWriter, items: List<InventoryItemEntity>) {

        // The column count is the size of the list preferences return, counting every entry
        // whatever its isSelected flag.
        val selectedColumnsList = getSelectedColumnsList(activity)
        val table = PdfPTable(selectedColumnsList.size)
        // Ten points are left on each side, so a 1170-point page gives a 1150-point table.
        table.totalWidth = docWidth - 20
        table.isSplitLate = false
        table.isSplitRows = true

        Timber.tag("PDF Export").e("---------->Item Listing  Started")
        // adding rows with selected column data
        for ((count, item) in items.withIndex()) {
            // repeat the header row every 10 items
            for (item in selectedColumnLists) {
                // Header cells are added only before items 1, 11, 21 and so on, and only for
                // columns whose isSelected flag is set.
                if (count % ITEM_COUNT == 0) {
                    if (item.isSelected) {
                        table.addCell(returnHeaderCellInfo(item.columnName.toString(), false))
                    }
                    table.headerRows = 1
                }
            }
            // Every item row starts with its running number, before any column value.
            table.addCell(returnCellInfo("${count + 1}", true))
            // creating cells based on column data
            for (column in selectedColumnLists) {
                // Takes the first property, in memberProperties order, whose lower-case name
                // starts with the lower-case column key; a key of serial matches serialNo. A null
                // key becomes the empty prefix, which matches any name. This lookup runs once per
                // column for every item.
                val memberProperties: KProperty1<InventoryItemEntity, Any?>? = InventoryItemEntity::class.memberProperties.find {
                    it.name.toLowerCase().startsWith(column.columnKey?.toLowerCase() ?: "")
                }
                // A column whose key matches no property adds no cell. Rows stay aligned only
                // while each item adds exactly as many cells as the table has columns.
                if (memberProperties != null) {
                    Timber.tag("PDF Export").e("---------->match ${memberProperties.name} and ${column.columnKey}")
                    // find the column value
                    when (memberProperties.name) {
                        "productCode" -> {
                            table.addCell(returnCellInfo("${item.productCode}", true))
                        }
                        "productSubCode" -> {
                            table.addCell(returnCellInfo("${item.productSubCode}", true))
                        }
                        "name1" -> {
                            table.addCell(returnCellInfo("${item.name1}", true))
                        }
                        "counted" -> {
                            table.addCell(returnCellInfo("${item.counted}", true))
                        }
                        "singlePrice" -> {
                            table.addCell(returnCellInfo("${item.singlePrice}", true))
                        }
                        "totalValue" -> {
                            table.addCell(returnCellInfo("${item.totalValue}", true))
                        }
                        "spot" -> {
                            table.addCell(returnCellInfo("${item.spot}", true))
                        }
                        "expiryDate" -> {
                            table.addCell(returnCellInfo("${item.expiryDate}", true))
                        }
                        "charge" -> {
                            table.addCell(returnCellInfo("${item.charge}", true))
                        }
                        "status" -> {
                            table.addCell(returnCellInfo("${item.status}", true))
                        }
                        "employeeName" -> {
                            table.addCell(returnCellInfo("${item.employeeName}", true))
                        }
                        "targetStock" -> {
                            table.addCell(returnCellInfo("${item.targetStock}", true))
                        }
                        "customerNo" -> {
                            table.addCell(returnCellInfo("${item.customerNo}", true))
                        }
                        "customerName" -> {
                            table.addCell(returnCellInfo("${item.customerName}", true))
                        }
                        "serialNo" -> {
                            table.addCell(returnCellInfo("${item.serialNo}", true))
                        }
                        "externalRef" -> {
                            table.addCell(returnCellInfo("${item.externalRef}", true))
                        }
                        "processedDate" -> {
                            table.addCell(returnCellInfo("${item.processedDate}", true))
                        }
                        "comment" -> {
                            table.addCell(returnCellInfo("${item.comment}", true))
                        }
                        else -> {
                            Timber.tag("PDF Export").e("error")
                        }
                    }
                }
            }
        }

        Timber.tag("PDF Export").e("---------->Item Listing  Completed")

        // write the table at the specific location on the page
        // it takes  the next page and start from start point(ypos)
        var startPosition = docHeight - 230f
        val rows = table.rows
        var pageCount = 0
        // Same paging as createTable: 11 rows a page, the first page starting 230 points below the
        // top and later pages 200 points below it.
        for ((index,item) in rows.withIndex()){
            startPosition = table.writeSelectedRows(index, index + 1, 10f, startPosition, writer.directContent)
            if(pageCount == ITEM_COUNT){
                startPosition = docHeight -200f
                Timber.tag("PDFPRINT").e("========= PAGE CHANGED =============")
                mDoc.newPage()
                pageCount = 0
            }else{
                pageCount++
            }
        }

        table.completeRow()
    }

    private fun returnHeaderCellInfo(item: String, useNoBorder: Boolean): PdfPCell? {

        // A field that was null arrives as the text null and shows as an empty cell.
        val data = if(item=="null"){""}else{item}

        val valueCell = PdfPCell(Phrase(data,boldFont))
        // The fixed 45-point height keeps every row equal, which the 11-rows-per-page count
        // depends on to stay above the footer.
        valueCell.fixedHeight = 45f
        valueCell.horizontalAlignment = Element.ALIGN_CENTER
        valueCell.verticalAlignment = Element.ALIGN_MIDDLE
        return valueCell
    }

    private fun returnCellInfo(item: String, useNoBorder: Boolean): PdfPCell? {
        // Same blanking and centred 45-point layout as header cells, but in the default font.
        val data = if(item=="null"){""}else{item}
        val valueCell: PdfPCell? = PdfPCell(Paragraph(data))
        valueCell!!.fixedHeight = 45f
        valueCell.horizontalAlignment = Element.ALIGN_CENTER
        valueCell.verticalAlignment = Element.ALIGN_MIDDLE
        return valueCell
    }

    // list details drawn as framed text boxes below the title
    @Throws(DocumentException::class)
    fun  addStaticHeaders(list: InventoryListEntity, writer: PdfWriter, useAscender: Boolean){

        val boxHeight = 100
        // With the default height the first box runs from y 589.92 to 689.92. Each later line
        // moves 20 points down, so the 100-point boxes overlap and only their text steps down.
        var startPosition = docHeight - (OFFSET + 10) - 100
        var rect = Rectangle(84f, startPosition, 184f, startPosition + boxHeight)
        // showText reads rect when it is called, so each reassignment of rect below moves the next
        // text. ColumnText lays the phrase inside rect, and useAscender puts the first line's top
        // at the box top.
        fun showText(text: String){
            val content = writer.directContent
            content.rectangle(rect)
            val phrase = Phrase(text)
            val ct = ColumnText(content)
            ct.setSimpleColumn(rect)
            ct.setUseAscender(useAscender)
            ct.addText(phrase)
            ct.go()
        }

        showText("No : ${list.listId}")
        startPosition = docHeight - (OFFSET + 30) - 100
        rect = Rectangle(65f, startPosition, 165f, startPosition + boxHeight)
        showText("Name : ${list.listName}")
        startPosition = docHeight - (OFFSET + 50) - 100
        rect = Rectangle(24f, startPosition, 224f, startPosition + boxHeight)
        showText("Assigned To : ")
        startPosition = docHeight - (OFFSET + 70) - 100
        rect = Rectangle(62f, startPosition, 262f, startPosition + boxHeight)
        showText("Status : ${list.status}")
        startPosition = docHeight - (OFFSET + 90) - 100
        rect = Rectangle(30f, startPosition, 230f, startPosition + boxHeight)
        showText("Created On : ${getDateTime(list.creationDate?.time.toString())}")

        // second block
        startPosition = docHeight - (OFFSET + 10) - 100
        // Right block: comments on the first line and completion date on the fifth, starting near
        // x 300.
        rect = Rectangle(323f, startPosition, 523f, startPosition + boxHeight)
        val comments = "Comments : ${list.comment}"
        showText(comments)
        startPosition = docHeight - (OFFSET + 90) - 100
        rect = Rectangle(300f, startPosition, 500f, startPosition + boxHeight)
        showText("Completed On : ${getDateTime(list.completionDate?.time.toString())}")

    }

    private fun getDateTime(milliSeconds: String?): String? {
        return try {
            // Formats in the device's default time zone, so 0 milliseconds shows as 1970-01-01
            // only where that zone is at or ahead of UTC.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // A null date reaches here as the text "null". toLong() then throws, and the date is
            // left blank in the PDF.
            val netDate = Date(milliSeconds!!.toLong())
            sdf.format(netDate)
        } catch (e: Exception) {
            ""
        }
    }

  private fun getSelectedColumnsList(context: Context): ArrayList<ColumnLists> {
      // Reads preferences again, apart from the copy calculatePageWidth keeps in
      // selectedColumnLists; a null result throws.
      return ItemColumnPreferences().getSelectedItemColumns(context)!!
  }

}
