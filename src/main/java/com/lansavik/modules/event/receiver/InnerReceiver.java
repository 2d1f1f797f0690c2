/*
 * Adapts BroadcastReceiver to EventReceiver: each broadcast goes to the owner's listener when one
 * is set, otherwise to its onEvent, checked anew per broadcast.
 */
package com.lansavik.modules.event.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class InnerReceiver extends BroadcastReceiver {

	final EventReceiver owner;

	InnerReceiver(EventReceiver owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (owner.listener != null) {
			owner.listener.onIntent(context, intent);
		} else {
			owner.onEvent(context, intent);
		}
	}
}
