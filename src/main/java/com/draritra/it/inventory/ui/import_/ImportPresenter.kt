/*
 * Reads a CSV file of products into InventoryProductEntity objects and stores them through the
 * product DAO, then tells the ImportView how it went. processCSVForProducts shows progress, does
 * the file reading and database insert on the IO dispatcher, and switches back to Main for every
 * view callback. Progress is hidden after the IO block has finished, whether it succeeded or the
 * error was caught.
 */
package com.draritra.it.inventory.ui.import_

import com.opencsv.bean.CsvToBeanBuilder
import com.opencsv.bean.HeaderColumnNameMappingStrategy
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class ImportPresenter : BasePresenterImpl<ImportView>() {

    companion object {
        const val STR_IMPORT_EXTN_CSV = ".csv"
    }

    // ----------------------------------------------------------------------------------------------------
    // region //Public Methods

    fun processFileType(afTargetFile: File) {
        //Find Extension Type Of File
        var strFileName = afTargetFile.name

        //Process File Type Of File

        //CSV
        if (strFileName.contains(STR_IMPORT_EXTN_CSV)) {
            Timber.e("CSV File found")
        }
    }

    /**
     * Nothing is parsed unless the file name contains ".csv".
     */
    fun processCSVForProducts(afTargetFile: File) {
        launch {
            onShowProgress(null)
            withContext(Dispatchers.IO) {
                var strFileName = afTargetFile.name

                //CSV
                if (strFileName.contains(STR_IMPORT_EXTN_CSV)) {
                    Timber.e("CSV File For Prodcuts")
                    var fileReader: BufferedReader? = null
                    try {
                        // Columns are matched to InventoryProductEntity fields by their header
                        // names, so the first line of the file must be a header row.
                        val mappingStrategy: HeaderColumnNameMappingStrategy<InventoryProductEntity> =
                            HeaderColumnNameMappingStrategy<InventoryProductEntity>()
                        mappingStrategy.setType(InventoryProductEntity::class.java)

                        fileReader = BufferedReader(FileReader(afTargetFile))
                        // Fields are split on ';', not ',', and leading blanks in each field are
                        // dropped; for example the line "Pen; 3" yields "Pen" and "3".
                        val prodcutList: List<InventoryProductEntity> = CsvToBeanBuilder<InventoryProductEntity>(fileReader)
                            .withType(InventoryProductEntity::class.java)
                            .withMappingStrategy(mappingStrategy)
                            .withSeparator(';')
                            .withIgnoreLeadingWhiteSpace(true)
                            .build().parse()

                        val productDao = InventoryApplication.databaseInstance.productDao()
                        // The spread passes every parsed product in one insertAll call, which
                        // returns their row ids.
                        val ids = productDao.insertAll(*prodcutList.toTypedArray())
                        // The view is told on the main thread, where it may start the home screen.
                        withContext(Dispatchers.Main) {
                            // An empty id array, as when the file has a header but no rows, counts
                            // as a failed import.
                            if (ids.isNotEmpty()) {
                                //Importing Complete
                                mvpView?.onImportComplete()
                            } else {
                                //Importing Failed
                                mvpView?.onImportError()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // A parse or insert failure is logged and reported to the view.
                        Timber.e("Reading CSV Error!")
                        e.printStackTrace()
                        withContext(Dispatchers.Main) { mvpView?.onImportError() }
                    } finally {
                        try {
                            // The reader is closed on every path out of the try block.
                            fileReader!!.close()
                        } catch (e: IOException) {
                            Timber.e("Closing fileReader/csvParser Error!")
                            e.printStackTrace()
                        }
                    }
                }
            }.also {
                // also runs after withContext returns, so the progress stays visible for the whole
                // parse and insert.
                onHideProgress(null)
            }
        }
    }

    // endregion
}
