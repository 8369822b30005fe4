/*
 * Shows the items of one inventory list passed in through the launching intent, in a recycler view
 * whose contents come from InventoryItemPresenter, and adds search, barcode scanning, add and edit
 * dialogs, and CSV, PDF and print export. User actions open dialog fragments and bottom sheets
 * that report back to this activity through listener interfaces, and those callbacks forward the
 * work to the presenter, which reloads or filters the list. The list entity read in onCreate
 * supplies the list id and name that every later load, export and dialog uses. The field
 * fieldsIdentifier carries a value from a scan request to the next scan result.
 */
package com.draritra.it.inventory.ui.items

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solralio.utils.router.ActivityBuilder
import com.solralio.utils.router.Router
import com.solralio.utils.rx.RxViewsClick
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.zxing.Result
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.items.InventoryItems
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.ui.AppBaseActivity
import com.draritra.it.inventory.ui.addItem.AddUpdateItemDialogFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView
import com.draritra.it.inventory.ui.items.detail.InventoryItemDetailFragment
import com.draritra.it.inventory.ui.pdfprint.ColumnSelectionBottomSheet
import com.draritra.it.inventory.ui.scan.ScanFragment
import com.draritra.it.inventory.util.Constants
import com.draritra.it.inventory.util.callbacks.OnTextClearedListener
import com.draritra.it.inventory.util.customviews.ClearableEditText
import timber.log.Timber

/**
 * Implements four fragment listener interfaces, so each dialog or sheet it opens hands its result
 * back here rather than to the presenter.
 */
