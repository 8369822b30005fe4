/*
 * Fragment that lists strings passed as a serializable argument and writes the tapped string into
 * the TextView given through setListenerView. Its inflated view is cached across onCreateView
 * calls and detached from its parent in onDestroy. The listener view is read during onCreateView
 * to preselect the entry matching its current text, so setListenerView has to be called before the
 * view is created.
 */
package com.draritra.it.inventory.ui.settings.appsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draritra.it.inventory.R;

import java.util.ArrayList;

public class CSMultiValueSubFragement extends Fragment {
    public static final String FRAG_EXTRA_CSMULTIVALUELIST = "FRAG_EXTRA_CSCHILDPANELIST";
    private ArrayList<String> mCSChildPaneList;
    private View mView, mViewListener;
    private ListView mListView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates only once; later onCreateView calls reuse the same hierarchy.
        if (mView == null) {
            mView = inflater.inflate(R.layout.frag_cschildpanesub, container, false);
        }

        mListView = (ListView) mView.findViewById(R.id.lvCSChildPaneList);
        if (getArguments() != null) {
            mCSChildPaneList = (ArrayList<String>) getArguments().getSerializable(FRAG_EXTRA_CSMULTIVALUELIST);
            // With a null or empty list, no adapter or click handler is installed and the list
            // stays blank.
            if (mCSChildPaneList != null && mCSChildPaneList.size() > 0) {
                mListView.setAdapter(new CSChildPaneAdapter(getActivity(), mCSChildPaneList));
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (mViewListener != null) {
                            ((TextView) mViewListener).setText(mCSChildPaneList.get(position));
                        }
                    }
                });
                // indexOf returns -1 when the current text is not in the list, so no entry is
                // checked; with list ["A","B"] and text "B", entry 1 is checked.
                mListView.setItemChecked(mCSChildPaneList.indexOf(((TextView)mViewListener).getText().toString()), true);
            }
        }

        return mView;
    }

    public void setListenerView(View view) {
        mViewListener = view;
    }

    @Override
    public void onDestroy() {
        if(mView != null) {
            // removeAllViews clears every child of that parent, not just the cached view.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if(parent != null)
                parent.removeAllViews();
        }
        super.onDestroy();

    }
}
