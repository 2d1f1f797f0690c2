/*
 * Handles a row click: reads the PopupItem at that position from the popup's adapter, reports it
 * to the listener if one is set, and always dismisses the popup.
 */
package com.lansavik.module.launcher.view;

import android.view.View;
import android.widget.AdapterView;

class ItemPopupClickListener implements AdapterView.OnItemClickListener {

	final ItemListPopup popup;

	ItemPopupClickListener(ItemListPopup popup) {
		this.popup = popup;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long id) {
		PopupItem item = popup.adapter.getItem(position);
		if (popup.listener != null)
			popup.listener.onItemSelected(view, item, position);
		popup.popupWindow.dismiss();
	}
}
