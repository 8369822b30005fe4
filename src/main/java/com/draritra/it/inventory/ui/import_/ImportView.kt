package com.draritra.it.inventory.ui.import_

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

/**
 * Outcome of a product import, called by the presenter on the main thread.
 */
interface ImportView : BaseView {
    fun onImportComplete()
    fun onImportError()
}
