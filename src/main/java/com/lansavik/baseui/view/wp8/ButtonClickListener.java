/*
 * Handles clicks on a WpDialogBuilder's buttons: it sends a copy of the clicked button's stored
 * message, then, when dismissOnClick is set, posts what 1 with the dialog to the builder's
 * handler.
 */
package com.lansavik.baseui.view.wp8;

import android.os.Message;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final WpDialogBuilder owner;

	ButtonClickListener(WpDialogBuilder context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {

		Message m = null;

		if ((v == owner.positiveButton) && (owner.positiveMessage != null)) {
			// Copying instead of sending the stored message lets the same message be sent again on
			// each later click.
			m = Message.obtain(owner.positiveMessage);
		} else if ((v == owner.negativeButton)
				&& (owner.negativeMessage != null)) {
			m = Message.obtain(owner.negativeMessage);
		} else if ((v == owner.neutralButton)
				&& (owner.neutralMessage != null)) {
			m = Message.obtain(owner.neutralMessage);
		}

		if (m != null) {
			m.sendToTarget();
		}

		if (owner.dismissOnClick) {
			owner.handler.obtainMessage(1, owner.dialog).sendToTarget();
		}
	}
}
