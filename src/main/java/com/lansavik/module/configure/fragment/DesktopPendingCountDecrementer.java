/*
 * A Runnable that lowers the desktop fragment's launcherStage by one on each run, with no lower
 * bound.
 */
package com.lansavik.module.configure.fragment;

class DesktopPendingCountDecrementer implements Runnable
{
	final DesktopFragment owner;

	DesktopPendingCountDecrementer(DesktopFragment fragment)
	{
		owner = fragment;
	}
	
	@Override
	public void run()
	{
		owner.launcherStage--;
	}
}
