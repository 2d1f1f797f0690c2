/*
 * Dialog button handler that applies the font captured at construction, reaching the fragment
 * through the click listener that created it.
 */
package com.lansavik.module.fontmarket.fragment;

import android.content.DialogInterface;

class ApplyFontListener implements DialogInterface.OnClickListener {

    final LocalFontClickListener owner;
    final com.torberio.fontsdk.a.a_2 font;

    ApplyFontListener(LocalFontClickListener owner, com.torberio.fontsdk.a.a_2 font) {
        this.owner = owner;
        this.font = font;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        owner.fragment.applyFont(font);
    }
}
