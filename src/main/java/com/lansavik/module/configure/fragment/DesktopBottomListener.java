/*
 * Calls the desktop fragment's openPasswordSetting whenever the throttled trigger base invokes
 * onReset; the times count is ignored.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.modules.throttle.ThrottledTrigger;

class DesktopBottomListener extends ThrottledTrigger
{
	final DesktopFragment owner;
	
	DesktopBottomListener(DesktopFragment fragment, int limit)
	{
		super(limit);
		owner = fragment;
	}

	@Override
	public void onReset(int times)
	{
		owner.openPasswordSetting();            
	}
}
