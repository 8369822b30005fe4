/*
 * The view type that FAQPresenter works with; it adds nothing to BaseView.
 */
package com.draritra.it.inventory.ui.faq

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface FAQView : BaseView
