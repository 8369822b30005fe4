/*
 * Prepares app data on first launch. getItemList starts a coroutine that moves to the IO
 * dispatcher, then takes two steps in order. First it copies the CustomSettings.plist asset into
 * the application directory and saves its settings. Then it builds the default field-column
 * groups. Both steps reach shared preferences: the column setup reads and clears the
 * "field_column_selection" flag, and initAppSettings reads the plist only when no app settings are
 * stored yet.
 */
package com.draritra.it.inventory.util

import android.content.Context
import android.util.Log

import com.draritra.it.inventory.R
import com.draritra.it.inventory.data.entity.fields.FieldsList
import com.draritra.it.inventory.data.entity.fields.FieldsList.FieldsItems
import com.draritra.it.inventory.util.plist.AppSettingPreference
import com.draritra.it.inventory.util.plist.CustomSettingReader
import com.draritra.it.inventory.util.rx.RxSharedPreferences
import com.draritra.it.inventory.util.rx.preferences.FieldsColumnPreferences

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirstLaunchController(private val mContext: Context) :
  CoroutineScope {
  private val TAG = FirstLaunchController::class.java.simpleName
  private val parentJob = Job()
  /**
   * Coroutines launched here start on the main thread under parentJob, so getItemList moves its
   * file and preference work to the IO dispatcher itself.
   */
  override val coroutineContext: CoroutineContext
    get() = parentJob + Dispatchers.Main

  fun getItemList() {
    launch {
      withContext(Dispatchers.IO) {
        // do copyAssertFileTOSDCard process
        copyAssertFileTOSDCard()
        // set field list
        setUpFeildsList(mContext)
      }
    }
  }

  /*
    * This method copy assert file to SDCard
    */
  private fun copyAssertFileTOSDCard() {
    val assetFileName: String = "CustomSettings.plist"
    try {
      Utils.copyAssertFileTOSDCard(
        mContext, assetFileName, Utils.getApplicationDirPath()
      )
    } catch (e: Exception) {
      // A failed copy skips the reading of the plist, but getItemList still goes on to
      // setUpFeildsList.
      return
    }
    val customSettingReader =
      CustomSettingReader(
        mContext, File(
          Utils.getApplicationDirPath() + File.separator +
              "CustomSettings.plist"
        )
      )
    // Saves with UPDATE_SETTING, whereas initAppSettings uses execute with OVERRIDE_SETTING.
    customSettingReader.saveAppSetting(CustomSettingReader.UPDATE_SETTING)
  }


  fun setUpFeildsList(context: Context) {
    val fieldsColumnPreferences = FieldsColumnPreferences()

    //added static value of label list with default values
    val strings = context.resources.getStringArray(R.array.fieldsListColumns)
    //added static value of key list with label list respectively with default values
    val inventoryTaskListKeys = context.resources.getStringArray(R.array.fieldsListKeys)

    val fieldsList = ArrayList<FieldsList>()


    val selectedList = ArrayList<FieldsItems>()
    // The group order matters: later code adds selected items to fieldsList[0] and unselected ones
    // to fieldsList[1].
    fieldsList.add(FieldsList("Selected", selectedList))

    val unSelectedList = ArrayList<FieldsItems>()
    fieldsList.add(FieldsList("UnSelected", unSelectedList))

    // The flag defaults to true, so the defaults are built once; after it is set to false, later
    // calls do nothing.
    if (RxSharedPreferences.getBoolean("field_column_selection", true)) {
      // Keys are read by the same index as the labels, so the key array needs at least as many
      // entries. With 5 labels, positions 0 and 1 become selected and positions 2 to 4 unselected.
      for ((position, string) in strings.withIndex()) {
        //initialize the first 2 item values to selected list items
        if (position < 2) {
          val selectedItem = FieldsItems(
              inventoryTaskListKeys[position],
              string,
              true,
              null,
              false
          )
          fieldsList[0]
              .fieldItems.add(position, selectedItem)
        } else {
          //initialize other labels to unselected list labels
          val selectedItem = FieldsItems(
              inventoryTaskListKeys[position],
              string,
              false,
              null,
              true
          )

          fieldsList[1]
              .fieldItems.add(selectedItem)
        }
      }
      // If saving throws, the flag below stays true and the next call builds the columns again.
      fieldsColumnPreferences.addAllColumn(
          context, fieldsList
      )
      //initialize the property of default columns setup for first time
      RxSharedPreferences.putValue("field_column_selection", false)
          .blockingAwait()
    }
  }

  /*
    * Read CustomSettings.plist from the application directory
    * when no app settings are stored yet
    */
  fun initAppSettings() {
    if (!AppSettingPreference.isPreferenceAvailable(mContext)) {
      Log.i(TAG, "InitAppSetting() :  Called ..... when appsetting not available")
      val customSettingReader =
        CustomSettingReader(
          mContext, File(
            Utils.getApplicationDirPath() + File.separator +
                "CustomSettings.plist"
          )
        )
      customSettingReader.execute(CustomSettingReader.OVERRIDE_SETTING)
    }
  }
}
