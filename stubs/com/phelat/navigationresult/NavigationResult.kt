/*
 * Stand-in for the NavigationResult library (not served by a registry here): a fragment that
 * navigates with a request code gets back the bundle that the destination hands to navigateUp,
 * with only the members the app calls.
 */
package com.phelat.navigationresult

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

abstract class FragmentResultActivity : AppCompatActivity() {
    internal var pendingResult: Pair<Int, Bundle>? = null

    @IdRes
    abstract fun getNavHostFragmentId(): Int
}

open class BundleFragment : Fragment() {
    private var requestCode: Int? = null

    fun navigate(@IdRes resId: Int, bundle: Bundle?, requestCode: Int) {
        this.requestCode = requestCode
        findNavController().navigate(resId, bundle)
    }

    open fun onFragmentResult(requestCode: Int, bundle: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as? FragmentResultActivity ?: return
        val result = activity.pendingResult ?: return
        if (result.first == requestCode) {
            activity.pendingResult = null
            requestCode = null
            onFragmentResult(result.first, result.second)
        }
    }
}

fun Fragment.navigateUp(requestCode: Int, bundle: Bundle) {
    val activity = requireActivity() as FragmentResultActivity
    activity.pendingResult = requestCode to bundle
    Navigation.findNavController(activity, activity.getNavHostFragmentId()).navigateUp()
}
