/*
 * Loads setting entries from CustomSettings.plist in the app directory, gives each known entry an
 * icon by its name, and publishes the list through settingsList. getSettingsList starts a
 * coroutine, signals progress, and creates and runs a CustomSettingReader on Dispatchers.IO. The
 * reader's completion callback fills in icons and sets the LiveData value, and the fragment
 * observes that value.
 */
package com.draritra.it.inventory.ui.settings.settinglist

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl
import com.draritra.it.inventory.ui.settings.CustomSettingModel
import com.draritra.it.inventory.util.Utils
import com.draritra.it.inventory.util.plist.CustomSettingReader

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingListPresenter : BasePresenterImpl<SettingListView>() {

    /**
     * This stays null until the first parse completes. The fragment checks for null to decide
     * whether it needs to start a load.
     */
    val settingsList = MutableLiveData<MutableList<CustomSettingModel>>()



    fun getSettingsList(mContext: Context){
        launch {
        // Progress is hidden by the fragment when the list arrives, not by this presenter.
        onShowProgress(null)
        // The completion callback sets settingsList.value, and LiveData accepts setValue only on
        // the main thread. So the reader must call onCompleteParsing on the main thread.
        withContext(Dispatchers.IO){
                CustomSettingReader(mContext,
                        File(Utils.getApplicationDirPath() + File.separator + "CustomSettings.plist")
                        , false,
                        object : CustomSettingReader.OnCustomSettingParseListener {
                            override fun onCompleteParsing(mList: ArrayList<CustomSettingModel>) {
                                // Icons are set in place on the parsed models. A name missing from
                                // the table keeps whatever icon its model already had, and the
                                // adapter passes that icon to setImageResource.
                                for ((index, value) in mList.withIndex()) {


                                    // Matching is exact and case-sensitive. For example, "Feedback
                                    // Mail" would get no icon, because the table lists "FeedBack
                                    // Mail".
                                    when (value.settingName) {

                                        "Rate the App" -> mList.get(index).setmSettingIcon(R.drawable.icon_rating)
                                        "Share the App" -> mList.get(index).setmSettingIcon(R.drawable.icon_share)
                                        "Import Definition" -> mList.get(index).setmSettingIcon(R.drawable.icon_import_definition)
                                        "App Settings" -> mList.get(index).setmSettingIcon(R.drawable.icon_app_setting)
                                        "Home Page" -> mList.get(index).setmSettingIcon(R.drawable.icon_about_us)
                                        "Suggestion" -> mList.get(index).setmSettingIcon(R.drawable.icon_share)
                                        "FeedBack Mail" -> mList.get(index).setmSettingIcon(R.drawable.icon_feedback)
                                        "About Us" -> mList.get(index).setmSettingIcon(R.drawable.icon_about_us)
                                        "Create BackUp" -> mList.get(index).setmSettingIcon(R.drawable.icon_cloud_sync)
                                    }
                                }
                                // This publishes the whole list at once. The fragment's observer
                                // then hides progress and replaces the adapter's list.
                                settingsList.value = mList
                            }

                        }).execute(CustomSettingReader.READ_FILE_IN_ARRAY)
           }
        }
    }


}
