/*
 * A read-only labeled value row: a layout with a label, a value text and a reset text, set up from
 * XML or from a CSTitleModel. Setting a value renders it as HTML and reports the plain text to the
 * OnCSViewChangeListener with the model's group id and group index.
 */
package com.draritra.it.inventory.util.customviews;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritra.it.inventory.R;
import com.draritra.it.inventory.util.callbacks.OnCSViewChangeListener;

public class CSTitle extends LinearLayout implements View.OnClickListener {

    private TextView mtxtValue;
    private TextView mtxtLabel;
    private TextView mtxtReset;

    private OnCSViewChangeListener mChangeListener;
    private CSTitleModel mTitleModel;
    private CSTextField mCsTextField;
    private Context mContext;

    public CSTitle(Context context, CSTitleModel m) {
        super(context, null);
        mContext = context;
        initView(context, null);
        mTitleModel = m;
        // As in the other rows, the preference key is looked up as a string resource name for the
        // label, with the model title as the fallback. The key is also set as this view's tag, so
        // the row can be located by key with findViewWithTag.
        if (mTitleModel.getPrefKey()!=null) {
            int resId = context.getResources().getIdentifier(mTitleModel.getPrefKey(), "string", context.getPackageName());
            if (resId == 0 || TextUtils.isEmpty(getResources().getString(resId)))  {
                if (!TextUtils.isEmpty(mTitleModel.getTitle()))
                    mtxtLabel.setText(Html.fromHtml(mTitleModel.getTitle()));
            }else{
                mtxtLabel.setText(Html.fromHtml(getResources().getString(resId)));
            }
            setTag(mTitleModel.getPrefKey());
        } else {
            if (!TextUtils.isEmpty(mTitleModel.getTitle()))
                mtxtLabel.setText(Html.fromHtml(mTitleModel.getTitle()));
        }

        mtxtReset.setOnClickListener(this);
    }

    public CSTitle(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_cstitle, this, true);

        mtxtValue = (TextView)findViewById(R.id.txtItemValue);
        mtxtLabel = (TextView)findViewById(R.id.txtItemKey);
        mtxtReset = (TextView) findViewById(R.id.txtReset);
    }

    /**
     * The text is set before the listener is called, so it stays even if notification fails. Any
     * Throwable from either step, such as from a missing listener or model, is discarded.
     */
    public void setValue(final String value){
        try {
            mtxtValue.setText(Html.fromHtml(value));
            mChangeListener.onValueUpdate(mTitleModel.getGroupId(), mTitleModel.getGroupIndex(), mtxtValue.getText().toString());
        } catch (Throwable e) {

        }
    }

    public String getLabel(){
        return mtxtLabel.getText().toString();
    }

    public void setLabel(String pValue){
        mtxtLabel.setText(Html.fromHtml(pValue));
    }

    public void setOnCSViewChangeListener(OnCSViewChangeListener listener){
        mChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
    }
}