class InventoryItemActivity : AppBaseActivity<InventoryItemPresenter, InventoryItemView>(), InventoryItemView
    , AddUpdateItemDialogFragment.ListUpdatedListener, ScanFragment.ScannedListener
    , InventoryItemDetailFragment.ItemUpdatedListener, ColumnSelectionBottomSheet.ColumnUpdatedListener {


    override fun setItems(items: MutableList<InventoryItemEntity>, tag: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: List<InventoryItemEntity>, positionStart: Int, itemCount: Int, tag: Any?) {
        TODO("not implemented")
    }

    // Hides the recycler and shows the empty view; the tag argument is not used.
    override fun showEmptyList(tag: Any?) {
        toggleViews(false)
    }

    override fun togglePagination(isEnable: Boolean, tag: Any?) {
        TODO("not implemented")
    }

    // Called by the column selection sheet once columns are chosen, which completes the print path
    // that begins with EXPORT_PRINT_PDF in requestPermissions.
    override fun onColumnDetailUpdated() {
        this.presenter?.printSelectedColumns(this, inventoryListEntity)
    }

    companion object {

        /**
         * Stores the list under the key "data", the same key onCreate reads, so the two must
         * change together.
         */
        fun route(item: InventoryListEntity): ActivityBuilder<*> =
                Router.activity(InventoryItemActivity::class.java)
                    .putExtra("data", item)

    }

    private lateinit var listItemAdapter: InventoryItemAdapter

    private lateinit var inventoryListEntity: InventoryListEntity

    // Created once with the activity and reused for every scan, both from the toolbar icon and
    // from onStartScan.
    var scanFragment = ScanFragment.newInstance()

    private lateinit var addUpdateItemDialogFragment: AddUpdateItemDialogFragment

    // Holds 0 unless onStartScan(identifier) set it; onImageScanned passes it to checkItemExists
    // and then resets it, so an identifier applies to one scan only.
    private var fieldsIdentifier = 0

    private lateinit var layoutManager: LinearLayoutManager

    override fun onInflateLayout(): Int {
        return R.layout.activity_item_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory returns a new InventoryItemPresenter whatever modelClass is asked for,
        // through an unchecked cast.
        setPresenter(PresentersProvider.of(this, object : PresenterProvider.Factory {
            override fun <T : BasePresenter<out BaseView?>?> create(modelClass: Class<T>): T {
                return InventoryItemPresenter() as T
            }
        }).get(InventoryItemPresenter::class.java), true)

        // If the extra is absent, getParcelableExtra returns null and this cast throws, so the
        // activity has to be started with an entity under "data".
        inventoryListEntity = intent.getParcelableExtra("data") as InventoryListEntity

        // Must run before the observer below, which writes into the lateinit listItemAdapter.
        setupAdapter()

        setFloatingButton()

        // Results can reach the adapter through the itemsList observer or through
        // onItemListReceived; both replace the whole list.
        this.presenter?.getItemList(inventoryListEntity.listId)

        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = inventoryListEntity.listName

        // Each click checks the view id, then asks for camera permission; once it is granted, the
        // shared scanFragment is shown with this activity as its listener.
        RxViewsClick.create(findViewById<AppCompatImageView>(R.id.scanBarCode))
            .subscribe { view ->
                if (view.id == R.id.scanBarCode) {
                    this@InventoryItemActivity.askPermission(Manifest.permission.CAMERA) {
                        //all permissions already granted or just granted
                        scanFragment
                            .setOnScannedListener(this@InventoryItemActivity)
                        scanFragment.show(supportFragmentManager, "scanfragment")


                    }.onDeclined { e ->
                        if (e.hasDenied()) {

                            // The Allow button clicks the scan icon again, which re-runs this
                            // subscription and asks for the permission once more.
                            AlertDialog.Builder(this@InventoryItemActivity)
                                .setTitle("Eable Permissions")
                                .setMessage("Please enable permissions")
                                .setPositiveButton("Allow") { dialog, which ->
                                    findViewById<View>(R.id.scanBarCode).performClick()
                                }

                                .setNegativeButton("Cancel") { dialog, which ->
                                    dialog.dismiss()
                                }
                                .create()
                                .show()
                        }

                        // When the user chose never to ask again, no dialog can bring the prompt
                        // back, so the app settings screen is opened.
                        if (e.hasForeverDenied()) {
                            //the list of forever denied permissions, user has check 'never ask again'
                            e.goToSettings();
                        }
                    }
                }
            }

        // Every emission replaces the adapter's list and shows the recycler, even when the emitted
        // list is empty.
        this.presenter?.itemsList
            ?.observe(this, Observer { list ->
                this.listItemAdapter.list = list
                toggleViews(true)
            })

        val searchItem = findViewById<ClearableEditText>(R.id.searchItem)
        // Typed text goes through textWatcher, while the clear button resets the filter directly
        // through the listener below.
        searchItem.addTextChangedListener(textWatcher)
        searchItem.setOnTextClearedListener(object : OnTextClearedListener {
            override fun onTextCleared() {
                this@InventoryItemActivity.presenter?.clearSearchFilter()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
            menuInflater.inflate(R.menu.inventory_item_menu, menu);
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the menu is prepared, so the icons are set again on every preparation.
        val magicIcon = ContextCompat.getDrawable(this, R.drawable.icon_magic)
        val exportIcon = ContextCompat.getDrawable(this, R.drawable.icon_export_square)
        val itemMenu = menu.findItem(R.id.action_favorite)
        itemMenu.setIcon(magicIcon)

        val exportMenu = menu.findItem(R.id.action_export)
        exportMenu.setIcon(exportIcon)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // CSV, PDF and print all go through the storage permission check first; action_export and
        // action_favorite consume the tap with no other work here.
        when (item.itemId) {
            R.id.csv ->{
                requestPermissions(Constants.ExportDocument.EXPORT_CSV)
                return true
            }
            R.id.pdf ->{
                requestPermissions(Constants.ExportDocument.EXPORT_PDF)
                return true
            }

            R.id.action_export ->{
                return true
            }

            R.id.action_favorite -> {
                return true
            }

            R.id.print ->{
                requestPermissions(Constants.ExportDocument.EXPORT_PRINT_PDF)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun setupAdapter() {
        listItemAdapter = InventoryItemAdapter(object : InventoryItemAdapter.ChildItemClickListener {
            override fun onChildItemEdit(model: Any, position: Int, parentPosition: Int) {
                // The double-bang throws if the tapped item has no itemId.
                val itemDetailView = InventoryItemDetailFragment.newInstance(
                    (model as InventoryItemEntity).itemId!!
                )
                itemDetailView.setOnItemUpdateListener(this@InventoryItemActivity)
                itemDetailView.show(
                    supportFragmentManager,
                    "inventoryitemdetail"
                )
            }

            // The presenter takes parentPosition before position, the reverse of the callback's
            // order.
            override fun onChildItemDelete(model: Any, position: Int, parentPosition: Int) {
                this@InventoryItemActivity.presenter?.deleteItem(
                    (model as InventoryItemEntity),
                    parentPosition,
                    position
                )
            }

            override fun onChildItemClick(
                view: View,
                model: Any,
                position: Int,
                parentPosition: Int
            ) {
                Timber.e("VIEW: " + view + ", ITEM : " + model + ", position : " + position + ", parentPOS: " + parentPosition)
                // A plain tap opens the quick-edit dialog in update mode, marked as not opened
                // from a scan.
                showQuickEditDialog(model as InventoryItemEntity, isForUpdate = true, isOpenFromScane = false)
            }
        })

        // The footer is turned off for this screen.
        listItemAdapter.showFooter(false)

        val rvItems = findViewById<RecyclerView>(R.id.rvItems)
        rvItems.adapter = listItemAdapter
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rvItems.layoutManager = layoutManager
        // Nested scrolling is switched off for the recycler.
        rvItems.isNestedScrollingEnabled = false

    }

    // Non-empty text filters the list by that text; any edit that leaves the field empty clears
    // the filter instead.
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            Timber.e("called")
            val isNotEmptyText = editable?.isNotEmpty()
            if (isNotEmptyText!!) {
                Timber.e("not empty")
                this@InventoryItemActivity.presenter?.filterItemList(editable.toString())
            } else {
                this@InventoryItemActivity.presenter?.clearSearchFilter()
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

    }

    private fun setFloatingButton() {
        findViewById<FloatingActionButton>(R.id.addItemButton).setOnClickListener {
            // Each tap builds a new dialog for the current list id and replaces the field; listId
            // must be non-null or the double-bang throws.
            addUpdateItemDialogFragment =
                    AddUpdateItemDialogFragment.newInstance(inventoryListEntity.listId!!)
                    addUpdateItemDialogFragment.setOnListUpdatedListener(this@InventoryItemActivity)
                    addUpdateItemDialogFragment.show(
                        supportFragmentManager,
                        "add_to_album"
                    )
        }
    }

    // isForUpdate selects editing an existing item rather than adding one, and isOpenFromScane
    // marks a dialog opened from a scan result.
    private fun showQuickEditDialog(
        model: InventoryItemEntity,
        isForUpdate: Boolean,
        isOpenFromScane: Boolean
    ){
        addUpdateItemDialogFragment =
                    AddUpdateItemDialogFragment.newInstanceWithItem(model, isForUpdate, isOpenFromScane)
        addUpdateItemDialogFragment.setOnListUpdatedListener(this)
        addUpdateItemDialogFragment.show(
            supportFragmentManager,
            "add_to_album"
        )
    }

    // Storage permission is asked first, and only a grant dispatches on intentIdentifier; an
    // identifier that matches none of the three branches does nothing.
    fun requestPermissions(intentIdentifier: Int){
        this@InventoryItemActivity.askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {

            when (intentIdentifier){
                Constants.ExportDocument.EXPORT_CSV -> {
                    this@InventoryItemActivity.presenter?.exportCSV(this, inventoryListEntity)
                }
                Constants.ExportDocument.EXPORT_PDF ->{
                    this@InventoryItemActivity.presenter?.exportPDF(this, inventoryListEntity)
                }
                Constants.ExportDocument.EXPORT_PRINT_PDF -> {
                    showColoumnSelectionSheet()
                }
            }
        }.onDeclined { e ->
            if (e.hasDenied()) {
                // Allow calls this method again with the same identifier, so the chosen export
                // resumes if the permission is then granted.
                AlertDialog.Builder(this)
                    .setTitle("Enable Permissions")
                    .setMessage("Please enable permissions")
                    .setPositiveButton("Allow") { dialog, which ->
                        requestPermissions(intentIdentifier)
                    } //ask again
                    .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            if (e.hasForeverDenied()) {
                //the list of forever denied permissions, user has check 'never ask again'
                e.goToSettings();
            }
        }
    }

    // An edit in the detail view reloads the whole list rather than patching one row.
    override fun onItemDetailUpdated(itemDetails: InventoryItemEntity) {
        this@InventoryItemActivity.presenter?.getItemList(inventoryListEntity.listId)
    }

    // A new item is handed to the presenter's addItem, while updates below trigger a full reload.
    override fun onItemAdded(itemDetails: InventoryItemEntity) {
        this@InventoryItemActivity.presenter?.addItem(itemDetails)
    }


    override fun onItemUpdated(itemDetails: InventoryItemEntity) {
        this@InventoryItemActivity.presenter?.getItemList(inventoryListEntity.listId)
    }

    // Items with status Open or Counting are located through the search field; Done items lead to
    // an offer to count them again; any other status does nothing.
    override fun onItemFound(item: InventoryItemEntity) {
        if(item.status == "Open" || item.status == "Counting"){
            val searchText = item.productCode.toString()
            val searchItem = findViewById<ClearableEditText>(R.id.searchItem)
            // The watcher is detached while the text is set, so setText does not start a second
            // filter; filterItemList below then runs once.
            searchItem.removeTextChangedListener(textWatcher)
            searchItem.setText(searchText)
            searchItem.addTextChangedListener(textWatcher)
            this@InventoryItemActivity.presenter?.filterItemList(searchText)
        }else if(item.status == "Done"){
            var dialog = dialogProvider!!.showMessage(this, R.string.item_done_error, "")
            // Accepting turns the item into a new entry: for example an item counted at 5 gets
            // counted 0 and itemId null, and the dialog opens in add mode from a scan.
            dialog.showPositiveButton("", View.OnClickListener {
                item.counted = 0f
                item.itemId = null
                showQuickEditDialog(item, false, true)
                dialog.dismiss()
            })
            dialog.showNegativeButton(true, "", View.OnClickListener {
                dialog.dismiss()
            })
        }

    }

    // Same effect as the itemsList observer: the list is replaced and the recycler shown.
    override fun onItemListReceived(items: List<InventoryItems>) {
        listItemAdapter.list = items
        toggleViews(true)
    }

    override fun onImageScanned(rawResult: Result) {
        Timber.e(rawResult.text)
        // Example: after onStartScan(3), this scan passes 3, the reset then sets 0, and the next
        // scan passes 0.
        this.presenter?.checkItemExists(this@InventoryItemActivity, rawResult, inventoryListEntity.listId!!,fieldsIdentifier)
        fieldsIdentifier = 0
    }

    override fun onStartScan() {
        // Shows the same instance created with the activity, re-attaching this activity as its
        // listener each time.
        scanFragment!!.setOnScannedListener(this@InventoryItemActivity)
        scanFragment!!.show(supportFragmentManager, "scanfragment")
    }

    override fun onOpenQuickEditView(iTemModel: InventoryItemEntity) {
        showQuickEditDialog(iTemModel, false, true)
    }

    // Lets a dialog ask for a scan tied to a field; the identifier is kept until the next
    // onImageScanned.
    override fun onStartScan(identifier: Int) {
        fieldsIdentifier = identifier
        onStartScan()
    }

    // Shown under the tag "add_to_album", the same tag the add and edit dialogs use.
    private fun showColoumnSelectionSheet(){
        val columnSelection : ColumnSelectionBottomSheet =ColumnSelectionBottomSheet.newInstance()
        columnSelection.setOnColumnUpdatedListener(this)
        columnSelection.show(
            this.supportFragmentManager,
            "add_to_album"
        )
    }

    // Exactly one of the recycler and the empty view is visible after each call.
    private fun toggleViews(isItemListVisible: Boolean){
        val rvItems = findViewById<ExRecyclerView>(R.id.rvItems)
        val emptyView = findViewById<ConstraintLayout>(R.id.emptyView)
        if(isItemListVisible){
            rvItems.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }else{
            rvItems.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }




    // View.setAlpha expects 0 for fully transparent to 1 for fully opaque.
    fun setToolbarViewAlpha(factor: Float) {
        findViewById<View>(R.id.backgroundToolBarView).setAlpha(factor);
    }





}
