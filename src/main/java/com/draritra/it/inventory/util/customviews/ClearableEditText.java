/*
 * Edit text that shows a clear drawable at its end while it holds text and empties itself when
 * that drawable is tapped. A text watcher toggles the end compound drawable after every change.
 * onTouchEvent treats a finger lift over the icon's width at the end as a clear, and clear
 * notifies the listener after setting empty text.
 */
package com.draritra.it.inventory.util.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.draritra.it.inventory.R;
import com.draritra.it.inventory.util.callbacks.OnTextClearedListener;

/**
 * A search box with a clear icon at its end, shown while it holds text; a tap on the icon empties
 * it and tells the {@link OnTextClearedListener}.
 */
public class ClearableEditText extends AppCompatEditText {
    private final Drawable clearIcon;
    private OnTextClearedListener onTextClearedListener;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear);
        // Compound drawables need bounds before they are drawn, so the icon is sized once here to
        // its own intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearIcon(s.length() > 0);
            }
        });
    }

    public void setOnTextClearedListener(OnTextClearedListener onTextClearedListener) {
        this.onTextClearedListener = onTextClearedListener;
    }

    /** Empties the box, as a tap on the clear icon does. */
    public void clear() {
        setText("");
        if (onTextClearedListener != null) {
            onTextClearedListener.onTextCleared();
        }
    }

    private void showClearIcon(boolean show) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Relative drawables are indexed start, top, end, bottom; the other three are passed back
        // so that only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, on a 400 px wide box with 16 px end padding and a 24 px icon, a lift at x
        // 360 or more clears. x is measured from the left edge, so this band sits at the right.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingEnd() - clearIcon.getIntrinsicWidth()) {
            clear();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
