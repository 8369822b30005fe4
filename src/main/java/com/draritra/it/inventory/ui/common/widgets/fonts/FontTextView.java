/*
 * Sets the text view's typeface from its fontType attribute at construction, through
 * FontUtils.getTypeface.
 */
package com.draritra.it.inventory.ui.common.widgets.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.draritra.it.inventory.R;

/**
 * A TextView in one of the fonts registered with {@link FontUtils} (attribute fontType, 0 by default).
 */
public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        // An unset fontType reads as 0.
        Typeface typeface = FontUtils.getTypeface(context, a.getInt(R.styleable.FontTextView_fontType, 0));
        // The typed array is recycled straight after the single read.
        a.recycle();
        // A null typeface leaves the font from the theme or XML in place.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
