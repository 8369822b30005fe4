package com.draritra.it.inventory.ui.addItem

import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenterImpl

/**
 * Adds nothing to BasePresenterImpl; it gives the add-item dialog its own presenter type.
 */
class AddItemPresenter : BasePresenterImpl<AddItemView>()
