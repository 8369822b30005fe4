/*
 * Shows the inventory products in a RecyclerView, lets the user filter them from a search field in
 * the layout or a toolbar SearchView, and opens a detail form to add or edit a product. onCreate
 * creates the presenter and observes its productsList LiveData; each new list goes into the
 * adapter and replaces the empty view. Filter, delete, add, update and CSV export requests are all
 * passed to the presenter. The detail form is opened with request code 1000, and its result
 * returns through onFragmentResult, which picks add or update by matching productId against the
 * current list.
 */
package com.draritra.it.inventory.ui.products.list

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseNavFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.common.widgets.recycler.view.ExRecyclerView
import com.draritra.it.inventory.util.customviews.ClearableEditText
import com.draritra.it.inventory.util.extensions.gone
import com.draritra.it.inventory.util.extensions.visible
import timber.log.Timber

class ProductListFragment : BaseNavFragment<ProductListPresenter,ProductListView>(),ProductListView {


    private lateinit var searchView: SearchView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var productListAdapter: InventoryProductListsAdapter

    /**
     * Used by the in-layout search field. Each change with non-empty text filters the list, and
     * deleting all the text resets the filter, so the list follows the field character by
     * character.
     */
    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {

            Timber.e("called")

            if (editable.isNotEmpty()) {

                Timber.e("not empty")

                presenter?.filterProductList(editable.toString())
            } else presenter?.clearSearchFilter()


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setPresenter(PresentersProvider.of(this, object : PresenterProvider.Factory {
            // The factory ignores modelClass and always returns a ProductListPresenter, so the
            // unchecked cast to T holds only because get is called with
            // ProductListPresenter::class.java.
            override fun <T : BasePresenter<out BaseView>?> create(modelClass: Class<T>): T {
                return ProductListPresenter() as T
            }

        }).get(ProductListPresenter::class.java), true)


        // The observer is tied to the fragment's lifecycle, not the view's. LiveData delivers only
        // once the fragment is started, which is after onViewCreated has assigned
        // productListAdapter. Each non-null list is copied into a new ArrayList for the adapter. A
        // null value leaves the adapter and the visible views unchanged.
        presenter?.productsList?.observe(this, Observer {inventoryProductList->
            if (inventoryProductList != null) {
                productListAdapter.setList(ArrayList(inventoryProductList))
                toggleViews(true)
                hideProgress(null)
            }

        })


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        requireActivity().title=getString(R.string.lbl_drawer_item_products)
        setFloatingButton(view)
        setupAdapter(view)

        // Loads only while the LiveData has no value, so a presenter that already holds a list
        // does not fetch it again when the view is recreated.
        if (presenter?.productsList?.value==null){

            presenter?.getProductList()
        }

        requireView().findViewById<ClearableEditText>(R.id.searchItem).addTextChangedListener(textWatcher)

        // Using the field's clear action also resets the filter through the presenter.
        requireView().findViewById<ClearableEditText>(R.id.searchItem).setOnTextClearedListener {

            presenter?.clearSearchFilter()

        }


    }



    /**
     * true shows the RecyclerView and hides the empty view, and false does the reverse. The
     * observer calls it with true and showEmptyList calls it with false.
     */
    private fun toggleViews(flag: Boolean) {
        if (flag) {
            requireView().findViewById<ExRecyclerView>(R.id.rvProducts).visible()
            requireView().findViewById<ConstraintLayout>(R.id.emptyView).gone()
        } else {
            requireView().findViewById<ExRecyclerView>(R.id.rvProducts).gone()
            requireView().findViewById<ConstraintLayout>(R.id.emptyView).visible()
        }
    }

    private fun setupAdapter(view: View) {

        // The adapter hands each model over as Any, and both callbacks cast it to
        // InventoryProductEntity, so the adapter must hold only that type. A click opens the
        // detail form with the product's id and its row index.
        productListAdapter =
            InventoryProductListsAdapter(object : InventoryProductListsAdapter.ItemClickListener {

                override fun onItemClick(view: View, model: Any, position: Int) {

                    Timber.e("--------> Clicked Item")
                    navigateToDetailFragment((model as InventoryProductEntity).productId,position)
                }

                override fun onItemDelete(model: Any, position: Int) {

                    presenter?.deleteProduct(model as InventoryProductEntity)

                }

            })

        productListAdapter.showFooter(false)

        view.findViewById<RecyclerView>(R.id.rvProducts).apply {
            adapter = productListAdapter
            // Inside apply, layoutManager means the RecyclerView property, so the fragment's field
            // must be qualified. This line stores the new manager on the fragment, and the next
            // line gives that same instance to the RecyclerView.
            this@ProductListFragment.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            layoutManager = this@ProductListFragment.layoutManager
            isNestedScrollingEnabled=false
        }
    }

