/*
 * Dismisses the popup on the menu key while it is showing and reports the key handled; other keys,
 * and the menu key while hidden, return false so they pass on.
 */
package com.lansavik.module.launcher.view;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener implements View.OnKeyListener {

	final ItemListPopup popup;

	MenuKeyListener(ItemListPopup popup) {
		this.popup = popup;
	}

	public boolean onKey(View view, int keyCode, KeyEvent keyevent) {
		boolean isProcessed = false;
		if (keyCode == KeyEvent.KEYCODE_MENU
				&& popup.popupWindow.isShowing()) {
			popup.popupWindow.dismiss();
			isProcessed = true;
		}
		return isProcessed;
	}
}
