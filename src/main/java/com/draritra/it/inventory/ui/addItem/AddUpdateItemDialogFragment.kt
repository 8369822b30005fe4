/*
 * Shows a full-screen dialog that adds an item to an inventory list or edits one, and saves it
 * straight through the item DAO. onAttach reads the list id, an optional parcelled item and the
 * update and scanned flags from the arguments, so it has to run before onViewCreated fills the
 * fields from that item. One click subscription then routes the buttons: the three status buttons
 * call validate, which copies the fields into item, updates or inserts it, and reports through
 * callback. The scan buttons close the dialog and ask for the camera before calling onStartScan.
 * The date picker, setData and validate all share calendar as the selected expiry date.
 */
package com.draritra.it.inventory.ui.addItem

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog

import com.solralio.utils.rx.RxViewsClick
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.dialog.BaseDialogFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.util.Constants
import com.draritra.it.inventory.util.db.Converters
import com.draritra.it.inventory.util.extensions.hideKeyboard
import com.draritra.it.inventory.util.extensions.number

import kotlinx.android.synthetic.main.bottomsheet_add_item_view.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddUpdateItemDialogFragment : BaseDialogFragment<AddItemPresenter, AddItemView>(), AddItemView {

    /**
     * Receives the save and scan results; while null, items are still written to the database but
     * nobody is told.
     */
    var callback: ListUpdatedListener? = null
    /**
     * Comes from "list_id", or from the passed item's own listId, which onAttach reads afterwards
     * and which wins; it stays 0 when neither is given.
     */
    private var listId: Long = 0
    /**
     * Holds the entity being edited; validate changes this same object in place before saving it.
     */
    private var item: InventoryItemEntity? = null
    private var isForUpdate: Boolean = false
    private var isScannedItem: Boolean = false

    /**
     * Starts at the current time and is moved by the picker or by setData; validate stores its
     * time as the expiry date.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * onStartScan(identifier) gets the scanned field from showPermission; the no-argument overload
     * is not called here.
     */
    interface ListUpdatedListener {
        fun onItemUpdated(itemDetails: InventoryItemEntity)
        fun onItemAdded(itemDetails: InventoryItemEntity)
        fun onStartScan()
        fun onStartScan(identifier: Int)
    }

    companion object {

        /**
         * Used for adding: with no item in the arguments, onViewCreated creates an empty entity
         * and both flags read as false.
         */
        fun newInstance(listId: Long): AddUpdateItemDialogFragment {
            val frag = AddUpdateItemDialogFragment()
            val args = Bundle()
            args.putLong("list_id", listId)
            frag.arguments = args

            return frag
        }

        /**
         * The item's listId must be non-null, because onAttach reads it with !!.
         */
        fun newInstanceWithItem(
            item: InventoryItemEntity,
            isForUpdate: Boolean,
            isScanned: Boolean
        ): AddUpdateItemDialogFragment {
            val frag = AddUpdateItemDialogFragment()
            val args = Bundle()
            args.putParcelable("inventory_item", item)
            args.putBoolean("inventory_item_update", isForUpdate)
            args.putBoolean("inventory_item_scanned", isScanned)
            frag.arguments = args
            return frag
        }
    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored without adjustment.
     */
    var date: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateLabel()
        }
    }

    /**
     * Locale.US keeps the digits ASCII in the fixed four-digit year, two-digit month and two-digit
     * day pattern.
     */
    private fun updateDateLabel() {
        val format = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(format, Locale.US)
        requireView().edt_expiryDate.setText(sdf.format(calendar.timeInMillis))
    }

    override fun onInflateLayout(): Int {
        return R.layout.bottomsheet_add_item_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory ignores modelClass and always builds a new AddItemPresenter, so the cast is
        // unchecked.
        setPresenter(
            PresentersProvider.of(this, object : PresenterProvider.Factory {
                override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return AddItemPresenter() as T
                }
            }).get(AddItemPresenter::class.java),
            true
        )

        // item is only set by onAttach when a parcelled item was passed; otherwise a blank entity
        // is created so validate has an object to fill.
        item?.let {
            setData(it)
        } ?: run {
            item = InventoryItemEntity()
        }


        // One subscription covers all seven views and dispatches on the clicked view's id.
        RxViewsClick.create(
            requireView().findViewById(R.id.ivOpen),
            requireView().findViewById(R.id.ivCounting),
            requireView().findViewById(R.id.ivDone),
            requireView().findViewById(R.id.ivCancel),
            requireView().findViewById(R.id.ivProductCodescan),
            requireView().findViewById(R.id.ivScanSubCode),
            requireView().findViewById(R.id.edt_expiryDate)
        )
            .subscribe {
                when (it.id) {
                    R.id.ivCancel -> {
                        dialog?.dismiss()
                        hideKeyboard()
                    }
                    // When validate returns false the dialog stays open with a field error, but
                    // the keyboard is hidden either way.
                    R.id.ivOpen -> {
                        if (validate("Open"))
                            dialog?.dismiss()
                        hideKeyboard()
                    }
                    R.id.ivCounting -> {
                        if (validate("Counting"))
                            dialog?.dismiss()
                        hideKeyboard()
                    }
                    R.id.ivDone -> {
                        if (validate("Done"))
                            dialog?.dismiss()
                        hideKeyboard()
                    }
                    R.id.ivProductCodescan -> run {
                        showPermission(Constants.ScanFieldIdentifier.FIELD_PRODUCT_CODE)
                    }
                    R.id.ivScanSubCode -> run {
                        showPermission(Constants.ScanFieldIdentifier.FIELD_PRODUCT_SUB_CODE)
                    }
                    // The picker opens on calendar's current date: today's date for a new item, or
                    // the item's expiry date after setData.
                    R.id.edt_expiryDate -> run {
                        DatePickerDialog(
                            requireActivity(), date,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        ).show()
                    }
                }

            }
    }

    /**
     * fieldIdentifier is passed on to onStartScan: the product code or the sub code field. The
     * dialog closes before the camera permission request, so the answer is shown on the activity
     * kept here.
     */
    private fun showPermission(fieldIdentifier: Int) {
        val activity = requireActivity()
        dialog?.dismiss()
        // On grant, onStartScan receives which field to fill; on decline, the alert and the
        // settings redirect are checked separately, so both can occur for one result.
        askPermission(android.Manifest.permission.CAMERA) {
            //all requested permissions are granted
            callback?.onStartScan(fieldIdentifier)
        }.onDeclined { e ->  //the result holding the denied permissions
            if (e.hasDenied()) {

                AlertDialog.Builder(activity)
                    .setTitle("Enable Permissions")
                    .setMessage("Please enable permissions")
                    .setPositiveButton("Allow") { dialog, which ->

                    }
                    .setNegativeButton(
                        "Cancel"
                    ) { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            if (e.hasForeverDenied()) {
                //the user has checked 'never ask again', so the settings have to be opened manually
                e.goToSettings()
            }
        }

    }


    /**
     * Copies every stored field into the edit texts; the expiry date is shown only when the item
     * has one.
     */
    private fun setData(inventoryItemEntity: InventoryItemEntity) {
        requireView().edt_productCode.setText(inventoryItemEntity.productCode)
        requireView().edt_Count.setText(inventoryItemEntity.counted.toString())
        requireView().edt_productSubCode.setText(inventoryItemEntity.productSubCode)
        requireView().edt_name1.setText(inventoryItemEntity.name1)
        requireView().edt_group.setText(inventoryItemEntity.group)
        requireView().edt_stockName.setText(inventoryItemEntity.stockName)
        requireView().edt_spot.setText(inventoryItemEntity.spot)
        inventoryItemEntity.expiryDate?.apply {
            // keep the calendar in sync with the shown date, validate() reads it back
            calendar.timeInMillis = time
            requireView().edt_expiryDate.setText(
                getDateTime(
                    time.toString()
                )
            )
        }
        requireView().edt_charge.setText(inventoryItemEntity.charge.toString())

    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog's window exists, so the sheet fills the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.run {
            // getLong returns 0 when the key is absent.
            listId = getLong("list_id")
        }
        arguments?.run {
            val inventoryItemEntity: InventoryItemEntity? = getParcelable("inventory_item")
            inventoryItemEntity?.let {
                item = inventoryItemEntity
                // Throws if the passed item has a null listId.
                listId = inventoryItemEntity.listId!!
            }
        }

        arguments?.run {
            // Missing keys read as false, which means insert mode and no product record.
            isForUpdate = getBoolean("inventory_item_update")
            isScannedItem = getBoolean("inventory_item_scanned")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Must be called on the dialog that super built, before its content is set, to remove the
        // title bar.
        dialog.requestWindowFeature(STYLE_NO_TITLE)

        return dialog
    }

    fun setOnListUpdatedListener(callback: ListUpdatedListener) {
        this.callback = callback
    }

    /**
     * Copies each non-blank field into item, so a blank field keeps the item's previous value.
     * Returns false when count or charge is not a number, or the product code is empty, which
     * leaves the dialog open with the field's error.
     */
    fun validate(status: String): Boolean {
        // Stays false on the empty product code path; the number checks return false directly.
        var isValid = false

        requireView().edt_productCode.text?.run {
            if (!isBlank()) {
                item?.productCode = requireView().edt_productCode.text.toString()
            }
        }

        requireView().edt_Count.text?.run {
            if (!isBlank()) {
                // A non-numeric count returns false at once, but the fields already copied above
                // remain changed in item.
                item?.counted = requireView().edt_Count.number() ?: return false
            }
        }

        requireView().edt_productSubCode.text?.run {
            if (!isBlank()) {
                item?.productSubCode = requireView().edt_productSubCode.text.toString()
            }
        }

        requireView().edt_name1.text?.run {
            if (!isBlank()) {
                item?.name1 = requireView().edt_name1.text.toString()
            }
        }

        requireView().edt_group.text?.run {
            if (!isBlank()) {
                item?.group = requireView().edt_group.text.toString()
            }
        }

        requireView().edt_stockName.text?.run {
            if (!isBlank()) {
                item?.stockName = requireView().edt_stockName.text.toString()
            }
        }

        requireView().edt_spot.text?.run {
            if (!isBlank()) {
                item?.spot = requireView().edt_spot.text.toString()
            }
        }

        // Only the field's presence is checked; the saved value comes from calendar, not from the
        // text.
        requireView().edt_expiryDate.text?.run {
            if (!isBlank()) {
                item?.expiryDate = Converters().fromTimestamp(calendar.timeInMillis)
            }
        }

        requireView().edt_charge.text?.run {
            if (!isBlank()) {
                // As with the count, a bad charge leaves the earlier fields already written into
                // item.
                item?.charge = requireView().edt_charge.number() ?: return false
            }
        }

        // The status is set before the product code check, so it stays on item even when saving is
        // refused.
        item?.status = status

        // The code can also come from the item's earlier value, because a blank field doesn't
        // clear it.
        if (!item?.productCode.isNullOrEmpty()) {


            if (isForUpdate) {
                item?.listId = listId
                // onItemUpdated fires only when the DAO reports at least one changed row.
                val update = InventoryApplication.databaseInstance.itemDao().updateItem(item!!)
                if (update > 0) {
                    callback?.onItemUpdated(item!!)
                }
            } else {
                item?.listId = listId
                // The id that insertItem returns is stored as itemId and tested below to decide
                // whether to notify.
                item?.itemId = InventoryApplication.databaseInstance.itemDao().insertItem(item!!)
                // For a scanned item, the code, count, sub code, spot and name are also saved as a
                // product record.
                if (isScannedItem) {
                    val product = InventoryProductEntity(
                        productCode = item?.productCode,
                        counted = item?.counted,
                        productSubCode = item?.productSubCode,
                        spot = item?.spot,
                        name1 = item?.name1
                    )
                    InventoryApplication.databaseInstance.productDao().insertProduct(product)
                }

                if (item?.itemId!! > 0) {
                    callback?.onItemAdded(item!!)
                }
            }
            isValid = true
        } else {
            // Shown on the input layout; the method then returns false so the dialog stays open.
            requireView().input_layout_product_code.error = "Product code is Empty"
        }

        return isValid
    }

    /**
     * Parses the string as epoch milliseconds and formats it with the default locale; on failure
     * the exception's text is returned and ends up in the field.
     */
    private fun getDateTime(s: String): String? {
        var timestamp: Long
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            timestamp = s.toLong()
            return sdf.format(Date(timestamp))
        } catch (e: Exception) {
            return e.toString()
        }

    }

}
