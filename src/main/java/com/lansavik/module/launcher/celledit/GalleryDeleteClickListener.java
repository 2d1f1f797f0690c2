/*
 * Confirm handler for deleting gallery pictures. In order, it removes the chosen positions, clears
 * all selection, leaves edit mode and rewrites the stored paths.
 */
package com.lansavik.module.launcher.celledit;

import android.content.DialogInterface;

class GalleryDeleteClickListener implements DialogInterface.OnClickListener {

    final GalleryEditFragment fragment;
    final int[] positions;

    GalleryDeleteClickListener(GalleryEditFragment fragment, int[] positions) {
        this.fragment = fragment;
        this.positions = positions;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        // The positions were captured when the confirmation dialog was built.
        fragment.adapter.removePositions(positions);
        fragment.adapter.setAllSelected(false);
        fragment.setEditMode(false);
        fragment.updateSelectedPaths();
    }
}
