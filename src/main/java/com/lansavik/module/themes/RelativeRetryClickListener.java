/*
 * Dialog button handler that, whichever button it is attached to, starts the launcher app download
 * through the related fragment.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

class RelativeRetryClickListener implements android.content.DialogInterface.OnClickListener {

    final ThemeRelativeFragment fragment;

    RelativeRetryClickListener(ThemeRelativeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.downloadLauncherApp();
    }
}
