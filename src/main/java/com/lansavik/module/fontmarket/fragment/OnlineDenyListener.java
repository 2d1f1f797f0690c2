/*
 * Attached to the continue button of the mobile-data warning in OnlineFontFragment: it records the
 * network as mobile data and a "deny" popup result for the font, then starts the download.
 */
package com.lansavik.module.fontmarket.fragment;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;

class OnlineDenyListener implements DialogInterface.OnClickListener {

    final OnlineFontFragment fragment;
    final com.torberio.fontsdk.a.a_2 font;

    OnlineDenyListener(OnlineFontFragment fragment, com.torberio.fontsdk.a.a_2 font) {
        this.fragment = fragment;
        this.font = font;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().fontNetwork(font.p(), "mobiledata");
        StatsReporter.getInstance().fontMobiledataWindowPopup(font.p(), "deny");
        fragment.startDownload(font);
    }
}
