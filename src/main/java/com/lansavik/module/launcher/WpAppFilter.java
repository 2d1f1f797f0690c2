/*
 * Accepts every component whose package differs from this app's own, and also any null component
 * or call made before a context is set.
 */
package com.lansavik.module.launcher;

import android.content.ComponentName;
import android.content.Context;

public class WpAppFilter extends AppFilter {

	@Override
	public boolean accept(ComponentName cn) {
		Context cxt = LauncherAppState.getAppContext();
		return cn == null || cxt == null
				|| !cn.getPackageName().equals(cxt.getPackageName());
	}

}
