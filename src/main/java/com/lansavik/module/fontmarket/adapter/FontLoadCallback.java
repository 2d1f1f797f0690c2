/*
 * Callback that FontListAdapter.loadPreview hands to the font SDK: the Typeface overload runs
 * loadPreview again for the same font and view, while the error overload does nothing and leaves
 * the default typeface in place.
 */
package com.lansavik.module.fontmarket.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.torberio.fontsdk.a.a_2;

class FontLoadCallback implements com.torberio.fontsdk.c.d {

    final FontListAdapter adapter;
    final a_2 font;
    final TextView textView;

    FontLoadCallback(FontListAdapter adapter, a_2 font, TextView textView) {

        this.adapter = adapter;
        this.font = font;
        this.textView = textView;
    }

    @Override
    public void a(String path, String error) {

    }

    @Override
    public void a(String path, Typeface typeface) {
        adapter.loadPreview(font, textView);
    }
}
