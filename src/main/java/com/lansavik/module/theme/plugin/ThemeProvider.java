/*
 * Adapts ThemeLoader to the FileStore interface. initModule sets the loader's context, keeps its
 * shared instance and adds a theme request handler to ImageLoader, and each other method forwards
 * to that instance.
 */
package com.lansavik.module.theme.plugin;

import android.content.Context;

import com.e.b.ThemeRequestHandler;
import com.e.b.ImageLoader;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.launcher.model.ThemeInfo;
import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.listener.FileStore;
import com.lansavik.modules.listener.IntListener;

import java.io.FilenameFilter;
import java.io.IOException;

public class ThemeProvider implements FileStore {

	/**
	 * Null until initModule runs, so every other method needs initModule to have been called
	 * first.
	 */
	ThemeLoader manager;
	@Override
	public boolean initModule(Context context) {
		ThemeLoader.setContext(context);
		manager = ThemeLoader.getInstance();
		ImageLoader.addRequestHandler(new ThemeRequestHandler()); 
		return true;
	}

	@Override
	public void store(String themeDir, IntListener listener)
			throws CodeException, IOException {
		manager.saveTheme(themeDir, listener);
		
	}

	@Override
	public ThemeInfo load(String path) throws CodeException {
		return manager.loadThemeInfo(path);
	}

	@Override
	public ThemeInfo getRoot() {
		return manager.getThemeInfo();
	}

	@Override
	public void export(String path, IntListener listener)
			throws CodeException, IOException {
		// export forwards to loadTheme, while store forwards to saveTheme.
		manager.loadTheme(path, listener);
		
	}

	@Override
	public FilenameFilter getFilter() {
		return manager.getFileFilter();
	}

}
