/*
 * Turns a scanned barcode into a product for the detail screen. It either finds a stored product
 * or hands a partly filled entity to the view for quick editing. When the saved delimiter occurs
 * in the scanned text, the text is split and each piece is matched by position to a selected
 * column. The code and name are then looked up in the product table; otherwise the whole text
 * fills one identifier field. Found and new products reach the screen through the two view
 * callbacks, while a column count mismatch shows an error dialog instead.
 */
package com.draritra.it.inventory.ui.products.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.zxing.Result
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import com.draritra.it.inventory.util.CommonUtils
import com.draritra.it.inventory.util.Constants
import com.draritra.it.inventory.util.plist.AppSettingPreference
import com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences
import java.util.Locale
import kotlin.reflect.full.memberProperties
import timber.log.Timber

class ProductDetailPresenter : BasePresenterImpl<ProductDetailView>() {
    val product = MutableLiveData<InventoryProductEntity>()
    /**
     * Sets the LiveData with setValue, which LiveData allows only on the main thread, and returns
     * that same value, which may be null.
     */
    fun getProductDetail(productId: Int): InventoryProductEntity? {
        product.value = InventoryApplication.databaseInstance.productDao().getProductByProductId(productId)
        return product.value
    }

    /**
     * The fieldsIdentifier argument is read only when no delimiter applies; any exception is
     * caught and only logged, so a failed scan shows nothing to the user.
     */
    fun checkProductExists(context: Context, rawResult: Result, fieldsIdentifier: Int) {
        try {
            val productBarcodeDelimiter = AppSettingPreference.getProductBarcodeDelimiter(context)
            val selectedColumns = FieldsColumnPreferences().getSelectedItemColumns(context)
            val result = rawResult.text
            val splitStringExist = result.contains(productBarcodeDelimiter)
            // For example, "A1;Shirt;5" with delimiter ";" gives three pieces, ["A1", "Shirt",
            // "5"].
            val dataList = result.split(productBarcodeDelimiter)
            val product = InventoryProductEntity()
            // An empty delimiter is contained in every string, so without the isNotEmpty check
            // every scan would take the split path.
            if (productBarcodeDelimiter.isNotEmpty() && splitStringExist) {
                if (splitStringExist) {
                    Timber.tag("Scanned ITem").d("Delimiter found $productBarcodeDelimiter")
                    val size = dataList.size
                    // The piece count must equal the selected column count, for example three
                    // pieces and three columns; any other count, or no selected columns, shows the
                    // length error.
                    if (selectedColumns != null && selectedColumns.fieldItems != null && size == selectedColumns.fieldItems?.size) {
                        Timber.tag("Scanned ITem").d("Fields Length Match")
                        var i = 0
                        // Each scanned value maps to the entity property whose name starts with the column key
                        selectedColumns.fieldItems?.forEach { fieldItem ->
                            val prop = InventoryProductEntity::class.memberProperties.firstOrNull {
                                // Matching is by prefix, and a null column key becomes the empty
                                // prefix, which any property name matches, so the first property
                                // reflection returns is taken.
                                it.name.lowercase(Locale.getDefault())
                                    .startsWith(fieldItem.columnKey?.lowercase(Locale.getDefault()) ?: "")
                            }
                            if (prop != null) {
                                Timber.e("Scanned ITem match ${prop.name} and ${fieldItem.columnKey}")
                                // Only these property names are copied. Matched columns outside
                                // this list are ignored, and a non-numeric piece in a Float field
                                // gives 0.
                                when (prop.name) {
                                    "singlePrice" -> product.singlePrice = dataList[i].toFloatOrNull() ?: 0f
                                    "productCode" -> product.productCode = dataList[i]
                                    "totalValue" -> product.totalValue = dataList[i].toFloatOrNull() ?: 0f
                                    "spot" -> product.spot = dataList[i]
                                    "name1" -> product.name1 = dataList[i]
                                    "productSubCode" -> product.productSubCode = dataList[i]
                                    "counted" -> product.counted = dataList[i].toFloatOrNull() ?: 0f
                                }
                            }
                            // Advances even when no property matched, so piece i stays aligned
                            // with column i.
                            i  = i + 1
                        }
                        // A code or name that no selected column set stays null and matches no
                        // product, so the form opens with the scanned values.
                        val foundProduct = checkInProductTable(product.productCode, product.name1)
                        // The lookup needs both the code and the name from the scan.
                        if (foundProduct != null) {
                            Timber.tag("Scanned ITem").d("Found in product table")
                            mvpView?.onProductFound(foundProduct)
                        }else{
                            Timber.tag("Scanned ITem").d("Not in  product table")
                            mvpView?.onProductQuickEditView(product)
                        }
                    } else {
                        CommonUtils.showErrorDialog(
                            context,
                            context.getString(R.string.error_qr_code_length_error)
                        )
                    }
                }
            }else{
                Timber.tag("Scanned ITem").d("No delimiter Found in Settings")
                // Without a delimiter, the whole text goes to one field: the sub code field takes the
                // sub code, any other identifier the code.
                when (fieldsIdentifier) {
                    Constants.ScanFieldIdentifier.FIELD_PRODUCT_CODE -> product.productCode = result
                    Constants.ScanFieldIdentifier.FIELD_PRODUCT_SUB_CODE -> product.productSubCode = result
                    else -> product.productCode = result
                }
                // This path skips the table lookup, so the quick edit view opens even for a code
                // that already exists.
                mvpView?.onProductQuickEditView(product)
            }
        } catch (e: Exception) {
            Timber.tag("Scanned ITem").d("Exception $e")
        }
    }

    /**
     * Passes both values, null or not, straight to the DAO query.
     */
    fun checkInProductTable(productCode:String?,name:String?):InventoryProductEntity? {
        return   InventoryApplication.databaseInstance.productDao() .getProductByProductCodeandName(productCode,name)
    }


}
