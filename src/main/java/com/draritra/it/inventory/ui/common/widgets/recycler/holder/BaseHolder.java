/*
 * Row holder for one item: bind(item, position) takes the Context from the row's own view and
 * hands it to the subclass's bind, and clear is left for subclasses to define.
 */
package com.draritra.it.inventory.ui.common.widgets.recycler.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that shows one item.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item, int position) {
        bind(itemView.getContext(), item, position);
    }

    public abstract void bind(Context context, T item, int position);

    public abstract void clear();
}
