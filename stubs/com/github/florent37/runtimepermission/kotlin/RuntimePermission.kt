/*
 * Stand-in for the runtime-permission-kotlin library (not served by a registry here): it checks
 * the permissions and asks the system for the missing ones, with only the members the app calls.
 */
package com.github.florent37.runtimepermission.kotlin

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    KotlinRuntimePermission(this, permissions.toList(), acceptedblock).also { it.ask() }

fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    requireActivity().askPermission(*permissions, acceptedblock = acceptedblock)

class KotlinRuntimePermission(
    private val activity: FragmentActivity,
    private val permissions: List<String>,
    private val accepted: (PermissionResult) -> Unit
) {
    private var declined: ((PermissionResult) -> Unit)? = null

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission {
        declined = block
        return this
    }

    internal fun ask() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            accepted(PermissionResult(activity, permissions, emptyList(), emptyList()))
        } else {
            val fragment = PermissionFragment()
            fragment.request = this
            fragment.permissions = missing.toTypedArray()
            activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNowAllowingStateLoss()
        }
    }

    internal fun onResult(permissions: Array<out String>, grantResults: IntArray) {
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            accepted(PermissionResult(activity, this.permissions, emptyList(), emptyList()))
        } else {
            val (askAgain, forever) = denied.partition { activity.shouldShowRequestPermissionRationale(it) }
            declined?.invoke(PermissionResult(activity, this.permissions, askAgain, forever))
        }
    }
}

/** Asks the system for the permissions and hands the answer back. */
class PermissionFragment : Fragment() {
    internal var request: KotlinRuntimePermission? = null
    internal var permissions: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        if (request == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        request?.onResult(permissions, grantResults)
    }

    companion object {
        const val TAG = "runtime_permission"
        private const val REQUEST_CODE = 23
    }
}

class PermissionResult internal constructor(
    private val activity: FragmentActivity,
    val permissions: List<String>,
    val denied: List<String>,
    val foreverDenied: List<String>
) {
    fun hasDenied() = denied.isNotEmpty()

    fun hasForeverDenied() = foreverDenied.isNotEmpty()

    fun goToSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
