/*
 * Deferred step that shows the add-folder PopupWindow anchored to a folder divider's add view.
 */
package com.lansavik.module.launcher.cellaction;

import android.view.View;
import android.widget.PopupWindow;

class FolderPopupRunnable implements Runnable {

    final AddFolderCellAction owner;
    final PopupWindow popup;
    final View anchor;

    FolderPopupRunnable(AddFolderCellAction owner, PopupWindow popup, View anchor) {
        this.owner = owner;
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        View content = popup.getContentView();

        // Puts the popup's right edge at the anchor's horizontal centre and its top at the
        // anchor's vertical middle: content 300 px wide with an anchor of 100×80 gives offsets
        // (-250, -40).
        popup.showAsDropDown(anchor, -content.getMeasuredWidth() + (anchor.getWidth() >> 1), -(anchor.getHeight() >> 1));
    }
}
