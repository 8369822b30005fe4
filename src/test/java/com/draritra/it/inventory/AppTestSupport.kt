package com.draritra.it.inventory

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.draritra.it.inventory.ui.faq.FAQActivity
import com.draritra.it.inventory.ui.splash.SplashActivity
import com.draritra.it.inventory.util.plist.AppSettingPreference
import com.draritra.it.inventory.util.rx.RxSharedPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Starts the app from its launcher activity and follows it to the home screen. */
fun startApp(): ActivityController<FAQActivity> {
    // AsyncTask's serial executor outlives a test, and a task cut off at a test's end would block
    // every later one: tasks run on the thread that starts them.
    org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor { it.run() }
    // The app keeps its settings file open for the process; each test is a new install.
    AppSettingPreference::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    val next = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(FAQActivity::class.java, next).setup().also { awaitFirstLaunchSetup() }
}

/** Waits for the first launch's background work: the settings copied into the preferences and the scan fields stored. */
fun awaitFirstLaunchSetup() {
    waitUntil({ "the first launch setup did not finish: " + RxSharedPreferences.getBoolean("field_column_selection", true) + " " + AppSettingPreference.isPreferenceAvailable(appContext) }) {
        !RxSharedPreferences.getBoolean("field_column_selection", true) && AppSettingPreference.isPreferenceAvailable(appContext)
    }
    idle()
}

/** Runs the main thread's work, giving background work time, until done() holds; fails with the message after 10 s. */
fun waitUntil(failure: () -> String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline, failure)
        idle()
        Thread.sleep(20)
    }
}

/** Runs what is posted to the main thread. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Builds the activity that the given one started last. */
fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(from).nextStartedActivity
    require(intent.component?.className == type.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup().also { idle() }
}

val appContext: android.app.Application get() = RuntimeEnvironment.getApplication()

/** The row (a direct child of a RecyclerView) that shows the text. */
fun android.view.View.rowWithText(text: String): android.view.View {
    var view: android.view.View = findViewWithText(text) ?: error("no \"$text\" on screen")
    while ((view.parent as? android.view.View) !is androidx.recyclerview.widget.RecyclerView) {
        view = view.parent as android.view.View
    }
    return view
}

fun android.view.View.findViewWithText(text: String): android.view.View? {
    if (this is android.widget.TextView && this.text.toString() == text && isShown) return this
    if (this is android.view.ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
    }
    return null
}

/** Starts the app and opens the list from the Lists tab. */
fun openList(name: String, before: (FAQActivity) -> Unit = {}): org.robolectric.android.controller.ActivityController<com.draritra.it.inventory.ui.items.InventoryItemActivity> {
    val home = startApp().get()
    before(home)
    home.findViewById<android.view.View>(R.id.rvFAQs).rowWithText(name).performClick()
    return follow(home, com.draritra.it.inventory.ui.items.InventoryItemActivity::class.java).also { awaitLoad(it.get()) }
}

/** Waits for the coroutines of the screen's presenters (its own and its fragments'), such as a list's load. */
fun awaitLoad(screen: androidx.fragment.app.FragmentActivity) = waitUntil({ "the screen's loading did not finish" }) {
    (listOf<Any>(screen) + screen.supportFragmentManager.allFragments()).none { it.presenterJob()?.children?.any() == true }
}

private fun androidx.fragment.app.FragmentManager.allFragments(): List<androidx.fragment.app.Fragment> =
    fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

private fun Any.presenterJob(): kotlinx.coroutines.Job? {
    var type: Class<*>? = javaClass
    while (type != null && type.declaredFields.none { it.name == "presenter" }) type = type.superclass
    val presenter = type?.getDeclaredField("presenter")?.apply { isAccessible = true }?.get(this)
    return (presenter as? kotlinx.coroutines.CoroutineScope)?.coroutineContext?.get(kotlinx.coroutines.Job)
}

/** The view of the dialog fragment shown under the tag. */
fun androidx.fragment.app.FragmentActivity.dialogView(tag: String): android.view.View {
    idle()
    return (supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).requireView()
}

fun android.view.View.type(id: Int, text: String) = findViewById<android.widget.TextView>(id).setText(text)
