/*
 * View contract for scan screens, with no members beyond BaseView.
 */
package com.draritra.it.inventory.ui.scan

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface ScanItemView : BaseView
