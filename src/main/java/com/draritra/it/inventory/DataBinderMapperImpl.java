/*
 * Tells data binding which binding class to build for a layout, and which layout a root tag
 * belongs to, for fragment_product_detail alone. Any other layout id gives null, views with
 * several roots are not bound here, and an unknown tag maps to layout id 0.
 */
package com.draritra.it.inventory;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draritra.it.inventory.databinding.FragmentProductDetailBindingImpl;

/**
 * Finds the binding class of the app's data-bound layout, fragment_product_detail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PRODUCT_DETAIL_TAG = "layout/fragment_product_detail_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_product_detail) {
            if (PRODUCT_DETAIL_TAG.equals(view.getTag())) {
                return new FragmentProductDetailBindingImpl(component, view);
            }
            // A view of this layout with any other tag throws instead of returning null, so a
            // mismatched inflation fails at once.
            throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return PRODUCT_DETAIL_TAG.equals(tag) ? R.layout.fragment_product_detail : 0;
    }

    /** The binding variables: 1 is the layout's presenter. */
    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the _all entry; ids above 1 give null.
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "presenter";
            default:
                return null;
        }
    }
}
