/*
 * Contract the fragment implements so a presenter can hand it a loaded list of field groups.
 */
package com.draritra.it.inventory.ui.settings.fields

import com.draritra.it.inventory.data.entity.fields.FieldsList
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseListView

interface FieldsListView : BaseListView<FieldsList> {

    fun onFieldListReceived(inventoryList: List<FieldsList>)
}
