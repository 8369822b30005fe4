/*
 * Settings row that shows one choice from a list. The model supplies parallel lists of display
 * titles and stored values, and the row shows the title whose index matches the stored value. It
 * labels itself the way CSChildPane does, from a string resource named by the preference key or
 * else the model title. When its value text changes to one of the titles, the matching stored
 * value goes to AppSettingPreference.setValueForKey and is reported to the OnCSViewChangeListener.
 * A tap on the info icon passes the value TextView and the title list to that listener.
 */
package com.draritra.it.inventory.util.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draritra.it.inventory.R;
import com.draritra.it.inventory.util.callbacks.OnCSViewChangeListener;
import com.draritra.it.inventory.util.plist.AppSettingPreference;

public class CSMultiValue extends RelativeLayout implements View.OnClickListener, TextWatcher {

    private TextView mtxtValue, mtxtLabel;
    private ImageView mivInfo;
    private OnCSViewChangeListener mChangeListener;
    private CSMultiValueModel mMultiValueModel;
    private Context mContext;

    public CSMultiValue(Context context, CSMultiValueModel model) {
        super(context, null);
        initViews(context, null);
        mMultiValueModel = model;
        if (mMultiValueModel.getPrefKey() != null) {
            int resId = context.getResources().getIdentifier(mMultiValueModel.getPrefKey(), "string", context.getPackageName());
            if (resId != 0 && !TextUtils.isEmpty(getResources().getString(resId))) {
                mtxtLabel.setText(Html.fromHtml(getResources().getString(resId)));
            } else if(!TextUtils.isEmpty(mMultiValueModel.getTitle())) {
                mtxtLabel.setText(Html.fromHtml(mMultiValueModel.getTitle()));
            }
            context.getResources().getIdentifier(mMultiValueModel.getPrefKey(), "array", context.getPackageName());
        } else if(!TextUtils.isEmpty(mMultiValueModel.getTitle())) {
            mtxtLabel.setText(Html.fromHtml(mMultiValueModel.getTitle()));
        }
        String sValue = AppSettingPreference.getValueFromKey(context, mMultiValueModel.getValue(), mMultiValueModel.getPrefKey());
        // Index 0 is the fallback for an empty stored value or one not among the values, so
        // getTitles must hold at least one entry.
        int iIndex = 0;
        if (!TextUtils.isEmpty(sValue)) {
            int iCount = 0;
            // With values ["0","1","2"], titles ["Off","Low","High"] and stored "2", the loop
            // stops at index 2 and "High" is shown; a stored "7" shows "Off".
            for (String item : mMultiValueModel.getValues()) {
                if (TextUtils.equals(item, sValue)) {
                    iIndex = iCount;
                    break;
                }
                iCount++;
            }
        }
        mtxtValue.setText(Html.fromHtml(mMultiValueModel.getTitles().get(iIndex)));
        // Added only after the initial title is shown, so building the row saves nothing.
        mtxtValue.addTextChangedListener(this);
    }

    public void setOnCSViewChangeListener(OnCSViewChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * XML-built rows have no model or watcher; their value and label come from the CSChildPane
     * attribute set.
     */
    public CSMultiValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context ctx, AttributeSet attrs) {
        mContext = ctx;
        LayoutInflater inf = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inf.inflate(R.layout.layout_csmultivalue, this, true);
        mtxtValue = (TextView) findViewById(R.id.txtItemValue);
        mtxtLabel = (TextView) findViewById(R.id.txtItemKey);
        mivInfo = (ImageView)findViewById(R.id.ivInfo);
        mivInfo.setOnClickListener(this);
        mivInfo.setTag(CSMultiValue.class.getSimpleName());
        if (attrs != null) {
            // Reads the CSChildPane styleable, so the same childPaneValue and childPaneLabel
            // attributes configure this row.
            TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CSChildPane);
            for (int i = 0; i < typedArray.length(); i++) {
                int iAttr = typedArray.getIndex(i);
                switch (iAttr) {
                    case R.styleable.CSChildPane_childPaneValue:
                        mtxtValue.setText(Html.fromHtml(typedArray.getString(iAttr)));
                        break;
                    case R.styleable.CSChildPane_childPaneLabel:
                        mtxtLabel.setText(Html.fromHtml(typedArray.getString(iAttr)));
                        break;
                }
            }
            typedArray.recycle();
        }
    }

    public String getLabel() {
        return mtxtLabel.getText().toString();
    }

    public void setLabel(String label) {
        mtxtLabel.setText(Html.fromHtml(label));
    }

    public String getDefaultValue() {
        return mtxtValue.getText().toString();
    }

    public void setDefaultValue(String value) {
        mtxtValue.setText(Html.fromHtml(value));
    }

    @Override
    public void onClick(View v) {
        if (mChangeListener != null) {
            // Gives the listener the title list, not the stored values; a picker must write a
            // title into this TextView for afterTextChanged to map it back.
            mChangeListener.onClick(mtxtValue, mMultiValueModel.getTitles());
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
        if(mChangeListener != null) {
            mMultiValueModel.setValue(s.toString());
            // Finds the new text's position among the titles; with the titles above, "Low" gives
            // index 1 and the value "1" is saved.
            int iIndex = 0;
            for(String item : mMultiValueModel.getTitles()) {
                if(TextUtils.equals(item, s.toString())) {
                    break;
                }
                iIndex++;
            }
            // Text that is not one of the titles stops here with no save and no callback, though
            // the model already holds the raw text.
            if(iIndex >= mMultiValueModel.getTitles().size()) {
                return;
            }
            //save value to preferences
            mMultiValueModel.setValue(mMultiValueModel.getValues().get(iIndex));
            AppSettingPreference.setValueForKey(getContext(), mMultiValueModel.getPrefKey(),  mMultiValueModel.getValues().get(iIndex));
            mChangeListener.onValueUpdate(mMultiValueModel.getGroupId(), mMultiValueModel.getGroupIndex(), mMultiValueModel.getValue());
        }
    }
}
