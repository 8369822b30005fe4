/*
 * Callbacks raised by setting rows: a changed value with its group id and index, or an info click
 * carrying one value or a list of choices.
 */
package com.draritra.it.inventory.util.callbacks;

import android.view.View;

import java.util.ArrayList;

public interface OnCSViewChangeListener {
    public void onValueUpdate(int groupId, int groupIndex, String sValue);
    public void onClick (View v, String sValue);
    public void onClick(View v, ArrayList<String> listItems);
}
