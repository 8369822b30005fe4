/*
 * Contract that the settings fragment implements: it adds a list-loaded callback to the generic
 * list-view methods, which are typed on SettingsList.
 */
package com.draritra.it.inventory.ui.settings.settinglist

import com.draritra.it.inventory.data.entity.SettingsList
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseListView
import com.draritra.it.inventory.ui.settings.CustomSettingModel

interface SettingListView : BaseListView<SettingsList> {

    /** Called when the setting list has been loaded. */

    fun onSettingListReceived(settingList: MutableList<CustomSettingModel>)
}
