/*
 * Attached to the cancel button of the mobile-data warning in OnlineFontFragment; it only records
 * an "allow" entry for the font's p() value and starts no download.
 */
package com.lansavik.module.fontmarket.fragment;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;

class OnlineAllowListener implements DialogInterface.OnClickListener {

    final OnlineFontFragment fragment;
    final com.torberio.fontsdk.a.a_2 font;

    OnlineAllowListener(OnlineFontFragment fragment, com.torberio.fontsdk.a.a_2 font) {
        this.fragment = fragment;
        this.font = font;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().fontMobiledataWindowPopup(font.p(), "allow");
    }
}
