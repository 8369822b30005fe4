/*
 * Loads the items of an inventory list, groups them into three status sections (Open, Counting,
 * Done), and handles search, export and barcode scans for the item view. The loaders query the
 * item DAO and publish the sections through two LiveData values: originalList holds every loaded
 * item, and itemsList holds what is shown, which filterItemList narrows and clearSearchFilter
 * restores. addItem, updateItem and deleteItem edit the sections in originalList in place by
 * section index 0, 1 or 2, then publish the result to both. checkItemExists turns scanned text
 * into an item, looks it up in the item and product tables, and tells the view which screen to
 * open.
 */
package com.draritra.it.inventory.ui.items

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.zxing.Result
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.items.InventoryItems
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import com.draritra.it.inventory.util.CommonUtils
import com.draritra.it.inventory.util.Constants
import com.draritra.it.inventory.util.pdf.PdfExport
import com.draritra.it.inventory.util.plist.AppSettingPreference
import com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences
import java.io.File
import java.util.Locale
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ozaydin.serkan.easy_csv.EasyCsv
import net.ozaydin.serkan.easy_csv.FileCallback
import timber.log.Timber

class InventoryItemPresenter : BasePresenterImpl<InventoryItemView>() {
    /**
     * The sections the view shows, which may be a search result; it stays null until a load or an
     * add sets it.
     */
    val itemsList = MutableLiveData<List<InventoryItems>>()
    /**
     * The full, unfiltered sections that search, update and delete work from; the loaders and
     * every edit set it to the same object as itemsList, so an in-place change to one is seen
     * through the other.
     */
    val originalList = MutableLiveData<List<InventoryItems>>()

    /**
     * The listId is passed to the DAO as text, so the query compares against its string form.
     */
    fun getItemList(listId: Long?) {
        // launch is called on the presenter itself, so the coroutine runs in the scope it
        // provides; only the query moves to Dispatchers.IO, and the LiveData are set back in the
        // launching context.
        launch {
            val filterData =
                withContext(Dispatchers.IO) { InventoryApplication.databaseInstance.itemDao().getItemsByListID(listId.toString()) }
            if (filterData.isEmpty()) {
                // On an empty result, both LiveData keep whatever they held before; only the view
                // is told.
                mvpView?.showEmptyList("")
            } else {
                // The order Open, Counting, Done fixes the indices 0, 1 and 2 that every other
                // method here uses to reach a section.
                val inventoryItemSection = mutableListOf<InventoryItems>()
                var list = mutableListOf<InventoryItemEntity>()
                inventoryItemSection.add(InventoryItems("Open",list))
                 list = mutableListOf<InventoryItemEntity>()
                inventoryItemSection.add(InventoryItems("Counting",list))
                 list = mutableListOf<InventoryItemEntity>()
                inventoryItemSection.add(InventoryItems("Done",list))
                 // An item whose status is none of the three names is left out of every section.
                 for (dt in filterData) {
                   if (dt.status == "Open"){
                       (inventoryItemSection[0].items).add(dt)
                   }
                     else if (dt.status == "Counting"){
                       (inventoryItemSection[1].items).add(dt)
                   }
                    else if (dt.status == "Done"){
                       (inventoryItemSection[2].items).add(dt)
                   }
                 }
                itemsList.value = (inventoryItemSection)
                originalList.value = (inventoryItemSection)
            }
        }
    }

    /**
     * Builds the same three sections as getItemList, but from every item in the table rather than
     * one list.
     */
    fun getAllItemList() {
        launch {
            val filterData =
                withContext(Dispatchers.IO) { InventoryApplication.databaseInstance.itemDao().getAllItem() }
            if (filterData.isEmpty()) {
                mvpView?.showEmptyList("")
            } else {
                val inventoryItemSection = mutableListOf<InventoryItems>()
                var list = mutableListOf<InventoryItemEntity>()
                inventoryItemSection.add(InventoryItems("Open",list))
                list = mutableListOf<InventoryItemEntity>()
                inventoryItemSection.add(InventoryItems("Counting",list))
                list = mutableListOf<InventoryItemEntity>()
                inventoryItemSection.add(InventoryItems("Done",list))
                 for (dt in filterData) {
                    if (dt.status == "Open"){
                        (inventoryItemSection[0].items).add(dt)
                    }
                    else if (dt.status == "Counting"){
                        (inventoryItemSection[1].items).add(dt)
                    }
                    else if (dt.status == "Done"){
                        (inventoryItemSection[2].items).add(dt)
                    }
                }
                itemsList.value = (inventoryItemSection)
                originalList.value = (inventoryItemSection)
            }
        }
    }

