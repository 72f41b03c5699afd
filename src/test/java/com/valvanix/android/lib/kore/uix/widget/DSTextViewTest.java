/*
 * A single Robolectric test that builds a DSTextView straight from a constructed attribute set,
 * inside a ContextThemeWrapper with the app's theme, and then inspects both its plain text and its
 * spans.
 */
package com.valvanix.android.lib.kore.uix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.valvanix.flashdroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DSTextViewTest {

    /** The attributes a layout gives it: the suffix is appended and the whole text read as HTML. */
    @Test
    public void appendsTheSuffixAndReadsHtml() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "<i>42</i>")
                .addAttribute(R.attr.html, "true")
                .addAttribute(R.attr.suffix, " <b>%</b>")
                .build();
        DSTextView view = new DSTextView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs);

        // The tags disappear from the plain text. The italic part and the bold part each leave one
        // StyleSpan, which gives two.
        assertEquals("42 %", view.getText().toString());
        Spanned text = (Spanned) view.getText();
        assertEquals(2, text.getSpans(0, text.length(), StyleSpan.class).length);
    }
}
