/*
 * Keeps the product detail screen's text fields and a ProductDetailPresenter's product LiveData in
 * step, in both directions. executeBindings reads the InventoryProductEntity held by
 * presenter.getProduct() and writes twelve of its string properties into the matching edit texts.
 * Twelve InverseBindingListeners copy user edits back into that same entity through its setters. A
 * three-bit mDirtyFlags, always touched inside synchronized(this), records why a rebind is due:
 * 0x1 when the observed LiveData changes, 0x2 when a presenter is set, 0x4 on full invalidation.
 * setPresenter, onChangePresenterProduct and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.draritra.it.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draritra.it.inventory.R;
import com.draritra.it.inventory.ui.products.detail.ProductDetailPresenter;

/**
 * Has one variable, the presenter, and observes one LiveData registered as local field 0. Every
 * view reference is handed to the superclass constructor, so this class adds only the inverse
 * listeners, the dirty mask and the binding pass.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 0 to 13 come from
     * binding tags instead, and the constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for the group field. On a text change it reads groupEditText and stores the
     * text with setGroup on the entity currently inside presenter.getProduct(). It changes the
     * entity in place and never calls setValue on the LiveData, so on its own it sets no dirty bit
     * and triggers no rebind.
     */
    private InverseBindingListener groupEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called from the text watcher that executeBindings attaches. Text set by the binding's
        // own setText also reaches this method and writes the value that was just read back into
        // the entity.
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getGroup()
            //         is presenter.getProduct().getValue().setGroup((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(groupEditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            // With no presenter bound the edit is dropped. The field keeps its text, but no model
            // receives it.
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                // If getProduct() returns null there is no entity to update, and the typed text
                // stays only in the view.
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    // An empty LiveData leaves nothing to update. When a product is posted later,
                    // bit 0x1 makes the next pass overwrite this field with the entity's value,
                    // replacing what the user typed.
                    if (presenterProductGetValueJavaLangObjectNull) {




                        // The cast changes nothing because callbackArg_0 is already a String. The
                        // setter receives the full current text, not just the characters that
                        // changed.
                        presenterProductGetValue.setGroup(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded chain as the group listener, linking imageUrlEditText to
     * setProductImageUrl. The text is stored as typed, with no check that it is a valid URL.
     */
    private InverseBindingListener imageUrlEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getProductImageUrl()
            //         is presenter.getProduct().getValue().setProductImageUrl((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(imageUrlEditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        // A write here is not seen by anything observing the LiveData, because the
                        // LiveData is never re-posted.
                        presenterProductGetValue.setProductImageUrl(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links info1EditText to setInformation1. The view's text is read through getTextString at the
     * moment of the change.
     */
    private InverseBindingListener info1EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getInformation1()
            //         is presenter.getProduct().getValue().setInformation1((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(info1EditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        // When any link in the chain is null, execution never reaches this line
                        // and the value is lost for the model.
                        presenterProductGetValue.setInformation1(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links info2EditText to setInformation2 through the same three null checks: presenter,
     * LiveData, then value.
     */
    private InverseBindingListener info2EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getInformation2()
            //         is presenter.getProduct().getValue().setInformation2((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(info2EditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        presenterProductGetValue.setInformation2(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links info3EditText to setInformation3. The entity it writes to is whichever one the
     * LiveData holds when the edit happens, not the one shown at the last rebind.
     */
    private InverseBindingListener info3EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getInformation3()
            //         is presenter.getProduct().getValue().setInformation3((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(info3EditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        presenterProductGetValue.setInformation3(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links info4EditText to setInformation4. If the LiveData was given a new entity but no rebind
     * has run yet, the edit goes into the new entity.
     */
    private InverseBindingListener info4EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getInformation4()
            //         is presenter.getProduct().getValue().setInformation4((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(info4EditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        presenterProductGetValue.setInformation4(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links productCodeEditText to setProductCode. An empty field stores the text as it stands,
     * and nothing in this listener rejects it. The empty-code message is set up on the surrounding
     * layout in executeBindings.
     */
    private InverseBindingListener productCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getProductCode()
            //         is presenter.getProduct().getValue().setProductCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productCodeEditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        // This is the only path from the product code field into the model.
                        // Without the watcher attached in the 0x4 branch, edits would stay in the
                        // view.
                        presenterProductGetValue.setProductCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links productName1EditText to setName1. The view sits in bindings slot 4.
     */
    private InverseBindingListener productName1EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getName1()
            //         is presenter.getProduct().getValue().setName1((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productName1EditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        presenterProductGetValue.setName1(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links productName2EditText to setName2. The view sits in bindings slot 5.
     */
    private InverseBindingListener productName2EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getName2()
            //         is presenter.getProduct().getValue().setName2((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productName2EditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        presenterProductGetValue.setName2(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links productSubcodeEditText to setProductSubCode. The view sits in bindings slot 3, and
     * slot 15 holds its input layout.
     */
    private InverseBindingListener productSubcodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getProductSubCode()
            //         is presenter.getProduct().getValue().setProductSubCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productSubcodeEditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        presenterProductGetValue.setProductSubCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links spotEditText to setSpot. The view sits in bindings slot 8.
     */
    private InverseBindingListener spotEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getSpot()
            //         is presenter.getProduct().getValue().setSpot((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(spotEditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        presenterProductGetValue.setSpot(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Links unitEditText to setUnit. The view sits in bindings slot 6, and slot 19 holds its
     * layout.
     */
    private InverseBindingListener unitEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getProduct().getValue().getUnit()
            //         is presenter.getProduct().getValue().setUnit((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(unitEditText);
            // localize variables for thread safety
            // presenter
            ProductDetailPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getProduct()
            androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
            // presenter.getProduct() != null
            boolean presenterProductJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.getProduct()
                presenterProduct = presenter.getProduct();
                // presenter.getProduct() != null
                presenterProductJavaLangObjectNull = (presenterProduct) != (null);
                if (presenterProductJavaLangObjectNull) {


                    // presenter.getProduct().getValue()
                    com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = presenterProduct.getValue();
                    // presenter.getProduct().getValue() != null
                    boolean presenterProductGetValueJavaLangObjectNull = false;
                    // presenter.getProduct().getValue() != null
                    presenterProductGetValueJavaLangObjectNull = (presenterProductGetValue) != (null);
                    if (presenterProductGetValueJavaLangObjectNull) {




                        // This is the last of the twelve inverse paths. The price and count fields
                        // have no listener here, so the entity gets no value from them through
                        // this binding.
                        presenterProductGetValue.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    static {
        // With no included layouts, mapBindings resolves every slot from tags or from
        // sViewsWithIds.
        sIncludes = null;

        // Nineteen id-only views fill slots 14 to 32. Together with the tagged slots 0 to 13 that
        // makes 33, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id ivProductCodescan is stored at slot 14, and the
        // constructor casts bindings[14] to AppCompatImageView.
        sViewsWithIds.put(R.id.ivProductCodescan, 14);
        sViewsWithIds.put(R.id.product_subcode_input_layout, 15);
        sViewsWithIds.put(R.id.ivProductSubCodescan, 16);
        sViewsWithIds.put(R.id.name1_input_layout, 17);
        sViewsWithIds.put(R.id.name2_input_layout, 18);
        sViewsWithIds.put(R.id.unit_input_layout, 19);
        sViewsWithIds.put(R.id.single_price_input_layout, 20);
        // single_price_edit_text (slot 21) gets a field but no setText or watcher in
        // executeBindings, so its contents are not synced with the entity here.
        sViewsWithIds.put(R.id.single_price_edit_text, 21);
        sViewsWithIds.put(R.id.purchasing_price_input_layout, 22);
        // purchasing_price_edit_text (slot 23) is like the single price field: reachable through
        // the binding, but bound to no entity property.
        sViewsWithIds.put(R.id.purchasing_price_edit_text, 23);
        sViewsWithIds.put(R.id.group_input_layout, 24);
        sViewsWithIds.put(R.id.spot_input_layout, 25);
        sViewsWithIds.put(R.id.count_input_layout, 26);
        // count_edit_text (slot 27) is passed first to the superclass constructor, and it too has
        // no text binding in this class.
        sViewsWithIds.put(R.id.count_edit_text, 27);
        sViewsWithIds.put(R.id.image_url_input_layout, 28);
        sViewsWithIds.put(R.id.info1_url_input_layout, 29);
        sViewsWithIds.put(R.id.info2_url_input_layout, 30);
        sViewsWithIds.put(R.id.info3_url_input_layout, 31);
        // Slot 32 is the highest index, which is why the array has 33 entries.
        sViewsWithIds.put(R.id.info4_url_input_layout, 32);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from the start. The
     * constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view hierarchy once and returns 33 slots. It puts the root in
     * slot 0, tagged views in 1 to 13, and id-table views in 14 to 32.
     */
    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is read here, so the static block must have filled it before any instance
        // is built, which class initialisation guarantees.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Does the actual wiring. The array comes from the public constructor, and each slot is cast
     * to the view type its superclass field expects.
     */
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass how many observable local fields to track, here only the
        // product LiveData. The arguments are positional, so a swapped index would give a field
        // the wrong view or fail with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            );
        // Clears the tags of the fourteen views found by tag (slots 0 to 13), since they were
        // needed only for the lookup in mapBindings.
        this.groupEditText.setTag(null);
        this.imageUrlEditText.setTag(null);
        this.info1EditText.setTag(null);
        this.info2EditText.setTag(null);
        this.info3EditText.setTag(null);
        this.info4EditText.setTag(null);
        this.productCodeEditText.setTag(null);
        // productCodeInputLayout is in slot 1. It is a tagged view because executeBindings passes
        // it to the onTextChanged extension.
        this.productCodeInputLayout.setTag(null);
        this.productName1EditText.setTag(null);
        this.productName2EditText.setTag(null);
        this.productSubcodeEditText.setTag(null);
        // scrollContent is slot 0, the NestedScrollView at the root of the layout.
        this.scrollContent.setTag(null);
        this.spotEditText.setTag(null);
        this.unitEditText.setTag(null);
        // Attaches this binding to the root view, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Runs last so the first pass sees bit 0x4. That pass fills all twelve texts and attaches
        // every watcher. Without it no watcher would exist until a later invalidateAll.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing. Because both checks in executeBindings
     * include 0x4, a full pass does all the work that 0x1 or 0x2 would have done.
     */
    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags happens under this lock, which setPresenter,
        // onChangePresenterProduct, hasPendingBindings and executeBindings share.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock. It schedules a binding pass and does not run executeBindings
        // itself.
        requestRebind();
    }

    /**
     * Reports true between any flag-setting call and the next executeBindings, which zeroes the
     * flags while holding the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for binding variables by id. For example, setVariable(1, p) calls
     * setPresenter(p) and returns true. setVariable(5, p) changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-null object of another type fails this cast with a ClassCastException, while
            // null is accepted and clears the presenter.
            setPresenter((ProductDetailPresenter) variable);
        }
        else {
            // Lets callers that try ids on several bindings tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then clears all twelve fields and stops observing the old
     * product LiveData, because every read in executeBindings is null-guarded.
     */
    @Override
    public void setPresenter(@Nullable ProductDetailPresenter Presenter) {
        // The field is assigned before the flag is set, so a pass triggered by this call already
        // reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x2 is set. For example, with flags at 0, a call here leaves 0x2, so the
            // pass rewrites the texts (0x2 & 0x7 is non-zero) but skips the watcher branch (0x2 &
            // 0x4 is 0).
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that property id 1, the presenter, has
        // changed.
        notifyPropertyChanged(1);
        // Schedules the pass that re-reads getProduct() and re-registers the LiveData for the new
        // presenter.
        super.requestRebind();
    }

    /**
     * Called when an observed local field changes. Returning true makes the framework schedule a
     * rebind, and returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot used with updateLiveDataRegistration in executeBindings.
            // The constructor declares only one, so no other case exists.
            case 0 :
                return onChangePresenterProduct((androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which is how a change to the LiveData as a whole is reported. Any
     * other id returns false and leaves the flags unchanged.
     */
    private boolean onChangePresenterProduct(androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> PresenterProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read getValue() and rewrite all twelve texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass: it reads the presenter's current product and pushes its values into
     * the views, and on full invalidation it also attaches the watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and gets its own pass instead of being wiped by a late reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so if any link in the chain is missing, setText receives
        // null and clears the field.
        java.lang.String presenterProductGetInformation3 = null;
        androidx.lifecycle.MutableLiveData<com.draritra.it.inventory.data.entity.product.InventoryProductEntity> presenterProduct = null;
        java.lang.String presenterProductGetInformation1 = null;
        java.lang.String presenterProductGroup = null;
        java.lang.String presenterProductProductSubCode = null;
        java.lang.String presenterProductSpot = null;
        java.lang.String presenterProductProductImageUrl = null;
        java.lang.String presenterProductName2 = null;
        java.lang.String presenterProductProductCode = null;
        java.lang.String presenterProductGetInformation4 = null;
        java.lang.String presenterProductGetInformation2 = null;
        // mPresenter is read once, so every read in this pass uses the same presenter.
        com.draritra.it.inventory.ui.products.detail.ProductDetailPresenter presenter = mPresenter;
        java.lang.String presenterProductName1 = null;
        java.lang.String presenterProductUnit = null;
        com.draritra.it.inventory.data.entity.product.InventoryProductEntity presenterProductGetValue = null;

        // 0x7 covers all three bits, so any cause of dirtiness reloads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                // getProduct() is called on every pass, so a presenter that hands out a different
                // LiveData object is followed on the next rebind.
                if (presenter != null) {
                    // read presenter.product
                    presenterProduct = presenter.getProduct();
                }
                // Called even when presenterProduct is null, which drops the observer on any
                // previously observed LiveData. A new instance replaces the old registration.
                // LiveData changes reach onFieldChange only once a lifecycle owner has been set on
                // this binding.
                updateLiveDataRegistration(0, presenterProduct);


                // An empty LiveData leaves presenterProductGetValue null, and every text stays
                // null.
                if (presenterProduct != null) {
                    // read presenter.product.value
                    presenterProductGetValue = presenterProduct.getValue();
                }


                // All twelve getters are read together, so one pass shows a single, consistent
                // state of the entity.
                if (presenterProductGetValue != null) {
                    // read presenter.product.value.name1
                    presenterProductName1 = presenterProductGetValue.getName1();
                    // read presenter.product.value.information3
                    presenterProductGetInformation3 = presenterProductGetValue.getInformation3();
                    // read presenter.product.value.information1
                    presenterProductGetInformation1 = presenterProductGetValue.getInformation1();
                    // read presenter.product.value.productSubCode
                    presenterProductProductSubCode = presenterProductGetValue.getProductSubCode();
                    // read presenter.product.value.spot
                    presenterProductSpot = presenterProductGetValue.getSpot();
                    // read presenter.product.value.productImageUrl
                    presenterProductProductImageUrl = presenterProductGetValue.getProductImageUrl();
                    // read presenter.product.value.name2
                    presenterProductName2 = presenterProductGetValue.getName2();
                    // read presenter.product.value.productCode
                    presenterProductProductCode = presenterProductGetValue.getProductCode();
                    // read presenter.product.value.information4
                    presenterProductGetInformation4 = presenterProductGetValue.getInformation4();
                    // read presenter.product.value.information2
                    presenterProductGetInformation2 = presenterProductGetValue.getInformation2();
                    // read presenter.product.value.group
                    presenterProductGroup = presenterProductGetValue.getGroup();
                    // read presenter.product.value.unit
                    presenterProductUnit = presenterProductGetValue.getUnit();
                }
        }
        // Uses the same mask as the read block, so texts are written exactly when values were
        // read, including the all-null case.
        if ((dirtyFlags & 0x7L) != 0) {

            // setText compares with the view's current text and returns early when they are equal.
            // That stops the inverse listener from firing for unchanged values. A changed value
            // still fires the watcher and writes the same value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupEditText, presenterProductGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageUrlEditText, presenterProductProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info1EditText, presenterProductGetInformation1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info2EditText, presenterProductGetInformation2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info3EditText, presenterProductGetInformation3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info4EditText, presenterProductGetInformation4);
            // The product code shown here is the entity's value. The empty-code message on the
            // surrounding layout is set up separately, in the 0x4 branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCodeEditText, presenterProductProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName1EditText, presenterProductName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName2EditText, presenterProductName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubcodeEditText, presenterProductProductSubCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotEditText, presenterProductSpot);
            // Order does not matter among these twelve calls, since each one touches only its own
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitEditText, presenterProductUnit);
        }
        // Reached only when bit 0x4 is set, that is on the first pass and after invalidateAll.
        // setPresenter and LiveData changes do not reinstall watchers. setTextWatcher removes the
        // watcher it added before, so repeated invalidation does not stack them.
        if ((dirtyFlags & 0x4L) != 0) {

            // With the three optional callbacks null, only the inverse listener is installed. It
            // is called after each text change in groupEditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.imageUrlEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, imageUrlEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.info1EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, info1EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.info2EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, info2EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.info3EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, info3EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.info4EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, info4EditTextandroidTextAttrChanged);
            // Attaching watchers after the setText calls above means the first fill does not call
            // the inverse listeners, because the watchers are not yet attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productCodeEditTextandroidTextAttrChanged);

            // Passes productCodeInputLayout and the literal message to the onTextChanged extension
            // in ViewExtentionsKt. Being in this branch, it runs on the first pass and on each
            // invalidateAll, but not when only the presenter or product changes.
            com.draritra.it.inventory.util.extensions.ViewExtentionsKt.onTextChanged(this.productCodeInputLayout, "Product code is empty.");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productName1EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productName1EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productName2EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productName2EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productSubcodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSubcodeEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spotEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spotEditTextandroidTextAttrChanged);
            // Finishes the set of twelve watchers, one for each listener field declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unitEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitEditTextandroidTextAttrChanged);
        }
    }

}
