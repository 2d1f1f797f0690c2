/*
 * Broadcast receiver that reloads its fragment's wallpaper list whenever any intent arrives.
 */
package com.lansavik.module.wallpaper.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansavik.logging.Logger;

class LocalPaperReceiver extends BroadcastReceiver {
	final LocalPaperFragment fragment;

	LocalPaperReceiver(LocalPaperFragment fragment) {
		this.fragment = (fragment);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.getLogger().trace();
		// Reloading only while the fragment is attached and has an activity keeps loadPaperList
		// away from a detached fragment.
		if(fragment.isAdded() && fragment.getActivity() != null){
			fragment.loadPaperList();
		}
	}
}
