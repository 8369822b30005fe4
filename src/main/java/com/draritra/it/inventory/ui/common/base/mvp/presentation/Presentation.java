package com.draritra.it.inventory.ui.common.base.mvp.presentation;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

/**
 * A screen part that has a layout and a host activity.
 */
public interface Presentation {
    @LayoutRes
    int onInflateLayout();

    FragmentActivity getBaseActivity();
}
