package com.draritra.it.inventory.ui.products.list

import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.opencsv.CSVWriter
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds two lists: productsList is what the view shows and may be filtered, while originalList
 * keeps the full list so a search can be cleared.
 */
class ProductListPresenter: BasePresenterImpl<ProductListView>() {

    val productsList = MutableLiveData<List<InventoryProductEntity>>()
    val originalList = MutableLiveData<List<InventoryProductEntity>>()

    private fun getAllProductsList(): List<InventoryProductEntity>{
        return InventoryApplication
                .databaseInstance
                .productDao()
                .getAllProducts(SYNC_NOT_DELETED)
    }

    fun getProductList(){

        launch {

            // Showing progress
            onShowProgress(null)
            // The database read runs on the IO dispatcher, and the LiveData values are set only
            // after it returns.
            val allProducts = withContext(Dispatchers.IO){
                getAllProductsList()
            } // Get all the products list basically

            // If list is not empty then show the list
            // else show the empty list fragment
            if (allProducts.isEmpty()){
                // Hide Progress
                onHideProgress(null)
                mvpView?.showEmptyList("")
            } else {
                productsList.value = allProducts
                originalList.value = allProducts
            }
        }


    }

    fun addProduct(productItem: InventoryProductEntity?){

        // Get the size
        Timber.e("Size  + ${productsList.value?.size}")
        Timber.e("New Item to be added + ${productItem?.productCode}")

        // Adding the product to db
        val productDao = InventoryApplication
                .databaseInstance
                .productDao()


        // The in-memory lists change only when the insert reports a result above zero, so the view
        // shows only stored rows.
        val productAddStatus = productDao.insertProduct(productItem!!)
        if (productAddStatus > 0){
            productItem.productId = productAddStatus.toInt()

            // if the new product is successfully added to local database
            // then add the new product to the view model list
            var allList = arrayListOf<InventoryProductEntity>()

            if (originalList.value != null)
                // The unfiltered list object is reused, so after the next lines both LiveData
                // values refer to the same list, whatever a search showed.
                allList = originalList.value as ArrayList<InventoryProductEntity>

            allList.add(productItem)
            productsList.value = allList
            originalList.value = allList



        }

    }

    fun updateProduct(position: Int, productItem: InventoryProductEntity?) {

        // Updating the product in db
        val productDao = InventoryApplication
                .databaseInstance
                .productDao()


        val productUpdateStatus = productDao.updateProduct(productItem!!)
        if (productUpdateStatus > 0){

            // Replace the product in the list if the update was a success
            val allList = originalList.value as ArrayList<InventoryProductEntity>
            // position must be a valid index in the currently shown list, which a search may have
            // narrowed, or this throws IndexOutOfBoundsException.
            allList[allList.indexOf(productsList.value!![position])] = productItem

            productsList.value = allList
            originalList.value = allList

        }

    }

    fun deleteProduct(product: InventoryProductEntity) {

        val deleteStatus = InventoryApplication
                .databaseInstance
                .productDao()
                .deleteProductByProductId(SYNC_NOT_DELETED, product.productId)

        if (deleteStatus > 0){

            // Remove the product/item from the unfiltered list, which a search leaves in
            // originalList
            val allList = originalList.value as ArrayList<InventoryProductEntity>
            allList.remove(product)

            // When the last item is removed, the LiveData values are not updated and the empty
            // view is shown instead.
            if (allList.isEmpty()){
                mvpView?.showEmptyList("")

            }else {
                productsList.value = allList
                originalList.value = allList
            }
        }
    }

    /**
     * Method to filter the products list by product code and product name
     */
    fun filterProductList(searchQuery: String) {

        val filteredList = ArrayList<InventoryProductEntity>()
        // productCode matches case-insensitively, but name1 matches case-sensitively. Each search
        // runs on the full list, so a shorter query widens the result again.
        if (!originalList.value.isNullOrEmpty()){

            // Apply filter logic here
            originalList.value!!.forEachIndexed { _, item ->
                if (item.productCode?.toLowerCase()?.contains(searchQuery.toLowerCase()) == true) {
                    filteredList.add(item)
                } else if (item.name1?.contains(searchQuery) == true) {
                    filteredList.add(item)
                }

                // Set the filtered list to UI
                productsList.value = filteredList
            }
        }

    }

    fun clearSearchFilter() {
        // Restores the full list from the last load, insert, update or delete.
        productsList.value = originalList.value
    }

    companion object {
        const val CSV_FILE_NAME = "Products.csv"
        /**
         * Built once, when the companion object is first used, in the root of external storage.
         */
        val CSV_FILE_PATH = Environment.getExternalStorageDirectory().toString() + "/" + CSV_FILE_NAME
        const val SYNC_OK: Int = 0
        const val SYNC_NOT_INSERTED: Int = 1
        const val SYNC_NOT_UPDATED: Int = 2
        const val SYNC_NOT_DELETED: Int = 3
    }

    fun exportCSV(activity: AppCompatActivity) {
        // This database read runs on the calling thread.
        val list = getAllProductsList()

        // The header order must match the field order of each data row.
        val header = arrayOf("productCode", "productSubCode", "name1", "name2", "singlePrice", "group", "spot")

        var writer: FileWriter? = null
        var csvWriter: CSVWriter? = null

        try {
            writer = FileWriter(CSV_FILE_PATH)

            // Instantiating the CSVWriter class
            // A value holding ';', a quote or a line break is quoted
            csvWriter = CSVWriter(writer, ';', CSVWriter.DEFAULT_QUOTE_CHARACTER, '"', "\n")

            // Writing data to a csv file
            csvWriter.writeNext(header, false)

            for (item in list) {
                val data =
                    arrayOf(
                        item.productCode.toString(), item.productSubCode.toString(),
                        item.name1.toString(), item.name2.toString(), item.singlePrice.toString(),
                        item.group.toString(), item.spot.toString()
                    )
                csvWriter.writeNext(data, false)
            }

            Timber.tag("CSV PRINT").e("Write CSV using CSVWriter successfully!")
        } catch (e: IOException) {
            Timber.tag("CSV PRINT").e("Flushing/closing error!")
            e.printStackTrace()
            Toast.makeText(activity, "CSV Failed", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {

            e.printStackTrace()
            Toast.makeText(activity, "CSV Failed", Toast.LENGTH_LONG).show()
        } finally {

            try {
                csvWriter?.close()
            } finally {
                writer?.close()
            }
        }
    }
}
