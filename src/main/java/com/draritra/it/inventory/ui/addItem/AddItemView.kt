package com.draritra.it.inventory.ui.addItem

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

/**
 * Marker view type of the add-item dialog; declares nothing beyond BaseView.
 */
interface AddItemView : BaseView
