/*
 * Calls the desktop fragment's ensureListView whenever the throttled trigger base invokes onReset,
 * ignoring the times count.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.modules.throttle.ThrottledTrigger;

class DesktopTopListener extends ThrottledTrigger
{
	final DesktopFragment owner;
	
	DesktopTopListener(DesktopFragment fragment, int limit)
	{
		super(limit);
		owner = fragment;
	}

	@Override
	public void onReset(int times)
	{
		owner.ensureListView();            
	}
}
