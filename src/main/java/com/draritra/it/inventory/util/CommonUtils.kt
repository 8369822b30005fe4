package com.draritra.it.inventory.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.draritra.it.inventory.R
import io.reactivex.Observable
import java.io.File
import kotlin.math.pow

object CommonUtils {

    /**
     * Get device id of a app
     *
     * @param context: activity or context
     */
    fun getDeviceId(context: Context): String? {
        // Returns null when the setting has no value, hence the nullable result.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Get version code of a app
     *
     * @param context: activity or context
     * @return: version code of an app
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context: Context): Long {
        val versionCode: Long
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28 (P). Older releases give an int that is widened here.
        versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }

        return versionCode
    }

    /**
     * Get URL of an app
     *
     * @param context: activity or context
     */
    fun getAppURL(context: Context): String {
        return "https://play.google.com/store/apps/details?id=" + context.packageName
    }

    /**
     * Check if device is currently connected to a WI-FI network or a Mobile network
     *
     * @param context: activity or context
     * @return: true if device connected with the WI-FI or Mobile network else false
     */
    fun checkInternetConnection(context: Context): Observable<Boolean> {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // Read once at call time. The Observable emits this one value and completes, so later
        // network changes are not reported.
        val isConnected = networkInfo != null && networkInfo.isConnected
        return Observable.just(isConnected)
    }

    /**
     * Display error dialog
     *
     * @param context: activity or context
     * @param message: error message
     */
    fun showErrorDialog(context: Context, message: String): AlertDialog.Builder {
        // Not cancelable, so the only way to close the dialog is the OK button.
        val localBuilder = AlertDialog.Builder(context, R.style.AppTheme_Dialog)
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.lbl_okay)
            ) { dialog, _ -> dialog.dismiss() }

        // The message is set on the created and shown dialog, not on the builder that is returned.
        val alertDialog = localBuilder.create()
        alertDialog.setMessage(message)
        alertDialog.show()
        return localBuilder
    }

    /**
     * Scale the number down by 1000 and round it to the given number of decimal places
     */
    @Throws(Throwable::class)
    fun round(aObject: Any, aPlaces: Int): Double {
        // A non-Number throws NullPointerException and a negative aPlaces throws
        // IllegalArgumentException. For example, round(2468, 1) scales to 2.468, then 24.68 rounds
        // to 25 and gives 2.5.
        val aDouble = if (aObject is Number) aObject.toDouble() else null
        if (aDouble == null) {
            throw NullPointerException()
        } else {
            val aMultiplicand = aDouble * 0.001
            if (aPlaces >= 0) {
                // Going through toLong drops any fraction left by pow, so the factor is a whole
                // power of ten.
                val factor = 10.0.pow(aPlaces.toDouble()).toLong().toDouble()
                return java.lang.Math.round(aMultiplicand * factor) / factor
            } else {
                throw IllegalArgumentException()
            }
        }
    }

    
    fun shareFileViaEmail(
            aContext: Context, strTo: String?, strSubject: String?, strMsg: String?,
            filePath: String?
    ) {
        // SENDTO with a mailto: URI limits the matching handlers to email apps.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "text/plain"
        intent.data = Uri.parse("mailto:")
        if (strTo != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(strTo))
        }
        if (strSubject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, strSubject)
        }
        if (strMsg != null) {
            intent.putExtra(Intent.EXTRA_TEXT, strMsg)
        }
        // Url File Path
        if (filePath != null) {
            // A blank or whitespace-only path attaches nothing.
            val hasFilePath = filePath.trim().isNotEmpty()
            if (hasFilePath) intent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.fromFile(File(filePath))
            )
        }
        // If no app can handle the intent, nothing is shown and the call returns quietly.
        if (intent.resolveActivity(aContext.packageManager) != null) {
            aContext.startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * Open the store page of the app, falling back to the web page if no store app is available
     *
     * @param activity: activity used to start the intent
     * @param packageName: package name of the app to rate
     */

    fun rateApp(
        activity: AppCompatActivity,
        packageName: String
    ) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    fun shareApp(
        activity: AppCompatActivity,
        packageName: String
    ) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out Inventory Business at: https://play.google.com/store/apps/details?id=$packageName")
        sendIntent.type = "text/plain"
        // No chooser and no resolve check, so the default handler for text/plain is started.
        activity.startActivity(sendIntent)
    }

    fun moreApps(
        activity: AppCompatActivity
    ) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000")))
    }
}
