/*
 * Hosts a ZXing camera scanner inside a bottom sheet dialog and hands the first decoded barcode to
 * the registered ScannedListener, then closes. The camera runs only between onResume and onPause,
 * with the result handler registered just before each start. The dialog has no title and no dim,
 * opens fully expanded, and closes on the back key or when dragged to hidden. A ScanItemPresenter
 * is obtained and attached in onViewCreated.
 */
package com.draritra.it.inventory.ui.scan

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.Result
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.common.base.mvp.bottomsheet.BaseBottomSheetDialogFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import me.dm7.barcodescanner.zxing.ZXingScannerView
import timber.log.Timber

class ScanFragment : BaseBottomSheetDialogFragment<ScanItemPresenter, ScanItemView>(),
    ScanItemView,
    ZXingScannerView.ResultHandler {

    /**
     * If this is null when a code is decoded, the result is dropped but the sheet still closes.
     */
    var callback: ScannedListener? = null

    /**
     * Assigned in onCreateView, which runs before onResume and onPause use it.
     */
    lateinit var mScannerView: ZXingScannerView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the base class builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        Timber.tag("ScanFragment").d("onCreateDialog")

        // remove top line on alert dialog
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // A value of 0 leaves the screen behind the sheet at full brightness.
        dialog.window?.setDimAmount(0f);
        // Runs on show, so that findViewById can locate the sheet container inside the dialog.
        dialog.setOnShowListener { d ->
            setupBottomSheetDialog(dialog)
        }

        // Only the key code is checked, not the action, so both the down and up events of one back
        // press reach this branch.
        dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss() // handle button
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mScannerView = ZXingScannerView(activity)   // Programmatically initialize the scanner view
        Timber.tag("ScanFragment").d("onCreateView")
        return mScannerView                        // Set the scanner view as the content view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory returns a ScanItemPresenter whatever class is requested, so the unchecked
        // cast holds only for the get call below.
        val presenter = PresentersProvider.of(
            this,
            object : PresenterProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                    return ScanItemPresenter() as T
                }
            }
        ).get(ScanItemPresenter::class.java)
        this.setPresenter(presenter, true)

        Timber.tag("ScanFragment").d("onViewCreated")
    }

    override fun onResume() {
        super.onResume()
        // Registered before startCamera so that decoded frames reach handleResult.
        mScannerView.setResultHandler(this)
        mScannerView.startCamera()
        Timber.tag("ScanFragment").d("onResume")
    }

    public override fun onPause() {
        super.onPause()
        // Releases the camera on every pause, and onResume starts it again.
        mScannerView.stopCamera()

        Timber.tag("ScanFragment").d("onPause")
    }

    override fun handleResult(rawResult: Result?) {
        Timber.tag("ScanFragment").d("handleResult")
        // The listener is notified before dismiss.
        callback?.onImageScanned(rawResult!!)
        dismiss()
    }

    internal fun setupBottomSheetDialog(dialog: BottomSheetDialog) {
        // If the container is missing, the sheet keeps its default behavior.
        val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (layout != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(layout);
            // Because skipCollapsed is true, a downward drag moves straight to hidden, which the
            // callback turns into dismiss.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        }
    }

    /**
     * Each read builds a new callback object, and setupBottomSheetDialog reads it once.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
        get() = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // All other states are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnScannedListener(callback: ScannedListener) {
        this.callback = callback
    }

    interface ScannedListener {
        fun onImageScanned(rawResult: Result)
    }

    companion object {

        fun newInstance(): ScanFragment {
            return ScanFragment()
        }
    }
}
