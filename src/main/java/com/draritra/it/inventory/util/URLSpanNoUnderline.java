/*
 * URL link span drawn without underline; the base span's own draw-state styling is not applied.
 */
package com.draritra.it.inventory.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
