/*
 * Base receiver that lets subclasses react to lock-screen wallpaper changes from the "settings"
 * sender. It subscribes to "Cell_Configure_Change", adds the "lock_wall_paper" action to its
 * filter, and forwards only events whose arg1 is 2 or 8 to onLockStateChanged.
 */
package com.lansavik.module.wallpaper.apply;

import android.content.Context;
import android.content.IntentFilter;

import com.lansavik.modules.event.data.EventData;
import com.lansavik.modules.event.receiver.NotifyEventReceiver;
import com.lansavik.modules.event.sender.EventNames;

/**
 * 锁屏状态改变监听
 * 
 */
public abstract class LockStateListener extends NotifyEventReceiver{

	public LockStateListener(Context context) {
		super(context, "settings", "Cell_Configure_Change");
	}

	@Override
	protected IntentFilter createFilter() {
		IntentFilter action = super.createFilter();
		action.addAction(EventNames.buildAction("settings", "lock_wall_paper"));
		return action;
	}

	@Override
	public void onNotify(String sender, String action,EventData data) {
		// Null data or any other arg1 value is dropped; the matched value itself is handed on as
		// the type.
		if (data != null && (data.arg1 == 2 || data.arg1 == 8)){
			onLockStateChanged(data.arg1);
		}
	}

	public abstract void onLockStateChanged(int type);

}
