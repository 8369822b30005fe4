/*
 * Shows one product for viewing or entry, and returns it to the previous screen on save. The
 * product is either loaded by id or started as a blank entity. It lives in a retained presenter
 * that the data-bound layout reads, and scans and lookups write into it. Tapping a scan icon
 * records which field to fill, asks for camera permission, and then opens a scan dialog. The
 * dialog's result comes back to onImageScanned and goes on to the presenter's checkProductExists.
 * onProductFound and onProductQuickEditView replace the product when they are called through the
 * view contract.
 */
package com.draritra.it.inventory.ui.products.detail

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.solralio.utils.rx.RxViewsClick
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.zxing.Result
import com.phelat.navigationresult.navigateUp
import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.databinding.FragmentProductDetailBinding
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.scan.ScanFragment
import com.draritra.it.inventory.util.Constants
import com.draritra.it.inventory.util.extensions.hideKeyboard
import timber.log.Timber

class ProductDetailFragment : BaseFragment<ProductDetailPresenter, ProductDetailView>(), ProductDetailView,
    ScanFragment.ScannedListener {

    /**
     * Holds -1 until the arguments are read; a missing "product_id" key reads as 0, which takes
     * the blank-entity path.
     */
    public var productId: Int = -1
    public lateinit var binding: FragmentProductDetailBinding
    /**
     * Which field the next scan fills; it is 0 until a scan icon is tapped.
     */
    private var fieldsIdentifier: Int = 0

    override fun onInflateLayout(): Int = R.layout.fragment_product_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, and with it the presenter and productId, survives configuration
        // changes while the view is rebuilt each time.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false)
        val view = binding.root
        // Tying the binding to the view lifecycle means observable values in the layout update
        // only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A view made again for this retained fragment keeps its presenter and the product in it.
        setPresenter(
                presenter ?: PresentersProvider
                        .of(this, object : PresenterProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T =
                                    ProductDetailPresenter() as T
                        })
                        .get(ProductDetailPresenter::class.java),
                true
        )

        // Must come after setPresenter so that the layout is bound to the presenter just chosen.
        binding.presenter = presenter
        setHasOptionsMenu(true)

        requireActivity().title = "Product detail"

        // With no arguments nothing is loaded and product keeps its prior value. With arguments,
        // an id of 0 or less starts a blank entity, unless the product is being edited already.
        arguments?.takeIf { presenter?.product?.value == null }?.apply {
            productId = getInt("product_id")
            Timber.e("Arguments " + arguments?.getInt("product_id"))
            if (productId > 0) {
                presenter?.getProductDetail(productId)
            } else {
                // An id of 0 or less gives the form a new entity to fill in.
                val inventoryProductEntity = InventoryProductEntity()
                presenter?.product?.value = inventoryProductEntity
            }
        }

        // Both scan icons feed one click stream, and the clicked view's id decides which field the
        // scan fills. The id is stored before the permission request because the scan result
        // arrives later, through onImageScanned.
        RxViewsClick.create(
            requireView().findViewById<AppCompatImageView>(R.id.ivProductCodescan),
            requireView().findViewById<AppCompatImageView>(R.id.ivProductSubCodescan)
        ).subscribe { view ->
            when (view.id) {
                R.id.ivProductCodescan -> {
                    fieldsIdentifier = Constants.ScanFieldIdentifier.FIELD_PRODUCT_CODE
                    showPermission()
                }
                R.id.ivProductSubCodescan -> {
                    Timber.e("Scan Fragment")
                    fieldsIdentifier = Constants.ScanFieldIdentifier.FIELD_PRODUCT_SUB_CODE
                    showPermission()
                }
            }
        }
    }

    /**
     * Granting the permission starts the scan. On denial, a dialog offers to ask again, and its
     * Allow button calls this method anew. A permanent denial opens the app's settings screen.
     */
    private fun showPermission() {
        askPermission(Manifest.permission.CAMERA) {
            onStartScan()
        }.onDeclined { e ->
            if (e.hasDenied()) {

                AlertDialog.Builder(activity!!)
                    .setTitle("Eable Permissions")
                    .setMessage("Please enable permissions")
                    .setPositiveButton("Allow") { _, _ ->
                        showPermission()
                    }
                    .setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }

            if (e.hasForeverDenied()) {
                e.goToSettings()
            }
        }
    }

    private fun onStartScan() {
        // Registering this fragment as the listener routes the decoded result back to
        // onImageScanned.
        val dialog = ScanFragment.newInstance()
        dialog.setOnScannedListener(this)
        dialog.show(supportFragmentManager, "scanfragment")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_product_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_save -> {
                Timber.d("Product Saved ")
                hideKeyboard()
                // Only the product code is required. With a code, the current product and the list
                // position go back to the previous screen; the position is null without arguments
                // and 0 when its key is missing.
                if (!binding.productCodeEditText.text.isNullOrEmpty()) {
                    navigateUp(1000, bundleOf(
                        "product_detail" to presenter?.product?.value,
                        "product_list_position" to arguments?.getInt("product_list_position")
                    ))
                } else {
                    binding.productCodeInputLayout.error = "Product code is empty."
                }
                true
            }
            R.id.menu_action_cancel -> {
                Timber.d("Product Saved Cancel")
                // Cancel leaves without sending a result bundle.
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the scan dialog after a code is decoded; the fragment must be attached, because
     * context!! throws otherwise.
     */
    override fun onImageScanned(rawResult: Result) {
        Timber.e(rawResult.text)
        // fieldsIdentifier tells the presenter which field the scanned text is for.
        presenter?.checkProductExists(context!!, rawResult, fieldsIdentifier)
    }

    /**
     * Replacing the product value makes the bound layout show the found entity.
     */
    override fun onProductFound(productItem: InventoryProductEntity) {
        Timber.e("Product Found productid is " + productItem.productId + " productCode is " + productItem.productCode + " productSubCode is " + productItem.productSubCode)
        presenter?.product?.value = productItem
    }

    /**
     * Makes the same replacement as onProductFound, without logging.
     */
    override fun onProductQuickEditView(productItem: InventoryProductEntity) {
        presenter?.product?.value = productItem
    }
}
