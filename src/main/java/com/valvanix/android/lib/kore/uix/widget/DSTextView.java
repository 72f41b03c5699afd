/*
 * Text view that appends a suffix attribute to its text and can render the result as HTML.
 * Attributes are read after the superclass constructor has run. The current text is then passed
 * back through the overridden setText so the flag and suffix apply to it.
 */
package com.valvanix.android.lib.kore.uix.widget;

import com.valvanix.flashdroid.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public final class DSTextView extends MaterialTextView {

    public boolean html;
    public String suffix;

    /**
     * Reads no attributes, so html stays false and suffix null until assigned.
     */
    public DSTextView(Context context) {
        super(context, null);
    }

    public DSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public DSTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DSTextView);
        final int attrCount = a.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = a.getIndex(i);
            // index 1 holds the suffix, index 0 the html flag
            if (attr == 1) {
                suffix = a.getString(attr);
            } else if (attr == 0) {
                html = a.getBoolean(attr, false);
            }
        }
        a.recycle();
        // Re-runs the current text through setText, since the superclass constructor set it before
        // html and suffix were loaded.
        setText(getText());
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // An empty string is treated as null and cleared without adding the suffix.
        text = (text == null || text.length() <= 0) ? null : text;
        if (text == null) super.setText(null, type);
        else {
            CharSequence formattedText;
            // Layout preview skips HTML parsing and shows the joined plain text.
            if (html && !isInEditMode()) {
                String suffixA = (suffix != null) ? suffix : "";
                // The suffix is joined before parsing, so it may carry markup; for example, text 5
                // with suffix <b>kg</b> renders as 5 followed by a bold kg.
                formattedText = Html.fromHtml(text + suffixA, 0);
            } else {
                String suffixB = (suffix != null) ? suffix : "";
                formattedText = text + suffixB;
            }
            super.setText(formattedText, type);
        }
    }
}
