/*
 * Adds the divider layout to a given parent while it is being built. Because the parent is
 * non-null, inflate attaches the inflated views to that parent, not to this view.
 */
package com.draritra.it.inventory.util.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draritra.it.inventory.R;

public class Divider extends View {
    public Divider(Context context, ViewGroup parent) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_divider, parent);
    }
}
