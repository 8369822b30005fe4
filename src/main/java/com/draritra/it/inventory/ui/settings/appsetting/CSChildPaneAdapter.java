package com.draritra.it.inventory.ui.settings.appsetting;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The titles of a multi-value setting, one row each.
 */
public class CSChildPaneAdapter extends ArrayAdapter<String> {
    public CSChildPaneAdapter(Context context, List<String> titles) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
