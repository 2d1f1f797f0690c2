/*
 * Dialog button handler that passes its stored item list to the fragment's handleDownload when
 * pressed, ignoring which button it was.
 */
package com.lansavik.module.launcher.celledit;

import android.content.DialogInterface;

import java.util.List;

class ListDeleteClickListener implements DialogInterface.OnClickListener {

    final CellCommonEditFragment fragment;
    final List items;

    ListDeleteClickListener(CellCommonEditFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.handleDownload(items);
    }
}
