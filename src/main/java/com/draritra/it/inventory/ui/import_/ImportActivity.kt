/*
 * Takes a file handed to the app through the launching intent, copies it into the app cache once
 * storage permissions are granted, and lets the user choose what to import from it. onCreate gets
 * the presenter and starts requestPermissions. The granted branch copies the intent's content into
 * cacheDir and passes the copy to processFileType, which shows the choice dialog. The products
 * choice hands the file to ImportPresenter.processCSVForProducts, which answers through
 * onImportComplete or onImportError. A declined request shows a retry dialog, or opens the
 * settings if the permissions were denied for good.
 */
package com.draritra.it.inventory.ui.import_

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.AppBaseActivity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.faq.FAQActivity
import com.draritra.it.inventory.util.CommonUtils
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ImportActivity : AppBaseActivity<ImportPresenter, ImportView>(), ImportView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory only says how to build an ImportPresenter when the provider needs a new one;
        // the provider is keyed to this activity.
        val presenter = PresentersProvider.of(this, object : PresenterProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : BasePresenter<out BaseView>?> create(modelClass: Class<T>): T {
                return ImportPresenter() as T
            }
        }).get(ImportPresenter::class.java)
        setPresenter(presenter, true)

        Timber.e("onCreate() : " + intent.dataString)

        // The import starts only from the permission callback, so nothing is read before the
        // permissions are answered.
        requestPermissions()
    }

    fun requestPermissions() {
        askPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            //all permissions already granted or just granted
            Timber.e("Permission Granted")
            // The data may be null when the activity is started without a file; that case is
            // turned into an import error below.
            val uri: Uri? = intent.data
            var path = uri?.path

            Timber.e("File Path " + path)

            var file_name = "output.csv"

            // The copy always goes to the same cache file, so each import overwrites the previous
            // one.
            val file = File(cacheDir, file_name)
            try {
                // A missing URI or an unopenable stream becomes a FileNotFoundException, which the
                // IOException handler below reports as an import error.
                val inputStream = contentResolver.openInputStream(uri ?: throw FileNotFoundException("no data"))
                    ?: throw FileNotFoundException(path)
                val outputStream = FileOutputStream(file)
                // use closes both streams even if copyTo throws.
                inputStream.use { input ->
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: IOException) {
                // No data, or data that cannot be opened or read, is an import error.
                onImportError()
                // Returning here stops processFileType from being shown a partly written or empty
                // copy.
                return@askPermission
            }

            processFileType(file)
        }.onDeclined { e ->
            if (e.hasDenied()) {
                //the list of denied permissions
                AlertDialog.Builder(this)
                    .setTitle("Enable Permissions")
                    .setMessage("Please enable permissions")
                    .setPositiveButton("Allow") { dialog, which ->
                        requestPermissions()
                    }
                    .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
                    .create()
                    .show()

            }

            // The retry dialog cannot help here, so the user is sent to the app's settings page.
            if (e.hasForeverDenied()) {
                //the list of forever denied permissions, user has check 'never ask again'
                // you need to open setting manually if you really need it
                e.goToSettings();
            }
        }

    }

    /**
     * The cached copy is always named "output.csv", which contains ".csv", so the import choice
     * dialog is shown for every file copied.
     */
    private fun processFileType(afTargetFile: File) {
        //Find Extension Type Of File
        var strFileName = afTargetFile.name

        //Process File Type Of File

        //CSV
        if (strFileName.contains(ImportPresenter.STR_IMPORT_EXTN_CSV)) {
            val dialog = dialogProvider!!.showMessage(this, R.string.app_name, R.string.import_description)
            dialog.showPositiveButton(getString(R.string.import_list), View.OnClickListener {
                Timber.e("Lists Imports")
                dialog.dismiss()
            })
            // Only the products choice goes on to the presenter; the dialog is closed before
            // parsing starts.
            dialog.showNegativeButton(true, getString(R.string.import_products), View.OnClickListener {
                Timber.e("Products Imports")
                dialog.dismiss()
                presenter?.processCSVForProducts(afTargetFile)
            })
        }
    }

    override fun onInflateLayout() = R.layout.activity_splash

    override fun onImportComplete() {
        Timber.e("Import Complete")
        // finishAffinity clears this task, so Back does not return to the import screen.
        FAQActivity.route().start(this)
        finishAffinity()
    }

    override fun onImportError() {
        Timber.e("Import Error")
        CommonUtils.showErrorDialog(this, getString(R.string.error_import))
    }

}