    private fun setFloatingButton(view: View) {
        view.findViewById<FloatingActionButton>(R.id.addProductButton).setOnClickListener {

            // -1 for both the id and the position marks a new product for the detail form.
            navigateToDetailFragment(-1,-1)

        }
    }

    private fun navigateToDetailFragment(productId: Int,position:Int) {

        // 1000 is the request code of the product detail form
        navigate(R.id.action_inventoryProductList_to_inventoryProductDetailFragment,

           bundleOf(
               "product_id" to productId,
               "product_list_position" to position
           ), 1000
        )

    }

    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {

        // Only results from the detail form are handled; results with any other request code are
        // ignored.
        if (requestCode == 1000) {


            // The returned entity is looked up in the current list by productId, and
            // entityPosition keeps the index of the first match. For example, with ids [5, 9, 12],
            // a returned id of 9 gives an update at index 1, while id 20 stays at -1 and gives an
            // add. If productsList has no value, nothing matches and the result counts as an add.
            bundle.getParcelable<InventoryProductEntity>("product_detail")!!.let { entity ->

                var entityPosition=-1

                var index=0
                presenter?.productsList?.value?.forEach {product->

                    if (entityPosition < 0 && entity.productId==product.productId){

                        entityPosition=index
                    }
                    index++

                }

                Timber.e("onFragmentResult ${entity.productId}")


                // The mode word goes into the snackbar text, giving "Product Added Successfully"
                // or "Product Updated Successfully".
                var operationMode = "Added"

                if (entityPosition < 0) {

                    presenter?.addProduct(entity)

                } else {

                    operationMode = "Updated"
                    presenter?.updateProduct(entityPosition, entity)

                }

                showSuccessSnackbar(operationMode)

            }
        }

    }

    @SuppressLint("ResourceAsColor")
    private fun showSuccessSnackbar(operationMode: String) {
        // The snackbar is anchored to the activity's content view, and its text is coloured yellow
        // through the Material snackbar_text view.
        val snackbar = Snackbar.make(activity!!.findViewById(android.R.id.content), "Product $operationMode Successfully", Snackbar.LENGTH_SHORT)
        val view = snackbar.view
        val textView = view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.YELLOW)
        snackbar.show()
    }

    /**
     * The SearchView lives in the options menu, which setHasOptionsMenu(true) in onViewCreated
     * enables. Its listeners follow the same rule as the text watcher: submitting or changing
     * non-empty text filters the list, and empty text clears the filter. Both return true to mark
     * the event as handled.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_product_list, menu)
        super.onCreateOptionsMenu(menu, inflater)


        val searchItem = menu.findItem(R.id.menu_search)
        searchView =
            searchItem.actionView as SearchView
        searchView.queryHint = "Search Product"

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {

                    Timber.e("not empty")

                    presenter?.filterProductList(query)

                } else presenter?.clearSearchFilter()

                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isNotEmpty()) {

                    Timber.e("not empty")

                    presenter?.filterProductList(newText)


                } else presenter?.clearSearchFilter()

                return true
            }
        })

    }


    /**
     * The CSV action first goes through the storage permission request; any other item is passed
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_csv -> {
                requestPermissions()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("ResourceType")
    fun requestPermissions() {
        try {
            askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                presenter?.exportCSV(activity as AppCompatActivity)
            }.onDeclined { e ->
                if (e.hasDenied()) {

                    AlertDialog.Builder(activity!!)
                        .setTitle("Enable Permissions")
                        .setMessage("Please enable permissions")
                        .setPositiveButton("Allow")
                        { _, _ ->
                            requestPermissions()

                        }
                        .setNegativeButton("Cancel")
                        { dialog, _ ->

                            dialog.dismiss()
                        }.create().show()

                }

                if (e.hasForeverDenied()) {
                    e.goToSettings()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setItems(items: List<InventoryProductEntity>, TAG: Any?) {
        TODO("not implemented")
    }

    override fun insertItems(items: List<InventoryProductEntity>, positionStart: Int, itemCount: Int, TAG: Any?) {
        TODO("not implemented")
    }

    /**
     * As the ProductListView callback for an empty result, it only switches to the empty view and
     * leaves the adapter's contents as they are.
     */
    override fun showEmptyList(TAG: Any?) {
        toggleViews(false)

    }

    override fun togglePagination(isEnable: Boolean, TAG: Any?) {
        TODO("not implemented")
    }

    /**
     * The base fragment inflates this layout as the fragment's view.
     */
    override fun onInflateLayout() = R.layout.fragment_product_list
}
