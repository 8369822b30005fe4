/*
 * Settings row view that shows a label and a value, built either from XML attributes or from a
 * CSChildPaneModel. With a model, it takes the label from a string resource named by the
 * preference key, falls back to the model title, and loads the shown value through
 * AppSettingPreference. A model-built row watches its value text: each change is copied into the
 * model and reported to the OnCSViewChangeListener with the row's group id and index. Taps on the
 * info icon pass the value TextView to the same listener.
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

public class CSChildPane extends RelativeLayout implements View.OnClickListener, TextWatcher {

    private TextView mtxtValue, mtxtLabel;
    private ImageView mivInfo;
    private OnCSViewChangeListener mChangeListener;
    private CSChildPaneModel mChildPaneModel;

    public CSChildPane(Context context, CSChildPaneModel model) {
        super(context, null);
        initViews(context, null);
        mChildPaneModel = model;
        if (mChildPaneModel.getPrefKey() != null) {
            // getIdentifier yields 0 when no string resource has that name; a key such as
            // "sync_interval" with a matching non-empty string wins over the title. Both sources
            // are rendered as HTML.
            int resId = context.getResources().getIdentifier(mChildPaneModel.getPrefKey(), "string", context.getPackageName());
            if (resId != 0 && !TextUtils.isEmpty(getResources().getString(resId))) {
                mtxtLabel.setText(Html.fromHtml(getResources().getString(resId)));
            } else if(!TextUtils.isEmpty(mChildPaneModel.getTitle())) {
                mtxtLabel.setText(Html.fromHtml(mChildPaneModel.getTitle()));
            }
        } else if(!TextUtils.isEmpty(mChildPaneModel.getTitle())) {
            mtxtLabel.setText(Html.fromHtml(mChildPaneModel.getTitle()));
        }
        String sValue = AppSettingPreference.getValueFromKey(context, mChildPaneModel.getValue(), mChildPaneModel.getPrefKey());
        // A null lookup result leaves the value text as the layout set it.
        if (sValue != null) {
            mtxtValue.setText(Html.fromHtml(sValue));
        }
        // The watcher is added after the initial text is set, so loading the stored value is not
        // reported as a change.
        mtxtValue.addTextChangedListener(this);
    }

    /**
     * Rows inflated from XML have no model and no text watcher, so their value edits are never
     * reported.
     */
    public CSChildPane(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context ctx, AttributeSet attrs) {
        LayoutInflater inf = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inf.inflate(R.layout.layout_csmultivalue, this, true);
        mtxtValue = (TextView) findViewById(R.id.txtItemValue);
        mtxtLabel = (TextView) findViewById(R.id.txtItemKey);
        mivInfo = (ImageView)findViewById(R.id.ivInfo);
        mivInfo.setOnClickListener(this);
        mivInfo.setTag(CSChildPane.class.getSimpleName());
        if (attrs != null) {
            TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CSChildPane);
            // Only attributes present in the XML are visited, through getIndex; the TypedArray is
            // recycled afterwards as the framework requires.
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

    public void setOnCSViewChangeListener(OnCSViewChangeListener listener) {
        mChangeListener = listener;
    }

    public String getLabel() {
        return mtxtLabel.getText().toString();
    }

    public void setLabel(String text) {
        mtxtLabel.setText(Html.fromHtml(text));
    }

    public String getDefaultValue() {
        return mtxtValue.getText().toString();
    }

    /**
     * Once the watcher is attached, setting the value here fires afterTextChanged and a listener
     * update.
     */
    public void setDefaultValue(String text) {
        mtxtValue.setText(Html.fromHtml(text));
    }

    @Override
    public void onClick(View v) {
        if (mChangeListener != null) {
            // Passes the value TextView rather than the icon, plus the model value, which is null
            // for rows built from XML.
            mChangeListener.onClick(mtxtValue, mChildPaneModel == null ? null : mChildPaneModel.getValue());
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
        // The model is updated only while a listener is attached; edits made with no listener are
        // not stored.
        if(mChangeListener != null) {
            mChildPaneModel.setValue(s.toString());
            mChangeListener.onValueUpdate(mChildPaneModel.getGroupId(), mChildPaneModel.getGroupIndex(), mChildPaneModel.getValue());
        }
    }
}
