/*
 * An on/off setting row: a layout with a switch and a label, set up either from XML attributes or
 * from a CSSwitchModel. The model constructor resolves the label, reads the stored value through
 * AppSettingPreference and maps it to the checked state, then listens for clicks. Each click is
 * reported to the registered OnCSViewChangeListener with the model's group id, its group index and
 * the string "ON" or "OFF".
 */
package com.draritra.it.inventory.util.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.draritra.it.inventory.R;
import com.draritra.it.inventory.util.callbacks.OnCSViewChangeListener;
import com.draritra.it.inventory.util.plist.AppSettingPreference;

public class CSSwitch extends RelativeLayout implements View.OnClickListener {

    private SwitchCompat mtbActive;
    private TextView mtxtLabel;

    /**
     * These strings are both matched on input and reported on output. A stored value is
     * upper-cased before comparison, so "on" checks the switch, while any other value, such as
     * "yes", leaves it off.
     */
    private String ON = "ON";
    private String OFF = "OFF";

    private CSSwitchModel mCsSwitchModel;
    private OnCSViewChangeListener mChangeListener;

    public CSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CSSwitch(Context context, CSSwitchModel m) {
        super(context, null);
        initView(context, null);

        mCsSwitchModel = m;
        // The preference key doubles as a string resource name. If a non-empty string resource
        // with that name exists it becomes the label; otherwise the model title is used, and an
        // empty title keeps the label from the layout.
        if (mCsSwitchModel.getPrefKey()!=null) {
            int resId = context.getResources().getIdentifier(mCsSwitchModel.getPrefKey(), "string", context.getPackageName());
            if (resId == 0 || TextUtils.isEmpty(getResources().getString(resId)))  {
                if (!TextUtils.isEmpty(mCsSwitchModel.getTitle()))
                    mtxtLabel.setText(Html.fromHtml(mCsSwitchModel.getTitle()));
            }else{
                mtxtLabel.setText(Html.fromHtml(getResources().getString(resId)));
            }
        } else {
            if (!TextUtils.isEmpty(mCsSwitchModel.getTitle()))
                mtxtLabel.setText(Html.fromHtml(mCsSwitchModel.getTitle()));
        }

        String pref_val = AppSettingPreference.getValueFromKey(context, mCsSwitchModel.getValue(), mCsSwitchModel.getPrefKey());

        // A null stored value leaves the switch unchecked, like any value other than ON in any
        // letter case.
        if (pref_val != null) {
            if (pref_val.toUpperCase().equals(ON)) {
                mtbActive.setChecked(true);
            } else {
                mtbActive.setChecked(false);
            }
        } else {
            mtbActive.setChecked(false);
        }

        // Only this constructor registers the click listener, so a switch inflated from XML has no
        // model and reports no clicks.
        mtbActive.setOnClickListener(this);
    }

    private void initView(Context context, AttributeSet attrs){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_csswitch, this, true);

        mtbActive = (SwitchCompat)findViewById(R.id.toggleItemValue);
        mtxtLabel = (TextView)findViewById(R.id.txtItemKey);

        if(attrs!=null) {
            // Only the attributes actually set in XML are visited, by index. The array is recycled
            // afterwards, as TypedArray requires.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CSSwitch);
            for (int i = 0; i < attributes.length(); i++) {
                int attr = attributes.getIndex(i);
                switch (attr) {
                    case R.styleable.CSSwitch_switchChecked:
                        mtbActive.setChecked(attributes.getBoolean(attr, false));
                        break;
                    case R.styleable.CSSwitch_switchLabel:
                        mtxtLabel.setText(Html.fromHtml(attributes.getString(attr)));
                        break;
                }
            }
            attributes.recycle();
        }
    }

    public String getValueChecked(){
        if (mtbActive.isChecked()) {
            return ON;
        } else {
            return OFF;
        }
    }

    /**
     * A null argument throws. Matching uses the same upper-cased ON test as the constructor.
     */
    public void setValue(String pref_val) {
        if(pref_val.toUpperCase().equals(ON)) {
            mtbActive.setChecked(true);
        } else {
            mtbActive.setChecked(false);
        }
    }

    public void setChecked(boolean pValue){
        mtbActive.setChecked(pValue);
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
        if(v==mtbActive){
            if(mChangeListener!=null){
                // By the time the click listener runs, the switch has already toggled, so
                // isChecked gives the new state.
                if (mtbActive.isChecked()) {
                    mChangeListener.onValueUpdate(mCsSwitchModel.getGroupId(), mCsSwitchModel.getGroupIndex(), ON);
                } else {
                    mChangeListener.onValueUpdate(mCsSwitchModel.getGroupId(), mCsSwitchModel.getGroupIndex(), OFF);
                }
            }
        }
    }

}
