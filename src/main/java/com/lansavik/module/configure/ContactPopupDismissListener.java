/*
 * Releases the popup's view references when its window is dismissed, by calling clearViews.
 */
package com.lansavik.module.configure;

import android.widget.PopupWindow;

class ContactPopupDismissListener implements PopupWindow.OnDismissListener {

    final ContactPopup popup;

    ContactPopupDismissListener(ContactPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.clearViews();
    }

}