    /**
     * The item rows are read from the database on the calling thread before the file is written.
     */
    fun exportCSV(activity: AppCompatActivity, list: InventoryListEntity) {
        val easyCsv = EasyCsv(activity)
        val filterData =
            InventoryApplication.databaseInstance.itemDao().getItemsByListID(list.listId.toString())
        val itemList = mutableListOf<String>()
        // The trailing line break on each line is the line separator set below, and ";" is the
        // column separator; csv() quotes a value that holds either.
        itemList.add("listID;columnName;listActionType;itemID;productCode;productSubCode;name1;name2;spot;counted;group;direction;singlePrice;totalValue;expiryDate;charge;stockName;status;employeeCode;employeeName;creationDate;completionDate;comment;externalRef;customerNo;customerName;serialNo;targetStock;processedDate\n")
        // Each row begins with the list's id, name and action type, then the item's fields, in the
        // same order as the header columns.
        for (dt in filterData) {
            itemList.add(
                csv(list.listId) + ";" + csv(list.listName) + ";" + csv(list.actionType) + ";"
                        + csv(dt.itemId) + ";" + csv(dt.productCode) + ";" + csv(dt.productSubCode) + ";" + csv(dt.name1) +
                        ";" + csv(dt.name2) + ";" + csv(dt.spot) + ";" + csv(dt.counted) + ";" +
                        csv(dt.group) + ";" + csv(dt.direction) + ";" + csv(dt.singlePrice) + ";" +
                        csv(dt.totalValue) + ";" + csv(dt.expiryDate) + ";" + csv(dt.charge) + ";" +
                        csv(dt.stockName) + ";" + csv(dt.status) + ";" + csv(dt.employeeCode) + ";" + csv(dt.employeeName) + ";" + csv(dt.creationDate) + ";" +
                        csv(dt.completionDate) + ";" + csv(dt.comment) + ";" + csv(dt.externalRef) + ";" +
                        csv(dt.customerNo) + ";" + csv(dt.customerName) + ";" + csv(dt.serialNo) + ";" +
                        csv(dt.targetStock) + ";" + csv(dt.processedDate)  + "\n"
            )
        }
        easyCsv.setSeparatorColumn(";")
        easyCsv.setSeperatorLine("\n")
        // The file is named from the export_file_name string, an underscore and the list name; the
        // first entry goes in as the header and the rest as rows.
        easyCsv.createCsvFile(activity.getString(R.string.export_file_name) + "_" + list.listName,
            itemList.subList(0, 1),
            itemList.subList(1, itemList.size),
            1012, object : FileCallback {
                override fun onSuccess(file: File?) {
                    // A null file reaches the share call as a null path.
                    CommonUtils.shareFileViaEmail(activity, null, null, null, file?.path);
                }

                override fun onFail(message: String?) {
                    Toast.makeText(activity, "CSV Failed", Toast.LENGTH_LONG).show()
                }
            })
    }

    /** A value that holds the column separator, a quote or a line break is quoted, its quotes doubled. */
    private fun csv(value: Any?): String = value.toString().let {
        if (it.contains(';') || it.contains('"') || it.contains('\n')) "\"" + it.replace("\"", "\"\"") + "\"" else it
    }

    /**
     * Each call builds a new PdfExport and hands it the whole list.
     */
    fun exportPDF(activity: AppCompatActivity, list: InventoryListEntity) {
        val pdfExport = PdfExport()
        pdfExport.exportPDF(activity, list)
    }

