/*
 * A RecyclerView subclass that only passes its constructor arguments on to RecyclerView; its two
 * constructors cover creation in code and inflation from layout XML.
 */
package com.draritra.it.inventory.ui.common.widgets.recycler.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView.
 */
public class ExRecyclerView extends RecyclerView {
    public ExRecyclerView(Context context) {
        super(context);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
