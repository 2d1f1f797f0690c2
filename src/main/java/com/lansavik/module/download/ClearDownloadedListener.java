/*
 * Confirm handler that clears the whole downloaded list. It asks the fragment to delete files,
 * passing whether the checkbox is ticked, then empties the adapter and both item collections.
 */
package com.lansavik.module.download;

import android.content.DialogInterface;
import android.widget.Checkable;

class ClearDownloadedListener implements DialogInterface.OnClickListener { 

    final DownloadedFragment fragment;
    final Checkable checkBox;

    ClearDownloadedListener(DownloadedFragment fragment, Checkable checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deleteFiles(checkBox.isChecked());
        // The adapter rows, the flat list and the per-type map are all cleared together so they
        // stay in agreement; clearing only one would leave stale rows or groups.
        fragment.adapter.clear();
        fragment.items.clear();
        fragment.itemsByType.clear();
    }
}
