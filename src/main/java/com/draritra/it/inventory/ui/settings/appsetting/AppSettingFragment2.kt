/*
 * Builds the app settings screen at runtime from a plist file instead of from XML.
 * onCreatePreferences makes an empty preference screen, wraps the activity in a context themed
 * with its preferenceTheme attribute, and starts a CustomSettingReader on CustomSettings.plist in
 * the application directory, with this fragment as listener. The reader then calls
 * onCompleteParsing, which picks the model keyed "App Settings" and hands off to addViews.
 * addViews turns each of that model's groups into a category holding one preference per supported
 * item. The screen stays empty until that callback runs.
 */
package com.draritra.it.inventory.ui.settings.appsetting

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.settings.CustomSettingModel
import com.draritra.it.inventory.ui.settings.fields.FieldsListFragment
import com.draritra.it.inventory.util.Utils
import com.draritra.it.inventory.util.customviews.CSBaseViewModel
import com.draritra.it.inventory.util.customviews.CSChildPaneModel
import com.draritra.it.inventory.util.customviews.CSMultiValueModel
import com.draritra.it.inventory.util.customviews.CSSwitchModel
import com.draritra.it.inventory.util.customviews.CSTextFieldModel
import com.draritra.it.inventory.util.customviews.CSTitleModel
import com.draritra.it.inventory.util.customviews.preferences.CustomCheckBoxPreference
import com.draritra.it.inventory.util.customviews.preferences.CustomEditTextPreference
import com.draritra.it.inventory.util.customviews.preferences.CustomListPreference
import com.draritra.it.inventory.util.customviews.preferences.CustomPreference
import com.draritra.it.inventory.util.customviews.preferences.CustomPreferenceCategory
import com.draritra.it.inventory.util.plist.CustomSettingReader
import java.io.File
import timber.log.Timber

