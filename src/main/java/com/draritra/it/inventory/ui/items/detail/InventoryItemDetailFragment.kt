/*
 * Shows one inventory item in a full-screen, expanded bottom-sheet dialog, lets the user edit its
 * fields and writes the edits to the database. The item id travels in the fragment arguments from
 * newInstance to onAttach. onViewCreated then fetches the entity through the presenter, copies it
 * into the form with setData and wires the toolbar. The save action runs saveData, which copies
 * non-blank form values back onto that same entity object, updates it through the item DAO and, on
 * success, tells the registered ItemUpdatedListener before closing. The sheet closes on the back
 * key, the toolbar navigation or cancel action, or when it is dragged to hidden.
 */
package com.draritra.it.inventory.ui.items.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.draritra.it.inventory.R
import com.draritra.it.inventory.application.InventoryApplication
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.ui.common.base.mvp.bottomsheet.BaseBottomSheetDialogFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.util.CommonUtils
import com.draritra.it.inventory.util.extensions.hideKeyboard
import com.draritra.it.inventory.util.extensions.number
import info.hoang8f.android.segmented.SegmentedGroup

/**
 * The fragment implements InventoryItemDetailView itself, so it is the view type the base class
 * pairs with InventoryItemDetailPresenter.
 */
class InventoryItemDetailFragment :
    BaseBottomSheetDialogFragment<InventoryItemDetailPresenter, InventoryItemDetailView>(),
    InventoryItemDetailView {

    /**
     * Keeps its default 0 when the fragment has no arguments, and that 0 is still passed to the
     * presenter lookup.
     */
    private var itemId : Long = 0
    /**
     * Set in onViewCreated. saveData edits this same object in place and persists it. It is null
     * when the lookup returned nothing.
     */
    private var item : InventoryItemEntity? = null
    /**
     * Told after a successful save. It can be set directly or through setOnItemUpdateListener;
     * with none set, a save still persists and closes.
     */
    var callback: ItemUpdatedListener? = null

    interface ItemUpdatedListener {
        /**
         * Receives the edited entity object itself, after the database update reported at least
         * one changed row.
         */
        fun onItemDetailUpdated(itemDetails : InventoryItemEntity)
    }

    companion object {
        /**
         * The key string must match the one read in onAttach; creating the fragment this way is
         * how the id reaches it.
         */
        fun newInstance(itemId: Long) : InventoryItemDetailFragment {
            val fragment = InventoryItemDetailFragment()
            val bundle = Bundle()
            bundle.putLong("inventory_item_id", itemId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_item_detail_view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the id in onAttach sets itemId before onViewCreated uses it.
        arguments?.let {
            itemId = it.getLong("inventory_item_id")
        }
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart the dialog is shown, and setting its window layout here makes it
        // fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // requestFeature has to come before the dialog gets its content, which is why it sits
        // right after creation.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A dim amount of 0 removes the dark scrim behind the sheet.
        dialog.window?.setDimAmount(0F)

        // The sheet container is looked up only once the dialog is shown, when its view hierarchy
        // is in place.
        dialog.setOnShowListener { setupBottomSheetDialog(dialog) }

        // The listener checks only the key code, not the action, so the back press itself already
        // dismisses the dialog.
        dialog.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                true // consume event
            } else
                false // propagate
        }

        return dialog
    }

    /**
     * If the container view is not found, nothing is configured and the default sheet behavior
     * applies.
     */
    internal fun setupBottomSheetDialog(dialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // Opens fully expanded. With skipCollapsed, a downward drag goes from expanded
            // straight to hidden instead of stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
            behavior.setBottomSheetCallback(getBottomSheetCallback())
        }
    }

    private fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {

        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Reaching STATE_HIDDEN dismisses the fragment, so a dragged-away sheet does
                    // not leave an invisible dialog open.
                    BottomSheetBehavior.STATE_HIDDEN ->
                        dismiss()
                }
            }

            /**
             * Slide progress is not used.
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory passed here builds a new InventoryItemDetailPresenter.
        val presenter = PresentersProvider.of(this,
            createFactory()
        ).get(InventoryItemDetailPresenter::class.java)
        setPresenter(presenter, true)
        // itemId is a non-null Long, so this block runs every time, including with the default 0.
        itemId?.let {
            item = presenter.getItemDetail(itemId)
        }
        // When no entity came back, the form keeps its layout defaults and item stays null.
        item?.let {
            setData(it)
        }
        view.findViewById<Toolbar>(R.id.itemDetailToolbar).setNavigationOnClickListener { dismiss() }
        view.findViewById<Toolbar>(R.id.itemDetailToolbar).inflateMenu(R.menu.inventory_item_detail_menu)
        // Every menu click returns true, so the click is consumed whether or not its id matches
        // cancel or save.
        view.findViewById<Toolbar>(R.id.itemDetailToolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_cancel ->
                    dismiss()
                R.id.action_save ->
                    saveData()
            }
            true
        }
    }


    private fun createFactory(): PresenterProvider.Factory {
        return object : PresenterProvider.Factory {
            /**
             * modelClass is not consulted: whatever class is asked for, a new
             * InventoryItemDetailPresenter is returned under an unchecked cast to T.
             */
            override fun <T : BasePresenter<out BaseView?>?> create(modelClass: Class<T>): T {
                return InventoryItemDetailPresenter() as T
            }
        }
    }

    /**
     * Numbers are shown through toString. The spot, charge, employee and customer number fields
     * are not filled here, although saveData reads them.
     */
    private fun setData(item: InventoryItemEntity) {
        view?.findViewById<TextInputEditText>(R.id.product_code_edit_text)?.setText(item.productCode)
        view?.findViewById<TextInputEditText>(R.id.product_subcode_edit_text)?.setText(item.productSubCode)
        view?.findViewById<TextInputEditText>(R.id.name1_edit_text)?.setText(item.name1)
        view?.findViewById<TextInputEditText>(R.id.name2_edit_text)?.setText(item.name2)
        view?.findViewById<TextInputEditText>(R.id.group_edit_text)?.setText(item.group)
        view?.findViewById<TextInputEditText>(R.id.stock_name_edit_text)?.setText(item.stockName)
        view?.findViewById<TextInputEditText>(R.id.count_edit_text)?.setText(item.counted.toString())
        view?.findViewById<TextInputEditText>(R.id.target_stock_edit_text)?.setText(item.targetStock.toString())
        view?.findViewById<TextInputEditText>(R.id.single_price_edit_text)?.setText(item.singlePrice.toString())
        view?.findViewById<TextInputEditText>(R.id.total_price_edit_text)?.setText(item.totalValue.toString())
        // The status string must match exactly and with the same case. For example, "Done" checks
        // rbDone, while "done" or any other value matches no branch and leaves the segment as the
        // layout set it.
        when (item.status) {
            "Counting" ->
                view?.findViewById<SegmentedGroup>(R.id.status_segment)?.check(R.id.rbCounting)
            "Done" ->
                view?.findViewById<SegmentedGroup>(R.id.status_segment)?.check(R.id.rbDone)
            "Open" ->
                view?.findViewById<SegmentedGroup>(R.id.status_segment)?.check(R.id.rbOpen)
        }
        view?.findViewById<TextInputEditText>(R.id.serial_number_edit_text)?.setText(item.serialNo)
        view?.findViewById<TextInputEditText>(R.id.external_reference_edit_text)?.setText(item.externalRef)
        view?.findViewById<TextInputEditText>(R.id.comment_edit_text)?.setText(item.comment)
    }

    /**
     * Has the same effect as assigning callback directly; a later call replaces the earlier
     * listener.
     */
    fun setOnItemUpdateListener(callback: ItemUpdatedListener) {
        this.callback = callback
    }

    /**
     * Works through the form in a fixed order, copying each non-blank value onto item. A blank or
     * whitespace-only field leaves the loaded value in place: a name cleared to "   " keeps its
     * old text, so no field can be emptied from here.
     */
    private fun saveData() {
        val productCode = view?.findViewById<TextInputEditText>(R.id.product_code_edit_text)?.text
        productCode?.let {
            if (!productCode.isBlank()) {
                item?.productCode = view?.findViewById<TextInputEditText>(R.id.product_code_edit_text)?.text.toString()
            }
        }
        val productSubCode = view?.findViewById<TextInputEditText>(R.id.product_subcode_edit_text)?.text
        productSubCode?.let {
            if (!productSubCode.isBlank()) {
                item?.productSubCode = view?.findViewById<TextInputEditText>(R.id.product_subcode_edit_text)?.text.toString()
            }
        }
        val name1 = view?.findViewById<TextInputEditText>(R.id.name1_edit_text)?.text
        name1?.let {
            if (!name1.isBlank()) {
                item?.name1 = view?.findViewById<TextInputEditText>(R.id.name1_edit_text)?.text.toString()
            }
        }
        val name2 = view?.findViewById<TextInputEditText>(R.id.name2_edit_text)?.text
        name2?.let {
            if (!name2.isBlank()) {
                item?.name2 = view?.findViewById<TextInputEditText>(R.id.name2_edit_text)?.text.toString()
            }
        }
        val group = view?.findViewById<TextInputEditText>(R.id.group_edit_text)?.text
        group?.let {
            if (!group.isBlank()) {
                item?.group = view?.findViewById<TextInputEditText>(R.id.group_edit_text)?.text.toString()
            }
        }
        val stockName = view?.findViewById<TextInputEditText>(R.id.stock_name_edit_text)?.text
        stockName?.let {
            if (!stockName.isBlank()) {
                item?.stockName = view?.findViewById<TextInputEditText>(R.id.stock_name_edit_text)?.text.toString()
            }
        }
        // The numeric fields can end the whole save through return. Text fields above them have
        // already been copied into the in-memory item by then, and they stay there for the next
        // save attempt.
        val count = view?.findViewById<TextInputEditText>(R.id.count_edit_text)?.text
        count?.let {
            if (!count.isBlank()) {
                // "3" gives 3.0, while "1,5" or other non-numeric text marks the field and
                // leaves the sheet open with the edits, unsaved.
                item?.counted =
                    view?.findViewById<TextInputEditText>(R.id.count_edit_text)?.number() ?: return
            }
        }
        val targetStock =
            view?.findViewById<TextInputEditText>(R.id.target_stock_edit_text)?.text
        targetStock?.let {
            if (!targetStock.isBlank()) {
                item?.targetStock =
                    view?.findViewById<TextInputEditText>(R.id.target_stock_edit_text)?.number() ?: return
            }
        }
        val singlePrice =
            view?.findViewById<TextInputEditText>(R.id.single_price_edit_text)?.text
        singlePrice?.let {
            if (!singlePrice .isBlank()) {
                item?.singlePrice =
                    view?.findViewById<TextInputEditText>(R.id.single_price_edit_text)?.number() ?: return
            }
        }
        val totalPrice =
            view?.findViewById<TextInputEditText>(R.id.total_price_edit_text)?.text
        totalPrice?.let {
            if (!totalPrice.isBlank()) {
                item?.totalValue =
                    view?.findViewById<TextInputEditText>(R.id.total_price_edit_text)?.number() ?: return
            }
        }
        // A checked id other than the three known buttons, or no checked button at all, leaves
        // status unchanged.
        when(view?.findViewById<SegmentedGroup>(R.id.status_segment)?.checkedRadioButtonId) {
            R.id.rbCounting ->
                item?.status = "Counting"
            R.id.rbDone ->
                item?.status = "Done"
            R.id.rbOpen ->
                item?.status = "Open"
        }
        val spot =
            view?.findViewById<TextInputEditText>(R.id.spot_edit_text)?.text
        spot?.let {
            if (!spot.isBlank()) {
                item?.spot =
                    view?.findViewById<TextInputEditText>(R.id.spot_edit_text)?.text.toString()
            }
        }
        // charge is parsed like the other numbers, so invalid text here also stops the save after
        // everything above has been copied.
        val charge =
            view?.findViewById<TextInputEditText>(R.id.charge_edit_text)?.text
        charge?.let {
            if (!charge.isBlank()) {
                item?.charge =
                    view?.findViewById<TextInputEditText>(R.id.charge_edit_text)?.number() ?: return
            }
        }
        // The blank check runs, but nothing follows from it.
        val employee =
            view?.findViewById<TextInputEditText>(R.id.employee_edit_text)?.text
        employee?.let {
            if (!employee.isBlank()) {
                // value is read but not stored on the item
            }
        }
        val customerNo =
            view?.findViewById<TextInputEditText>(R.id.customer_no_edit_text)?.text
        customerNo?.let {
            if (!customerNo.isBlank()) {
                // value is read but not stored on the item
            }
        }
        val serialNo =
            view?.findViewById<TextInputEditText>(R.id.serial_number_edit_text)?.text
        serialNo?.let {
            if (!serialNo.isBlank()) {
                item?.serialNo =
                    view?.findViewById<TextInputEditText>(R.id.serial_number_edit_text)?.text.toString()
            }
        }
        val externalRef =
            view?.findViewById<TextInputEditText>(R.id.external_reference_edit_text)?.text
        externalRef?.let {
            if (!externalRef.isBlank()) {
                item?.externalRef =
                    view?.findViewById<TextInputEditText>(R.id.external_reference_edit_text)?.text.toString()
            }
        }
        val comment =
            view?.findViewById<TextInputEditText>(R.id.comment_edit_text)?.text
        comment?.let {
            if (!comment.isBlank()) {
                item?.comment =
                    view?.findViewById<TextInputEditText>(R.id.comment_edit_text)?.text.toString()
            }
        }

        // The DAO is called directly on the thread running the menu click handler.
        val dao = InventoryApplication.databaseInstance.itemDao()
        // No row is updated when no item was loaded or it was deleted meanwhile.
        val updated = item?.let { dao.updateItem(it) } ?: 0
        // The keyboard is hidden, the listener told and the sheet closed only when more than 0 is
        // returned; otherwise the sheet stays open with the edits and says so.
        if (updated > 0) {
            hideKeyboard()
            // item!! cannot throw here, since updated is above 0 only when item was non-null.
            callback?.onItemDetailUpdated(item!!)
            dismiss()
        } else {
            // The message comes from the error_item_not_saved string resource.
            CommonUtils.showErrorDialog(requireContext(), getString(R.string.error_item_not_saved))
        }
    }

}
