package com.draritra.it.inventory.ui.common.widgets.recycler.decoration;

import android.content.Context;

/**
 * A line between rows, in the theme's list divider.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