class AppSettingFragment2 : PreferenceFragmentCompat() ,
    CustomSettingReader.OnCustomSettingParseListener{
    /**
     * Set in onCreatePreferences; the child-pane click listener passes it to the PreferenceScreen
     * it creates.
     */
    var contextThemeWrapper: ContextThemeWrapper? = null
    /**
     * Assigned only in onCompleteParsing and read by addViews; a lateinit read before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var customSettingModel : CustomSettingModel
    private var mFieldsFragment: FieldsListFragment? = null
    private var mCustomSettingModels: ArrayList<CustomSettingModel>? = null
    companion object{
        fun newInstance(): AppSettingFragment2 {
           return AppSettingFragment2()
        }
    }

    /**
     * Receives the parsed models from the reader started in onCreatePreferences.
     */
    override fun onCompleteParsing(aCustomSettingModels: ArrayList<CustomSettingModel>?) {
        // Left before the parse ended: the next view of this screen parses again.
        if (context == null) return
        if (mCustomSettingModels == null)
            mCustomSettingModels = ArrayList<CustomSettingModel>()
        else
            mCustomSettingModels!!.clear()
        // Throws if the reader passes null; only the first model with the key "App Settings" is
        // taken, and later duplicates are ignored.
        for (customSettingModel in aCustomSettingModels!!) {
            if (customSettingModel.getPrefKey() == "App Settings") {
               this.customSettingModel = customSettingModel
                break
            }

        }
        addViews()

    }

    private fun addViews() {

        // Map from group title to that group's items; categories appear in the map's own iteration
        // order.
        val tempCustomList =
            customSettingModel.customGroupPlist
        var tempGroupItems : List<CSBaseViewModel>?= null
        for (tempGroupKey in tempCustomList.keys) {
            tempGroupItems = tempCustomList[tempGroupKey]
            // One category per group, titled with the group key and attached to the screen before
            // its items are added to it.
            val preferenceCategory = CustomPreferenceCategory(context!!)
            preferenceCategory.title = tempGroupKey
            preferenceScreen.addPreference(preferenceCategory)
            // Each item is matched by its runtime type; any type not tested below adds nothing.
            for ((position, viewModel) in tempGroupItems!!.withIndex()) {
                if (tempGroupItems[position] is CSTextFieldModel) {
                    val customEditTextPreference = CustomEditTextPreference(context!!)
                    val tempElementModel = tempGroupItems[position] as CSTextFieldModel
                    customEditTextPreference.key = tempElementModel.prefKey
                    customEditTextPreference.title = tempElementModel.title
                    // The summary shows the plist value, which also becomes the default used when
                    // the key has no stored value yet.
                    customEditTextPreference.summary = tempElementModel.value
                    customEditTextPreference.setDefaultValue(tempElementModel.value)
                    customEditTextPreference.dialogTitle = tempElementModel.title
                    preferenceCategory.addPreference(customEditTextPreference)

                } else if (tempGroupItems[position] is CSSwitchModel) {
                    val customCheckBoxPreference = CustomCheckBoxPreference(context!!)
                    val tempElementModel = tempGroupItems[position] as CSSwitchModel
                    customCheckBoxPreference.title = tempElementModel.title
                    customCheckBoxPreference.key = tempElementModel.prefKey
                    // The match is case-sensitive: only exactly "ON" checks the box, so "on" or
                    // "OFF" leave it unchecked.
                    customCheckBoxPreference.isChecked = tempElementModel.value.equals("ON")
                    preferenceCategory.addPreference(customCheckBoxPreference)

                } else if (tempGroupItems[position] is CSMultiValueModel) {
                    val customListPreference = CustomListPreference(context!!)
                    val tempElementModel = tempGroupItems[position] as CSMultiValueModel
                    val titleList = tempElementModel.titles
                    // Titles become the visible entries and values become the stored entryValues;
                    // the two are paired by index, so titles[1] is shown for values[1].
                    val titleArray  = titleList.toTypedArray<CharSequence?>()

                    val valueList = tempElementModel.values
                    val valueArray  = valueList.toTypedArray<CharSequence?>()
                    customListPreference.title = tempElementModel.title
                    customListPreference.dialogTitle = tempElementModel.title
                    customListPreference.entries=titleArray
                    customListPreference.entryValues=valueArray
                    customListPreference.key = tempElementModel.prefKey
                    // The summary is the raw value, not its matching title.
                    customListPreference.summary =tempElementModel.value
                    preferenceCategory.addPreference(customListPreference)
                }else if(tempGroupItems[position] is CSChildPaneModel){
                    val customPreference = CustomPreference(context!!)
                    val tempElementModel = tempGroupItems[position] as CSChildPaneModel
                   customPreference.title = tempElementModel.title
                    customPreference.key = tempElementModel.prefKey
                    // Returning true marks the click as handled, so no further click handling runs
                    // for this preference.
                    customPreference.onPreferenceClickListener =
                        object : Preference.OnPreferenceClickListener {

                            override fun onPreferenceClick(preference: Preference?): Boolean {
                                PreferenceScreen(contextThemeWrapper,null)
                                Timber.e("preference " + preference?.key)
                                return true
                            }
                        }
                        preferenceCategory.addPreference(customPreference)
                }else if(tempGroupItems[position] is CSTitleModel){
                    // Title items are only logged; no preference is added for them.
                    Timber.e("Titlemodel")
                }
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context: Context? = activity
        preferenceScreen =
            preferenceManager.createPreferenceScreen(context!!)
        val typedValue = TypedValue()
        // If the attribute is not resolved, typedValue keeps its default resource id and the
        // wrapper is built with that id.
        if(context != null && context.theme != null) {
            context.theme.resolveAttribute(
                R.attr.preferenceTheme,
                typedValue,
                true
            )
        }
        contextThemeWrapper =
            ContextThemeWrapper(context, typedValue.resourceId)
        // The last argument is the listener, so the parse result comes back to onCompleteParsing.
        val customSettingReader = CustomSettingReader(
            context,
            File(Utils.getApplicationDirPath(), "CustomSettings.plist"),
            false,
            this
        )
        // READ_FOR_APPSETTING chooses the reader's app-setting mode.
        customSettingReader.execute(CustomSettingReader.READ_FOR_APPSETTING)
    }
}
