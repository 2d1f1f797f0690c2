/*
 * Click listener that hides the clear-all control of its LockNotification, whichever view was
 * clicked.
 */
package com.lansavik.module.lockscreen.view;

import android.view.View;

final class NotificationClickListener implements View.OnClickListener {

	final LockNotification notification;

	NotificationClickListener(LockNotification notification) {
		this.notification = notification;
	}

	@Override
	public void onClick(View v) {
		notification.hideClearAll();
	}
}
