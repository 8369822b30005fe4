/*
 * View contract for app settings; it adds nothing beyond BaseView.
 */
package com.draritra.it.inventory.ui.settings.appsetting

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface AppSettingView : BaseView