    /**
     * Like exportPDF, but PdfExport writes only the columns it selects.
     */
    fun printSelectedColumns(inventoryItemActivity: InventoryItemActivity, item: InventoryListEntity) {
        val pdfExport = PdfExport()
        pdfExport.exportSelectedColumnPDF(inventoryItemActivity, item)
    }

    fun checkItemExists(
        context: Context,
        rawResult: Result,
        listId: Long,
        fieldsIdentifier: Int
    ) {
        // The delimiter comes from app settings, and a split piece is matched to a selected column
        // by position.
        val productBarcodeDelimiter = AppSettingPreference.getProductBarcodeDelimiter(context)!!
        val selectedColumns = FieldsColumnPreferences().getSelectedItemColumns(context)
        val splittedValue = rawResult.text!!.split(productBarcodeDelimiter)
        // The fielded branch runs only when a delimiter is set and occurs in the text; an empty
        // delimiter or one missing from the text goes to the single-field branch.
        val isDelimiterMatch = rawResult.text.contains(productBarcodeDelimiter)
        val scannedItem = InventoryItemEntity()

        if (productBarcodeDelimiter.isNotEmpty() && isDelimiterMatch) { //Check delimiter if it is set or not and also its match
            if (isDelimiterMatch){
                Timber.tag("Scanned ITem").d("Delimiter found $productBarcodeDelimiter")
                val splittedSize = splittedValue.size //Getting qr code splitted values
                // If selectedColumns is null, the size comparison is false and the length error is
                // shown. For example, with delimiter "|" and three selected columns, A1|B2|3.5
                // splits into three pieces and passes, while A1|B2 fails.
                if (selectedColumns?.fieldItems?.size == splittedSize) { //Check fields length and splitted array size if they are same or not
                    Timber.tag("Scanned ITem").d("Fields Length Match")
                    var splitIndex = 0
                    for (dt in selectedColumns.fieldItems){
                        // A null column key becomes the empty string, which every name starts
                        // with, so it matches the first property that memberProperties returns.
                        val columnKey = dt.columnKey?.lowercase(Locale.getDefault()) ?: ""
                        // First entity property whose lowercased name starts with the column key
                        val matchedProperty = InventoryItemEntity::class.memberProperties.firstOrNull {
                            it.name.lowercase(Locale.getDefault()).startsWith(columnKey)
                        }

                        if (matchedProperty != null) {
                            Timber.e("match " + matchedProperty.name + " and " + dt.columnKey)
                            scannedItem.listId = listId
                            // Only these eight property names take a value; any other matched
                            // property is ignored, and a numeric one keeps 0 for text that is not
                            // a number.
                            when(matchedProperty.name){
                                "productCode" -> scannedItem.productCode =  splittedValue[splitIndex]
                                "productSubCode" -> scannedItem.productSubCode =  splittedValue[splitIndex]
                                "name1" -> scannedItem.name1 =  splittedValue[splitIndex]
                                "spot" -> scannedItem.spot =  splittedValue[splitIndex]
                                "singlePrice" -> scannedItem.singlePrice =  splittedValue[splitIndex].toFloatOrNull() ?: 0f
                                "totalValue" -> scannedItem.totalValue =  splittedValue[splitIndex].toFloatOrNull() ?: 0f
                                "charge" -> scannedItem.charge =  splittedValue[splitIndex].toFloatOrNull() ?: 0f
                                "counted" -> scannedItem.counted =  splittedValue[splitIndex].toFloatOrNull() ?: 0f
                            }
                        }
                        // The index advances for every column, even one that matched no property,
                        // so later columns still line up with their split pieces.
                        splitIndex++
                    }

                    // A code that no selected column set stays null and matches no row; both
                    // lookups run on the calling thread.
                    val checkItem = checkInItemTable(scannedItem.productCode,scannedItem.productSubCode)
                    if (checkItem == null){
                        // The product table is tried only when no existing item has the same code
                        // pair.
                        val checkProduct = checkInProductTable(scannedItem.productCode,scannedItem.productSubCode)
                        if (checkProduct == null){
                            // Not found in item table, product table, open bottom sheet
                            mvpView?.onOpenQuickEditView(scannedItem)
                        }
                        else{
                            // found product table > open view
                            Timber.tag("Scanned ITem").d("Found in product table")
                            // Only these five product fields are copied; the list id and any
                            // values set from the scan for other fields stay on the new item.
                            scannedItem.productCode = checkProduct.productCode
                            scannedItem.productSubCode = checkProduct.productSubCode
                            scannedItem.name1 = checkProduct.name1
                            scannedItem.group = checkProduct.group
                            scannedItem.spot = checkProduct.spot
                            mvpView?.onOpenQuickEditView(scannedItem)
                        }
                    }
                    else{
                        // Found in Item table just open it
                        Timber.tag("Scanned ITem").d("Found in Item table")
                        mvpView?.onItemFound(checkItem)
                    }
                } else {
                    // A column count that differs from the piece count opens nothing; only the
                    // error dialog shows.
                    val errorMessage = context.getString(R.string.error_qr_code_length_error)
                    CommonUtils.showErrorDialog(context, errorMessage)
                }
            }
        }
        else{
            Timber.tag("Scanned ITem").d("No delimiter Found in Settings")
            // In this branch the whole scanned text fills a single field.
            scannedItem.listId = listId
            // The sub code field takes the sub code, and any other identifier fills the product code.
            if (fieldsIdentifier == Constants.ScanFieldIdentifier.FIELD_PRODUCT_CODE){
                scannedItem.productCode = rawResult.text!!
            }
            else if (fieldsIdentifier == Constants.ScanFieldIdentifier.FIELD_PRODUCT_SUB_CODE){
                scannedItem.productSubCode = rawResult.text!!
            }
            else{
                scannedItem.productCode = rawResult.text!!
            }
            mvpView?.onOpenQuickEditView(scannedItem) // Open bottom sheet with assigned value to correct column
        }
    }

