/*
 * Section header text view styled from the first TextView in the header layout resource. Its title
 * is looked up as a string resource and shown upper-cased. The title becomes a resource name by
 * replacing spaces with underscores and stripping characters a name cannot hold. If no matching
 * non-empty resource exists, the raw title is shown instead.
 */
package com.draritra.it.inventory.util.customviews;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import androidx.appcompat.widget.AppCompatTextView;

import com.draritra.it.inventory.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CSHeader extends AppCompatTextView {

    /**
     * Removes a leading run of characters that are not letters or underscores, plus any run of
     * non-word characters anywhere; "1st Group!" becomes "1st_Group!" and then "st_Group".
     */
    private String msInvalidCharRegEx = "^[^a-zA-Z_]+|[^a-zA-Z_0-9]+";

    public CSHeader(Context context, String sTitle) {
        super(context, getAttributes(context));
        if (!TextUtils.isEmpty(sTitle)) {
            //replace white space with an underscore
            String sResName = sTitle.replace(" ", "_");
            sResName = sResName.replaceAll(msInvalidCharRegEx, "");
            int resId = context.getResources().getIdentifier(sResName, "string", context.getPackageName());
            try {
                if (resId != 0 && !TextUtils.isEmpty(getResources().getString(resId))) {
                    setText(Html.fromHtml(getResources().getString(resId).toUpperCase()));
                } else {
                    setText(Html.fromHtml(sTitle.toUpperCase()));
                }
            } catch (Throwable th) {
                Log.i("CSHeader", th.getMessage());
            }
        }
    }

    private static AttributeSet getAttributes(Context context) {
        int eventType = 0;
        XmlResourceParser parser = context.getResources().getLayout(R.layout.layout_header);

        // Walks the layout XML to the first TextView start tag and returns the parser at that
        // point as an AttributeSet; returns null if the document ends first.
        do {
            try {
                eventType = parser.next();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (eventType == XmlPullParser.START_TAG && parser.getName().equals("TextView")) {
                return Xml.asAttributeSet(parser);
            }

        } while (eventType != XmlPullParser.END_DOCUMENT);
        return null;
    }
}
