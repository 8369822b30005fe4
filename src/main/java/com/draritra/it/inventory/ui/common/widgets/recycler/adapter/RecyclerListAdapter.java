/*
 * Base adapter that holds a list of items and can add one loading row after them. getItemCount
 * adds the footer to the list size, and getItemViewType marks the position just past the list as
 * TYPE_FOOTER. The two-argument onBindViewHolder passes only item rows, with their model, to the
 * subclass's three-argument version. Taps reach the listener through callOnItemClick.
 */
package com.draritra.it.inventory.ui.common.widgets.recycler.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draritra.it.inventory.ui.common.widgets.recycler.listeners.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of items, with an optional loading row (view type 99) at the end.
 */
public abstract class RecyclerListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_FOOTER = 99;
    private List<T> list = new ArrayList<>();
    private boolean footer;
    private OnItemClickListener<T> onItemClickListener;

    public abstract void onBindViewHolder(VH holder, T model, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            onBindViewHolder(holder, list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer shown and three items, position 3 equals list.size() and gets
        // TYPE_FOOTER, and every item row gets view type 0.
        return position == list.size() ? TYPE_FOOTER : 0;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        setList(list, true);
    }

    /** The list is kept, not copied; notify tells the rows at once. */
    public void setList(List<T> list, boolean notify) {
        this.list = list == null ? new ArrayList<>() : list;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void showFooter(boolean show) {
        if (footer != show) {
            footer = show;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected void callOnItemClick(RecyclerView.ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // The adapter position can be NO_POSITION while a row is being laid out or removed, and
        // the footer's position equals list.size(), so both are skipped before the list is
        // indexed.
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION && position < list.size()) {
            onItemClickListener.onItemClickListener(view, position, list.get(position), new View[]{view});
        }
    }
}