    /**
     * Runs the DAO query on the calling thread and returns null when no item has this code pair.
     */
    fun checkInItemTable(productCode: String?, productSubCode:String?): InventoryItemEntity? {
        return InventoryApplication.databaseInstance.itemDao().getItemByProductCodeSubCode(productCode,productSubCode)
    }

    /**
     * Same lookup as checkInItemTable, against the product table.
     */
    fun checkInProductTable(productCode: String?, productSubCode:String?): InventoryProductEntity? {
        return InventoryApplication.databaseInstance.productDao().getProductByProductCodeSubCode(productCode,productSubCode)
    }

    fun addItem(itemDetails: InventoryItemEntity) {
        // Before the first load or add, itemsList is null, so empty sections are built with the
        // same Open, Counting, Done order as the loaders.
        var tempArray = arrayListOf<InventoryItems>()
        Timber.e("Size  + " +itemsList.value?.size)
        Timber.e("New Item to be added + " +itemDetails.productCode)
        // Check if the adapter list is null then we assign a empty list
        if (itemsList.value == null){
            var list = mutableListOf<InventoryItemEntity>()
            tempArray.add(InventoryItems("Open",list))
            list = mutableListOf<InventoryItemEntity>()
            tempArray.add(InventoryItems("Counting",list))
            list = mutableListOf<InventoryItemEntity>()
            tempArray.add(InventoryItems("Done",list))

        }
        else{
            // This edits the unfiltered sections in place, which a search leaves in originalList,
            // and shows them.
            tempArray = originalList.value as ArrayList<InventoryItems>
        }
        // An item whose status is none of the three names is added to no section, but both
        // LiveData are still set.
        if (itemDetails.status == "Open"){
            tempArray[0].items.add(itemDetails)
        }
        else if (itemDetails.status == "Counting"){
            tempArray[1].items.add(itemDetails)
        }
        else if (itemDetails.status == "Done"){
            tempArray[2].items.add(itemDetails)
        }
        itemsList.value = tempArray
        originalList.value = tempArray
        Timber.e("open Size  + " + itemsList.value?.get(0)?.items?.size)
        Timber.e("Counting Size  + " + itemsList.value?.get(1)?.items?.size)
        Timber.e("Done Size  + " + itemsList.value?.get(2)?.items?.size)
    }

