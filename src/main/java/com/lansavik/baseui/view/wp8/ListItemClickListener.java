/*
 * Forwards a list item click to the builder's itemClickListener with the dialog and position, then
 * dismisses the dialog in single-choice mode; registered only when itemClickListener is non-null.
 */
package com.lansavik.baseui.view.wp8;

import android.view.View;
import android.widget.AdapterView;

import com.lansavik.logging.Logger;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	final WpDialogBuilder owner;

	ListItemClickListener(WpDialogBuilder wpDialogBuilder) {
		this.owner = wpDialogBuilder;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.itemClickListener.onClick(owner.dialog, position);
		if (Logger.isEnabled()) {
			Logger.getDefaultLogger().debug(position);
		}
		if (owner.isSingleChoice) {
			owner.dialog.dismiss();
		}
	}
}
