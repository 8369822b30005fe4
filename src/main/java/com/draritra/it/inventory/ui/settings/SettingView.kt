/*
 * Settings screen view contract, declaring no members beyond those inherited from BaseView.
 */
package com.draritra.it.inventory.ui.settings

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface SettingView : BaseView {
}