    /**
     * Changes only the in-memory sections; parentPosition is a section index, and childPosition is
     * a row within that section as shown.
     */
    fun updateItem(
        itemDetails: InventoryItemEntity,
        parentPosition: Int,
        childPosition: Int
    ) {

        // This throws if no load or add has set originalList yet.
        val tempArray = originalList.value!!
        // The positions are those shown, which a search may have narrowed; the item leaves its
        // unfiltered section and joins the one for its status.
        tempArray[parentPosition].items.remove(itemsList.value!![parentPosition].items[childPosition])
        // The edited item is appended at the end of its status section, so a changed status moves
        // it, e.g. from index 1 to index 2.
        if (itemDetails.status == "Open"){
            tempArray[0].items.add(itemDetails)
        }
        else if (itemDetails.status == "Counting"){
            tempArray[1].items.add(itemDetails)
        }
        else if (itemDetails.status == "Done"){
            tempArray[2].items.add(itemDetails)
        }
        itemsList.value = tempArray
        originalList.value = tempArray
    }

    /**
     * The row is deleted on the calling thread by item id and status, and the sections change only
     * when at least one row was removed.
     */
    fun deleteItem(itemDetails: InventoryItemEntity,parentPosition: Int,childPosition: Int) {
        // Both itemId and status must be non-null, or the call throws before anything is deleted.
        val deleteStatus = InventoryApplication.databaseInstance.itemDao().deleteItemByItemId(itemDetails.itemId!!,itemDetails.status!!)
        if (deleteStatus > 0) {
            val tempArray = originalList.value!!
            // This removes by the item itself rather than by childPosition, from the unfiltered
            // sections that a search leaves in originalList.
            tempArray[parentPosition].items.remove(itemDetails)
            itemsList.value = tempArray
            originalList.value = tempArray
        }

    }

    /**
     * This filters the unfiltered sections in originalList, so each search looks through the full
     * list and a shorter query widens the result again.
     */
    fun filterItemList(searchQuery: String) {
        var list = mutableListOf<InventoryItemEntity>()
        var finalResponse  =  mutableListOf<InventoryItems>()
        finalResponse.add(InventoryItems("Open",list))
        list = mutableListOf<InventoryItemEntity>()
        finalResponse.add(InventoryItems("Counting",list))
        list = mutableListOf<InventoryItemEntity>()
        finalResponse.add(InventoryItems("Done",list))
        // With no loaded sections, itemsList is left as it was.
        if (originalList.value != null && originalList.value!!.isNotEmpty()) {
            for (dt in originalList.value!!) {
                for (item in dt.items){
                    // The product code is compared ignoring case, but the sub code is compared as
                    // typed; for query ab, product code XAB1 matches while sub code AB does not.
                    val productCodeMatch = item.productCode?.lowercase(Locale.getDefault())?.contains(searchQuery.lowercase(Locale.getDefault())) ?: false
                    // An empty query matches every item that has a product code or sub code, and
                    // an item with neither never matches.
                    val productSubCodeMatch = item.productSubCode?.contains(searchQuery) ?: false

                    if (productCodeMatch || productSubCodeMatch) {
                        // Matches keep their section and the order they had in originalList.
                        when (item.status){
                            "Open" -> finalResponse[0].items.add(item)
                            "Counting" -> finalResponse[1].items.add(item)
                            "Done" -> finalResponse[2].items.add(item)
                            else -> {
                                System.out.print("x is neither 1 nor 2")
                            }
                        }
                    }
                }
                // The same result object is set once per section, so after the loop itemsList
                // holds the matches from all three.
                itemsList.value = finalResponse
            }
        }
    }

    fun clearSearchFilter() {
        // itemsList then points at the very object in originalList again, so later in-place edits
        // show at once.
        itemsList.value = originalList.value
    }
}
