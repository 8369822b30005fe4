package com.draritra.it.inventory.ui.common.widgets.recycler.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row with nothing to bind, such as the loading row.
 */
public class SimpleHolder extends RecyclerView.ViewHolder {
    public SimpleHolder(View itemView) {
        super(itemView);
    }
}
