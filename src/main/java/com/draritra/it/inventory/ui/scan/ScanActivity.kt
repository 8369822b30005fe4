package com.draritra.it.inventory.ui.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solralio.utils.router.ActivityBuilder
import com.solralio.utils.router.Router
import com.google.zxing.Result
import com.draritra.it.inventory.ui.AppBaseActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Full-screen scanner that returns the first decoded text to its caller and then closes itself.
 */
class ScanActivity : AppBaseActivity<ScanItemPresenter, ScanItemView>(), ScanItemView, ZXingScannerView.ResultHandler {

    private var mScannerView: ZXingScannerView? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mScannerView = ZXingScannerView(this)   // Programmatically initialize the scanner view
        setContentView(mScannerView)            // Set the scanner view as the content view
    }

    override fun onResume() {
        super.onResume()
        mScannerView!!.setResultHandler(this) // Register ourselves as a handler for scan results.
        // The camera runs only between onResume and onPause, so it is released whenever the screen
        // leaves the foreground.
        mScannerView!!.startCamera()          // Start camera on resume
    }

    public override fun onPause() {
        super.onPause()
        mScannerView!!.stopCamera()           // Stop camera on pause
    }

    override fun handleResult(rawResult: Result) {
        val returnIntent = Intent()
        // Callers read the decoded text from the "scanned_value" extra, so renaming this key
        // breaks them.
        returnIntent.putExtra("scanned_value", rawResult.getText())
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    companion object {

        /**
         * Callers get the text only if they start this screen for a result.
         */
        fun route(): ActivityBuilder<*> {
            return Router.activity(ScanActivity::class.java)
        }
    }
}
