/*
 * Holds typed references to every view in the product detail layout, plus one bindable presenter
 * variable. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists.
 * Overloads without a component argument delegate to their component-taking twin with
 * DataBindingUtil.getDefaultComponent(), so both paths share one code route. setPresenter is
 * abstract and getPresenter reads mPresenter, so callers fetch the views from the fields and hand
 * over a presenter after creating the binding.
 */
package com.draritra.it.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.draritra.it.inventory.R;
import com.draritra.it.inventory.ui.products.detail.ProductDetailPresenter;

/**
 * Every view field is final and assigned once in the constructor, so a binding keeps the same view
 * objects for its whole life; a new layout instance needs a new binding.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding{
    @NonNull
    public final TextInputEditText countEditText;
    @NonNull
    public final TextInputLayout countInputLayout;
    @NonNull
    public final TextInputEditText groupEditText;
    @NonNull
    public final TextInputLayout groupInputLayout;
    @NonNull
    public final TextInputEditText imageUrlEditText;
    @NonNull
    public final TextInputLayout imageUrlInputLayout;
    @NonNull
    public final TextInputEditText info1EditText;
    @NonNull
    public final TextInputLayout info1UrlInputLayout;
    @NonNull
    public final TextInputEditText info2EditText;
    @NonNull
    public final TextInputLayout info2UrlInputLayout;
    @NonNull
    public final TextInputEditText info3EditText;
    @NonNull
    public final TextInputLayout info3UrlInputLayout;
    @NonNull
    public final TextInputEditText info4EditText;
    @NonNull
    public final TextInputLayout info4UrlInputLayout;
    /**
     * Unlike the other views, these two are AppCompatImageView rather than text inputs, and they
     * have no paired TextInputLayout field.
     */
    @NonNull
    public final AppCompatImageView ivProductCodescan;
    @NonNull
    public final AppCompatImageView ivProductSubCodescan;
    @NonNull
    public final TextInputLayout name1InputLayout;
    @NonNull
    public final TextInputLayout name2InputLayout;
    @NonNull
    public final TextInputEditText productCodeEditText;
    @NonNull
    public final TextInputLayout productCodeInputLayout;
    @NonNull
    public final TextInputEditText productName1EditText;
    @NonNull
    public final TextInputEditText productName2EditText;
    @NonNull
    public final TextInputEditText productSubcodeEditText;
    @NonNull
    public final TextInputLayout productSubcodeInputLayout;
    @NonNull
    public final TextInputEditText purchasingPriceEditText;
    @NonNull
    public final TextInputLayout purchasingPriceInputLayout;
    /**
     * The scroll container is exposed so callers can reach it directly, for example to scroll the
     * form, without calling findViewById.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextInputEditText singlePriceEditText;
    @NonNull
    public final TextInputLayout singlePriceInputLayout;
    @NonNull
    public final TextInputEditText spotEditText;
    @NonNull
    public final TextInputLayout spotInputLayout;
    @NonNull
    public final TextInputEditText unitEditText;
    @NonNull
    public final TextInputLayout unitInputLayout;

    @Bindable
    protected ProductDetailPresenter mPresenter;

    /**
     * The view arguments are assigned to fields by position, so a caller must pass them in exactly
     * this order; swapping two views of the same type would compile but wire the wrong views.
     */
    protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextInputEditText countEditText, TextInputLayout countInputLayout, TextInputEditText groupEditText,
                                           TextInputLayout groupInputLayout, TextInputEditText imageUrlEditText, TextInputLayout imageUrlInputLayout,
                                           TextInputEditText info1EditText, TextInputLayout info1UrlInputLayout, TextInputEditText info2EditText,
                                           TextInputLayout info2UrlInputLayout, TextInputEditText info3EditText, TextInputLayout info3UrlInputLayout,
                                           TextInputEditText info4EditText, TextInputLayout info4UrlInputLayout, AppCompatImageView ivProductCodescan,
                                           AppCompatImageView ivProductSubCodescan, TextInputLayout name1InputLayout, TextInputLayout name2InputLayout,
                                           TextInputEditText productCodeEditText, TextInputLayout productCodeInputLayout, TextInputEditText productName1EditText,
                                           TextInputEditText productName2EditText, TextInputEditText productSubcodeEditText, TextInputLayout productSubcodeInputLayout,
                                           TextInputEditText purchasingPriceEditText, TextInputLayout purchasingPriceInputLayout, NestedScrollView scrollContent,
                                           TextInputEditText singlePriceEditText, TextInputLayout singlePriceInputLayout, TextInputEditText spotEditText,
                                           TextInputLayout spotInputLayout, TextInputEditText unitEditText, TextInputLayout unitInputLayout) {
        // Java requires the superclass constructor to run first; it receives the binding
        // component, the root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.countEditText = countEditText;
        this.countInputLayout = countInputLayout;
        this.groupEditText = groupEditText;
        this.groupInputLayout = groupInputLayout;
        this.imageUrlEditText = imageUrlEditText;
        this.imageUrlInputLayout = imageUrlInputLayout;
        this.info1EditText = info1EditText;
        this.info1UrlInputLayout = info1UrlInputLayout;
        this.info2EditText = info2EditText;
        this.info2UrlInputLayout = info2UrlInputLayout;
        this.info3EditText = info3EditText;
        this.info3UrlInputLayout = info3UrlInputLayout;
        this.info4EditText = info4EditText;
        this.info4UrlInputLayout = info4UrlInputLayout;
        this.ivProductCodescan = ivProductCodescan;
        this.ivProductSubCodescan = ivProductSubCodescan;
        this.name1InputLayout = name1InputLayout;
        this.name2InputLayout = name2InputLayout;
        this.productCodeEditText = productCodeEditText;
        this.productCodeInputLayout = productCodeInputLayout;
        this.productName1EditText = productName1EditText;
        this.productName2EditText = productName2EditText;
        this.productSubcodeEditText = productSubcodeEditText;
        this.productSubcodeInputLayout = productSubcodeInputLayout;
        this.purchasingPriceEditText = purchasingPriceEditText;
        this.purchasingPriceInputLayout = purchasingPriceInputLayout;
        this.scrollContent = scrollContent;
        this.singlePriceEditText = singlePriceEditText;
        this.singlePriceInputLayout = singlePriceInputLayout;
        this.spotEditText = spotEditText;
        this.spotInputLayout = spotInputLayout;
        this.unitEditText = unitEditText;
        this.unitInputLayout = unitInputLayout;
    }

    /**
     * Accepts null, which leaves the binding with no presenter; how the value is stored and
     * applied is left to the implementing subclass.
     */
    public abstract void setPresenter(@Nullable ProductDetailPresenter presenter);

    @Nullable
    public ProductDetailPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Passing a non-null root lets the inflated views take layout parameters from that parent;
     * attachToRoot decides whether they are also added to it right away.
     */
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Delegates to the deprecated overload below with the default component, keeping a single
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // The layout resource id is fixed here, so this binding can only ever be created for
        // fragment_product_detail.
        return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater,
                        R.layout.fragment_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree is returned unattached and no
        // parent supplies its layout parameters.
        return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater,
                        R.layout.fragment_product_detail, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_product_detail layout; this
     * overload supplies the default component.
     */
    public static FragmentProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind call is checked against the same layout id; its result is cast to
        // this abstract type, so callers get the typed view fields.
        return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
    }
}
