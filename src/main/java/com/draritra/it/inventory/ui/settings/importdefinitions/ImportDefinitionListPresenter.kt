/*
 * Builds a fixed list of three import definition names from string resources, using the caller's
 * context, and publishes it through a LiveData that the fragment observes. Assigning value
 * directly means getImportDefinitionList must be called on the main thread.
 */
package com.draritra.it.inventory.ui.settings.importdefinitions

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

class ImportDefinitionListPresenter : BasePresenterImpl<ImportDefinitionListView>() {

    val importDefinitionList: MutableLiveData<List<String>> = MutableLiveData()

    fun getImportDefinitionList(context: Context) {
        val list: List<String> = arrayListOf(context.getString(R.string.import_list), context.getString(R.string.import_items), context.getString(R.string.import_products))
        importDefinitionList.value = list
    }

}
