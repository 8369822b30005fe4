/*
 * A labeled text entry row: a layout with an edit field and a label, set up from XML attributes or
 * from a CSTextFieldModel. The model constructor resolves the label, picks the input type from the
 * keyboard type and secure flag, and preloads the stored value from AppSettingPreference, parsed
 * as HTML. When the field loses focus, its plain text is sent to the OnCSViewChangeListener with
 * the model's group id and group index. Nothing is reported while the user is typing.
 */
package com.draritra.it.inventory.util.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.draritra.it.inventory.R;
import com.draritra.it.inventory.util.callbacks.OnCSViewChangeListener;
import com.draritra.it.inventory.util.plist.AppSettingPreference;

public class CSTextField extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {

    private AppCompatEditText medtValue;
    private TextView mtxtLabel;
    private CSTextFieldModel mTextFieldModel;
    private OnCSViewChangeListener mChangeListener;
    private CSTitle viewNextCounterValue;
    public CSTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_cstextfield, this, true);

        medtValue = (AppCompatEditText)findViewById(R.id.edtItemValue);
        mtxtLabel = (TextView)findViewById(R.id.txtItemKey);

        if(attrs!=null) {
            // Only attributes present in XML are visited. The input type and IME options are raw
            // integers passed straight to the edit field.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CSTextField);
            for (int i = 0; i < attributes.length(); i++) {
                int attr = attributes.getIndex(i);
                switch (attr) {
                    case R.styleable.CSTextField_textFieldValue:
                        medtValue.setText(Html.fromHtml(attributes.getString(attr)));
                        break;
                    case R.styleable.CSTextField_textFieldInputType:
                        medtValue.setInputType(attributes.getInt(attr, EditorInfo.TYPE_NULL));
                        break;
                    case R.styleable.CSTextField_textFieldImeOptions:
                        medtValue.setImeOptions(attributes.getInt(attr, EditorInfo.IME_ACTION_NONE));
                        break;
                }
            }
            attributes.recycle();
        }
    }

    public CSTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CSTextField(Context context, CSTextFieldModel  m) {
        super(context, null);
        initView(context, null);

        this.mTextFieldModel = m;
        // The label uses the preference key as a string resource name. A missing or empty resource
        // falls back to the model title, and an empty title keeps the layout's label.
        if (mTextFieldModel.getPrefKey()!=null) {
            int resId = context.getResources().getIdentifier(mTextFieldModel.getPrefKey(), "string", context.getPackageName());
            if (resId == 0 || TextUtils.isEmpty(getResources().getString(resId)))  {
                if (!TextUtils.isEmpty(mTextFieldModel.getTitle()))
                    mtxtLabel.setText(Html.fromHtml(mTextFieldModel.getTitle()));
            }else{
                mtxtLabel.setText(Html.fromHtml(getResources().getString(resId)));
            }
        } else {
            if (!TextUtils.isEmpty(mTextFieldModel.getTitle()))
                mtxtLabel.setText(Html.fromHtml(mTextFieldModel.getTitle()));
        }

        // Keyboard type rules: null, "Alphabet" or "" give plain text; "Number Pad", "Number" or
        // "NumberPad" give digits; any other string leaves the input type from the layout
        // unchanged. Any non-null secure value, even "NO", adds the password variation of the
        // chosen class.
        if (mTextFieldModel.getKeyBoardType()!=null && !mTextFieldModel.getKeyBoardType().equals("Alphabet")) {

            if (mTextFieldModel.getKeyBoardType().equals("")) {
                if (mTextFieldModel.getSecure()!=null){
                    medtValue.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    medtValue.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            } else if (mTextFieldModel.getKeyBoardType().equals("Number Pad") || mTextFieldModel.getKeyBoardType().equals("Number") || mTextFieldModel.getKeyBoardType().equals("NumberPad")) {
                if (mTextFieldModel.getSecure()!=null){
                    medtValue.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                } else {
                    medtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        } else {
            if (mTextFieldModel.getSecure()!=null){
                medtValue.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                medtValue.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }

        // A null stored value leaves the field as inflated. Otherwise the value is parsed as HTML,
        // so entities and tags are rendered rather than shown literally.
        String pref_val = AppSettingPreference.getValueFromKey(context, mTextFieldModel.getValue(), mTextFieldModel.getPrefKey());
        if(pref_val!=null) {
            medtValue.setText(Html.fromHtml(pref_val));
        }
        // Only this constructor registers the focus listener, so a field built from XML never
        // reports changes and never reaches the model in onFocusChange.
        medtValue.setOnFocusChangeListener(this);
    }

    /**
     * The value is rendered as HTML and getValue returns the plain text, so markup does not
     * round-trip. For example, "a&amp;b" reads back as "a&b".
     */
    public void setValue(String value){
        medtValue.setText(Html.fromHtml(value));
    }

    public String getValue(){
        return medtValue.getText().toString();
    }

    /**
     * Returns this, so the listener can be set in the same expression that builds the field.
     */
    public CSTextField setOnCSViewChangeListener(OnCSViewChangeListener listener){
        mChangeListener = listener;
        return this;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Because reporting happens only when focus is lost, an edit is not delivered until the
        // user moves to another view. The text is sent as plain text, not HTML.
        if(!hasFocus){
            if(mChangeListener!=null){
                mChangeListener.onValueUpdate(mTextFieldModel.getGroupId(), mTextFieldModel.getGroupIndex(), medtValue.getText().toString());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
