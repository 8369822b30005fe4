/*
 * Shows the items of one inventory list in a searchable list and passes user actions (add, edit,
 * delete, scan, search) to an InventoryItemPresenter obtained through PresentersProvider. The list
 * id and the toolbar flag are written to the arguments by newInstance and read back in onAttach,
 * so both are set before onViewCreated uses them. Items arrive either through the presenter's
 * itemsList LiveData or through the onItemListReceived callback; both paths give the list to the
 * adapter and make it visible. The add, detail and scan dialogs report back through the listener
 * interfaces this fragment implements, and most of those callbacks end by asking the presenter to
 * reload or filter the list.
 */
package com.draritra.it.inventory.ui.items

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solralio.utils.rx.RxViewsClick
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.zxing.Result
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.items.InventoryItems
import com.draritra.it.inventory.ui.addItem.AddUpdateItemDialogFragment
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView
import com.draritra.it.inventory.ui.items.detail.InventoryItemDetailFragment
import com.draritra.it.inventory.ui.scan.ScanFragment
import com.draritra.it.inventory.util.callbacks.OnTextClearedListener
import com.draritra.it.inventory.util.customviews.ClearableEditText

import io.reactivex.functions.Consumer

import timber.log.Timber

class InventoryItemFragment
    : BaseFragment<InventoryItemPresenter, InventoryItemView>(), InventoryItemView, AddUpdateItemDialogFragment.ListUpdatedListener, ScanFragment.ScannedListener, InventoryItemDetailFragment.ItemUpdatedListener {

    // Stays 0 when the fragment has no arguments bundle, and that value is then passed to every
    // presenter call and to the add dialog.
    private var listId: Long = 0
    private var showToolBarMenu = true
    // Set by onStartScan(identifier) and passed along with the next scan result in onImageScanned,
    // then reset to 0; a scan started from the scan icon therefore sends 0.
    private var fieldsIdentifier = 0

    private lateinit var listItemAdapter: InventoryItemAdapter

    private lateinit var layoutManager: LinearLayoutManager

    // Created once with the fragment and reused for every scan, whether the scan starts from the
    // scan icon or from onStartScan.
    var scanFragment = ScanFragment.newInstance()

    companion object {

        // The "list_id" and "show_toolbar_menu" keys must match the keys that onAttach reads.
        fun newInstance(listId: Long, showToolBarMenu: Boolean): InventoryItemFragment {
            val fragment = InventoryItemFragment()
            val args = Bundle()
            args.putLong("list_id", listId)
            args.putBoolean("show_toolbar_menu", showToolBarMenu)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onInflateLayout(): Int = R.layout.fragment_item_list

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments, the fields keep their defaults of 0 and true.
        arguments?.let {
            listId = it.getLong("list_id")
            showToolBarMenu = it.getBoolean("show_toolbar_menu")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory ignores modelClass and always builds an InventoryItemPresenter, so the
        // unchecked cast holds only because get below asks for that same class.
        val presenterFactory: PresenterProvider.Factory = object : PresenterProvider.Factory {
            override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                return InventoryItemPresenter() as T
            }
        }
        setPresenter(PresentersProvider.of(this, presenterFactory).get(InventoryItemPresenter::class.java), true)
        if (showToolBarMenu) {
            setHasOptionsMenu(true)
        }

        // Keeps the keyboard closed when the screen opens, even though the layout has a search
        // field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setupAdapter(view)
        setFloatingButton(view)
        // The list is requested before observing. The LiveData then delivers the value to the
        // observer that is attached next, which lasts as long as this view.
        presenter?.getItemList(listId)
        presenter?.itemsList?.observe(viewLifecycleOwner, Observer<List<InventoryItems>> {
            // The adapter gets a new ArrayList copy rather than the list instance held by the
            // LiveData.
            listItemAdapter.setList(ArrayList(it))
            toggleViews(true)
        })
        // Camera permission is requested on each tap, and the scan dialog opens only after
        // permission is granted.
        RxViewsClick.create(requireView().findViewById<AppCompatImageView>(R.id.scanBarCode)).subscribe(Consumer<View> { view ->
            if (view.id == R.id.scanBarCode) {
                askPermission(Manifest.permission.CAMERA) {
                    scanFragment.setOnScannedListener(this)
                    scanFragment.show(supportFragmentManager, "scanfragment")
                }.onDeclined { e ->
                    if (e.hasDenied()) {
                        // The Allow button clicks the scan icon again, so the click handler runs
                        // once more and asks for the permission again.
                        AlertDialog.Builder(activity!!).setTitle("Enable Permissions").setMessage("Please enable permissions").setPositiveButton("Allow") { dialog, which -> requireView().findViewById<View>(R.id.scanBarCode).performClick() }.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }.create().show()
                    }
                    // This check is separate from the one above, so a permanently denied
                    // permission leads to the app settings and the dialog may also be shown.
                    if (e.hasForeverDenied()) {
                        e.goToSettings()
                    }
                }
            }
        })

        // The watcher only filters on non-empty text, so clearing the field is handled by the
        // cleared listener below, which removes the filter in the presenter.
        requireView().findViewById<ClearableEditText>(R.id.searchItem).addTextChangedListener(textWatcher)
        requireView().findViewById<ClearableEditText>(R.id.searchItem).setOnTextClearedListener(object : OnTextClearedListener {
            override fun onTextCleared() {
                presenter?.clearSearchFilter()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The flag is checked again here because the menu inflates only when the toolbar menu was
        // requested.
        if (showToolBarMenu) {
            inflater.inflate(R.menu.inventory_item_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    // Replaces the favorite and export icons with these drawables each time the menu is prepared.
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val favoriteMenuToBeChanged = activity?.let { ContextCompat.getDrawable(it, R.drawable.icon_magic) }
        val exportToBeChanged = activity?.let { ContextCompat.getDrawable(it, R.drawable.icon_export_square) }
        menu.findItem(R.id.action_favorite).icon = favoriteMenuToBeChanged
        menu.findItem(R.id.action_export).icon = exportToBeChanged
    }

    // The csv entry falls through to the final return true; pdf and print return true directly;
    // unknown ids go to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_favorite -> {
            }
            R.id.action_export -> {
            }
            R.id.csv -> {
                Timber.e("CSV")
            }
            R.id.pdf -> {
                Timber.e("pdf")
                return true
            }
            R.id.print -> {
                Timber.e("PRINT")
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    // The adapter's callbacks choose the dialog: edit opens the detail view for the item's id, a
    // row click opens the add/update dialog with the item, and delete sends the item with both
    // positions to the presenter.
    private fun setupAdapter(view: View) {
        listItemAdapter = InventoryItemAdapter(object : InventoryItemAdapter.ChildItemClickListener {


            override fun onChildItemEdit(model: Any, position: Int, parentPosition: Int) {
                // The model must be an InventoryItemEntity with a non-null itemId, otherwise the
                // cast or the !! throws.
                val fragment = InventoryItemDetailFragment.newInstance((model as InventoryItemEntity).itemId!!)
                fragment.setOnItemUpdateListener(this@InventoryItemFragment)
                fragment.show(childFragmentManager, "inventoryitemdetail")
            }

            override fun onChildItemDelete(model: Any, position: Int, parentPosition: Int) {
                presenter?.deleteItem(model as InventoryItemEntity, parentPosition, position)
            }

            override fun onChildItemClick(view: View, model: Any, position: Int, parentPosition: Int) {
                Timber.e("VIEW: $view, ITEM : $model, position : $position, parentPOS: $parentPosition")
                // Row clicks open the dialog with the flags true and false, the reverse of the
                // quick edit in onOpenQuickEditView.
                val fragment = AddUpdateItemDialogFragment.newInstanceWithItem(model as InventoryItemEntity, true, false)
                fragment.setOnListUpdatedListener(this@InventoryItemFragment)
                fragment.show(supportFragmentManager, "add_to_album")
            }
        })

        listItemAdapter.showFooter(false)


        // Looked up as a plain RecyclerView here, while toggleViews finds the same id as an
        // ExRecyclerView.
        val rvList = view.findViewById<RecyclerView>(R.id.rvItems)
        rvList.adapter = listItemAdapter
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvList.layoutManager = layoutManager
        rvList.isNestedScrollingEnabled = false
    }

    // Opens an empty add dialog for the current listId; the new item comes back through
    // onItemAdded.
    private fun setFloatingButton(view: View) {

        val addItemButton = view.findViewById<FloatingActionButton>(R.id.addItemButton)
        addItemButton.setOnClickListener {
            val addItemDioalog = AddUpdateItemDialogFragment.newInstance(listId)
            addItemDioalog.setOnListUpdatedListener(this@InventoryItemFragment)
            addItemDioalog.show(supportFragmentManager, "add_to_album")
        }
    }

    // Reloads the list each time the host reports this fragment as visible to the user.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            presenter?.getItemList(listId)
        }
    }

    override fun onOpenQuickEditView(iTemModel: InventoryItemEntity) {
        // Opens the dialog with isForUpdate false and quickUpdate true.
        showQuickEditDialog(iTemModel, false, true)
    }

    override fun onStartScan() {
        scanFragment.setOnScannedListener(this)
        scanFragment.show(supportFragmentManager, "scanfragment")
    }

    // The identifier is stored before the scanner opens so that onImageScanned can send it with
    // the result.
    override fun onStartScan(identifier: Int) {
        fieldsIdentifier = identifier
        onStartScan()
    }

    override fun onImageScanned(rawResult: Result) {
        Timber.e(rawResult.text)
        // Requires an attached context, because of the !!.
        presenter?.checkItemExists(this.context!!, rawResult, listId, fieldsIdentifier)
        // Resetting the identifier keeps a later scan from the scan icon from reusing this one.
        fieldsIdentifier = 0
    }

    override fun onItemAdded(itemDetails: InventoryItemEntity) {
        presenter?.addItem(itemDetails)
    }

    override fun onItemUpdated(itemDetails: InventoryItemEntity) {
        presenter?.getItemList(listId)
    }

    // Unlike the LiveData observer, this path gives the received list to the adapter without
    // copying it.
    override fun onItemListReceived(items: List<InventoryItems>) {
        listItemAdapter.setList(items)
        toggleViews(true)
    }

    // Chooses by status: for "Open" or "Counting" the search shows the product code and the list
    // is filtered by it, and for "Done" a message is shown. For any other status nothing happens.
    // For example, status "Counting" with productCode 123 puts "123" in the field and calls
    // filterItemList("123") once.
    override fun onItemFound(item: InventoryItemEntity) {

        if(item.status == "Open" || item.status == "Counting"){
            val searchWord = item.productCode.toString()
            // Detach the watcher so setting the text doesn't trigger a second filter
            requireView().findViewById<ClearableEditText>(R.id.searchItem).removeTextChangedListener(textWatcher)
            requireView().findViewById<ClearableEditText>(R.id.searchItem).setText(searchWord)
            requireView().findViewById<ClearableEditText>(R.id.searchItem).addTextChangedListener(textWatcher)
            presenter?.filterItemList(searchWord)
        }
        else if(item.status == "Done") {
            // Requires dialogProvider to be non-null; the positive button dismisses the message,
            // and the negative button's listener has no body.
            val dialog = dialogProvider!!.showMessage(this, R.string.item_done_error, "")

            dialog.showPositiveButton("", View.OnClickListener {
                dialog.dismiss()
            })
            dialog.showNegativeButton(true, "", View.OnClickListener {


            })
        }

    }

    // Like onItemUpdated, a detail change reloads the whole list instead of updating one row.
    override fun onItemDetailUpdated(itemDetails: InventoryItemEntity) {
        presenter?.getItemList(listId)
    }

    override fun hideProgress(tag: Any?) {
        TODO("not implemented")
    }

    override fun setItems(items: MutableList<InventoryItemEntity>, tag: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: MutableList<InventoryItemEntity>, positionStart: Int, itemCount: Int, tag: Any?) {
        TODO("not implemented")
    }

    override fun showEmptyList(tag: Any?) {
        // Shows the empty view in place of the list.
        toggleViews(false)
    }

    override fun togglePagination(isEnable: Boolean, tag: Any?) {
        TODO("not implemented")
    }

    // Shows exactly one of rvItems and emptyView: true shows the list and false shows the empty
    // view.
    private fun toggleViews(isItemsListReceived: Boolean) {
        if (isItemsListReceived) {
            requireView().findViewById<ExRecyclerView>(R.id.rvItems).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.GONE
        } else {
            requireView().findViewById<ExRecyclerView>(R.id.rvItems).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = View.VISIBLE
        }
    }

    // Every add/update dialog from this fragment uses the "add_to_album" tag and the support
    // fragment manager.
    private fun showQuickEditDialog(item: InventoryItemEntity, isForUpdate: Boolean, quickUpdate: Boolean) {
        val quickAddUpdateItem = AddUpdateItemDialogFragment.newInstanceWithItem(
                item, isForUpdate, quickUpdate)
        quickAddUpdateItem.setOnListUpdatedListener(this@InventoryItemFragment)
        quickAddUpdateItem.show(supportFragmentManager, "add_to_album")
    }

    // Kept as one field so that onItemFound removes and then re-adds the same watcher instance.
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            Timber.e("called")
            // Assumes a non-null Editable; empty text starts no filter.
            if (s!!.isNotEmpty()) {
                presenter?.filterItemList(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }
}
