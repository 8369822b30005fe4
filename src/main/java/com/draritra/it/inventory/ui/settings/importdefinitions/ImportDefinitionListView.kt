/*
 * Narrows the generic list view contract to rows of plain strings.
 */
package com.draritra.it.inventory.ui.settings.importdefinitions

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseListView

interface ImportDefinitionListView : BaseListView<String>
