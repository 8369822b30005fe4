package com.draritra.it.inventory.ui.common.widgets.recycler.listeners;

import android.view.View;

/**
 * Told of a tap on a row of a {@link com.draritra.it.inventory.ui.common.widgets.recycler.adapter.RecyclerListAdapter}.
 */
public interface OnItemClickListener<T> {
    void onItemClickListener(View view, int position, T object, View[] viewsToAnimate);
}
