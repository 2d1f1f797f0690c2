/*
 * FileObserver on the app files directory. When an event names gesture.key, it updates
 * PatternStorage.patternExists to whether that file is now non-empty.
 */
package com.lansavik.module.lock.util;

import android.os.FileObserver;

import com.lansavik.logging.Logger;

class PatternFileObserver extends FileObserver
{
	public PatternFileObserver(String path,int mask)
	{
		super(path, mask);
	}
	
	@Override
	public void onEvent(int event, String path)
	{
		Logger.getInstance().debug("file path" + path);
		if ("gesture.key".equals(path))
		{
			Logger.getInstance().debug("lock pattern file changed");
			PatternStorage.patternExists.set(PatternStorage.patternFile.length() > 0L);
		}
	}
}
