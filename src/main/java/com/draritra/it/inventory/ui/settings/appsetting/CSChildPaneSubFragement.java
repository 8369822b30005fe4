/*
 * Fragment for editing one free-text value: it fills an edit field from the string argument and,
 * when its view is torn down, copies the edited text into the TextView given through
 * setListenerView. That view must be set, and be a TextView, before the fragment's view is
 * destroyed, because onDestroyView casts it and writes to it with no check.
 */
package com.draritra.it.inventory.ui.settings.appsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draritra.it.inventory.R;

public class CSChildPaneSubFragement extends Fragment{
    public static final String FRAG_EXTRA_CSMULTIVALUE_SUB = "FRAG_EXTRA_CSMULTIVALUE_SUB";
    private String mValue;
    private View mViewListener;
    private EditText medtValue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.frag_csmultivaluesub, container, false);
        medtValue = (EditText) view.findViewById(R.id.edtCSMultiValueSub);
        // Without arguments, or without the string extra, the field starts with whatever the
        // layout provides.
        if (getArguments() != null) {
            mValue = getArguments().getString(FRAG_EXTRA_CSMULTIVALUE_SUB);
            if (mValue != null) {
                medtValue.setText(mValue);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        ((TextView)mViewListener).setText(medtValue.getText());
        super.onDestroyView();
    }

    public void setListenerView(View view) {
        mViewListener = view;
    }
}
