/*
 * Positive button of the online list's apply dialog: applies the captured font through the shared
 * applyFont, which also closes the activity.
 */
package com.lansavik.module.fontmarket.fragment;

import android.content.DialogInterface;

class OnlineApplyFontListener implements DialogInterface.OnClickListener {

    final OnlineFontFragment fragment;
    final com.torberio.fontsdk.a.a_2 font;

    OnlineApplyFontListener(OnlineFontFragment fragment, com.torberio.fontsdk.a.a_2 font) {
        this.fragment = fragment;
        this.font = font;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.applyFont(font);
    }
}
