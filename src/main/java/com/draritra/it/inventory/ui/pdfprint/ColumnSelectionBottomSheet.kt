/*
 * Shows the column list in a bottom sheet dialog that opens fully expanded, and sends each
 * selection toggle to ColumnSelectionPresenter. The print menu action is passed to a
 * ColumnUpdatedListener. Once the view is created, the presenter is attached, default data is set
 * up, the column list is requested, and every emission of columnLists refreshes the adapter and is
 * saved. While the sheet slides, its offset is passed to the host InventoryItemActivity as toolbar
 * alpha. Closing through the back key or the navigation icon resets that alpha to 0 before
 * dismissing.
 */
package com.draritra.it.inventory.ui.pdfprint

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.ColumnLists
import com.draritra.it.inventory.ui.common.base.mvp.bottomsheet.BaseBottomSheetDialogFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.common.widgets.recycler.decoration.DividerItemDecoration
import com.draritra.it.inventory.ui.items.InventoryItemActivity

class ColumnSelectionBottomSheet :
    BaseBottomSheetDialogFragment<ColumnSelectionPresenter, ColumnSelectionView>(),
    ColumnSelectionView {

    /**
     * Assigned in setUpAdapter, which onViewCreated calls before the columnLists observer is
     * registered, so the observer can use it.
     */
    private lateinit var listAdapter: ColumnSelectionListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Public and also assigned by setOnColumnUpdatedListener. While null, tapping print does
     * nothing.
     */
    var callback: ColumnUpdatedListener? = null

    /**
     * The default of 0 is used when the sheet is closed by the back key or the navigation icon. If
     * the fragment has no activity, the safe call skips the update.
     */
    private fun changeBackgroundToolbarViewAlpha(slideOffset: Float = 0f) {
        (activity as InventoryItemActivity?)?.setToolbarViewAlpha(slideOffset)
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_column_selection_bottom_sheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A dim amount of 0 leaves the screen behind the sheet undimmed.
        dialog.window?.setDimAmount(0f)

        dialog.setOnShowListener {
            setupBottomSheetDialog(dialog)
        }

        // Only the key code is matched, not the action, so the first back event (key down) resets
        // the alpha and dismisses. Returning true consumes the event, so the dialog's default back
        // handling does not run.
        dialog.setOnKeyListener { _, _, event: KeyEvent ->
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    changeBackgroundToolbarViewAlpha()
                    dialog.dismiss()
                    true
                }
                else -> false
            }
        }
        return dialog
    }


    /**
     * If design_bottom_sheet is not found, nothing is set. With skipCollapsed true and isHideable
     * true, dragging down from expanded goes straight to hidden instead of stopping at a peek
     * height.
     */
    internal fun setupBottomSheetDialog(dialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
            // This replaces any callback the behavior already had.
            behavior.setBottomSheetCallback(getBottomSheetCallback())
        }
    }

    private fun getBottomSheetCallback(): BottomSheetCallback {
        return object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet away hides it, and this turns that into a fragment dismiss.
                // The toolbar alpha keeps the last value onSlide sent.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset is forwarded unchanged, so it becomes negative while the sheet slides
                // toward hidden.
                changeBackgroundToolbarViewAlpha(slideOffset)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup presenter
        setPresenter(
            PresentersProvider
                .of(this, object : PresenterProvider.Factory {
                    // The factory ignores modelClass and always builds a new
                    // ColumnSelectionPresenter. That is why the cast to T is unchecked.
                    override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return ColumnSelectionPresenter() as T
                    }
                })
                .get(ColumnSelectionPresenter::class.java), true
        )

        setUpAdapter(view)


        presenter?.setUpDefaultData(requireContext())

        presenter?.getColumnsList(requireContext())

        // LiveData gives its current value to a newly active observer, so a list produced by the
        // request above still reaches the adapter. Each emission, including the first, is also
        // written back through saveColumnList.
        presenter?.columnLists?.observe(this, Observer {
            listAdapter.setList(it)
            presenter?.saveColumnList(requireContext(), it)
        })

        requireView().findViewById<Toolbar>(R.id.bottomSheetToolbar).setNavigationOnClickListener {
            changeBackgroundToolbarViewAlpha()
            dismiss()
        }

        requireView().findViewById<Toolbar>(R.id.bottomSheetToolbar).inflateMenu(R.menu.column_selection_menu)
        // Returns true for every item, so all menu clicks are consumed. action_print only notifies
        // the callback and leaves the sheet open.
        requireView().findViewById<Toolbar>(R.id.bottomSheetToolbar).setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_print -> {
                    callback?.onColumnDetailUpdated()
                }
            }
            true
        }
    }

    private fun setUpAdapter(view: View) {
        // Each row toggle goes straight to presenter.updateColumnItem. The adapter does not change
        // the presenter's list itself.
        listAdapter = ColumnSelectionListAdapter(activity, object : ColumnSelectionListAdapter.ItemUpdateListener {
            override fun onItemUpdate(isSelected: Boolean, item: ColumnLists) {
                presenter?.updateColumnItem(isSelected, item)
            }

        })
        val rvList: RecyclerView = view.findViewById(R.id.rvItemColumns)
        rvList.adapter = listAdapter
        rvList.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        rvList.layoutManager = layoutManager
        ViewCompat.setNestedScrollingEnabled(rvList, false)
        rvList.isNestedScrollingEnabled = false
    }

    /**
     * Replaces the adapter contents without calling saveColumnList, unlike the columnLists
     * observer.
     */
    override fun onColumnListReceived(items: MutableList<ColumnLists>) {
        listAdapter.setList(items)
    }

    override fun setItems(items: MutableList<ColumnLists>, tag: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: List<ColumnLists>, positionStart: Int, itemCount: Int, tag: Any?) {
        TODO("not implemented")
    }

    override fun showEmptyList(tag: Any?) {
        TODO("not implemented")
    }

    override fun togglePagination(isEnable: Boolean, tag: Any?) {
        TODO("not implemented")
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnColumnUpdatedListener(callback: ColumnUpdatedListener) {
        this.callback = callback
    }

    companion object {
        /**
         * Creates the sheet with no arguments bundle. All of its data comes from the presenter.
         */
        fun newInstance(): ColumnSelectionBottomSheet {
            return ColumnSelectionBottomSheet()
        }
    }

    /**
     * Called when the print menu item is tapped. It carries no arguments.
     */
    interface ColumnUpdatedListener {
        fun onColumnDetailUpdated()
    }

}
