/*
 * Robolectric tests of the settings screen, reached from the home drawer's settings item. The
 * settings list and its panes are filled from a plist that is read in the background, so every
 * step is wrapped in settle(). open() clicks a list row and returns the nav host that holds the
 * resulting pane. find() and findAll() then search that pane by view class. The tests check the
 * list rows, that app settings are stored in AppSettingPreference and shown again, that checked
 * scan fields reach FieldsColumnPreferences, and the import definition kinds.
 */
package com.draritra.it.inventory.ui.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import com.draritra.it.inventory.R
import com.draritra.it.inventory.findViewWithText
import com.draritra.it.inventory.follow
import com.draritra.it.inventory.idle
import com.draritra.it.inventory.rowWithText
import com.draritra.it.inventory.startApp
import com.draritra.it.inventory.util.customviews.CSMultiValue
import com.draritra.it.inventory.util.customviews.CSSwitch
import com.draritra.it.inventory.util.customviews.CSTextField
import com.draritra.it.inventory.util.plist.AppSettingPreference
import com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a freshly started
     * SettingsActivity.
     */
    private val screen: SettingsActivity = startApp().get().let { home ->
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.faqNavigationView).menu.findItem(R.id.nav_settings))
        follow(home, SettingsActivity::class.java).get()
    }

    /** Lets the plist reader's background work finish and its result reach the screen. */
    private fun settle() {
        // Each round runs UI tasks, including delayed ones, sleeps, then idles. A result posted by
        // the background thread during the sleep is picked up in the next round.
        repeat(5) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
            Thread.sleep(50)
            idle()
        }
    }

    private fun open(name: String): View {
        settle()
        screen.findViewById<View>(R.id.rvSettings).rowWithText(name).performClick()
        settle()
        // The returned pane is the nav host that holds whichever settings screen the row opened.
        return screen.findViewById(R.id.settingNavHostFragment)
    }

    /**
     * first() throws NoSuchElementException when the pane has no view of the type.
     */
    private fun <T : View> View.find(type: Class<T>): T = findAll(type).first()

    /**
     * The search is depth-first and puts the view itself before its children, so find() returns
     * the first match in tree order.
     */
    private fun <T : View> View.findAll(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll(type) } } ?: emptyList())

    @Test
    fun theSettingsListComesFromThePlist() {
        settle()
        val list = screen.findViewById<View>(R.id.rvSettings)
        list.rowWithText("App Settings")
        list.rowWithText("Import Definition")
    }

    @Test
    fun appSettingsAreSavedAndShownAgain() {
        val pane = open("App Settings")
        assertNotNull(pane.findViewWithText("SCANNING"))
        // The first text field is the barcode delimiter. Its default "|" is what ScanFragmentTest
        // splits on.
        val delimiter = pane.find(CSTextField::class.java).findViewById<TextView>(R.id.edtItemValue)
        assertEquals("|", delimiter.text.toString())
        // The text is set between gaining and losing focus. The test expects the value to be saved
        // when focus leaves the field.
        delimiter.requestFocus()
        delimiter.text = ";"
        delimiter.clearFocus()
        // Clicking the switch turns scanSound off.
        pane.find(CSSwitch::class.java).findViewById<CompoundButton>(R.id.toggleItemValue).performClick()
        pane.find(CSMultiValue::class.java).findViewById<View>(R.id.ivInfo).performClick()
        settle()
        val options = pane.find(ListView::class.java)
        // Picking row 1 of the options list is expected to set exportFormat to "pdf".
        options.performItemClick(options.getChildAt(1), 1, 1)
        settle()

        assertEquals(";", AppSettingPreference.getProductBarcodeDelimiter(screen))
        assertEquals("OFF", AppSettingPreference.getValueFromKey(screen, null, "scanSound"))
        assertEquals("pdf", AppSettingPreference.getValueFromKey(screen, null, "exportFormat"))

        // After going back and opening the pane again, the values shown are reloaded from the
        // stored preferences.
        screen.onBackPressed()
        settle()
        val again = open("App Settings")
        assertEquals(";", again.find(CSTextField::class.java).findViewById<TextView>(R.id.edtItemValue).text.toString())
        assertEquals(false, again.find(CSSwitch::class.java).findViewById<CompoundButton>(R.id.toggleItemValue).isChecked)
    }

    @Test
    fun aFieldCheckedInTheChildPaneIsSavedAsAScanField() {
        val pane = open("App Settings")
        // The ivInfo icon whose grandparent is not a CSMultiValue opens the scan-field child pane
        // rather than an options list.
        pane.findAll(View::class.java).first { it.id == R.id.ivInfo && it.parent.parent !is CSMultiValue }.performClick()
        settle()
        pane.findViewById<View>(R.id.rvFields).rowWithText("Name 1").findViewById<CompoundButton>(R.id.cbSelection).performClick()
        settle()
        shadowOf(screen).clickMenuItem(R.id.action_save)
        settle()
        // The save menu adds the checked Name 1 after the default productCode and productSubCode
        // scan fields.
        assertEquals(listOf("productCode", "productSubCode", "name1"),
            FieldsColumnPreferences().getSelectedItemColumns(screen)!!.fieldItems.map { it.columnKey })
    }

    @Test
    fun importDefinitionsListTheirThreeKinds() {
        val pane = open("Import Definition")
        val rows = pane.findViewById<View>(R.id.rvImportDefinitions)
        listOf("Lists", "Items", "Products").forEach { rows.rowWithText(it) }
    }
}
