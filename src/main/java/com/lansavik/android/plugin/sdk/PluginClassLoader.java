/*
 * Keeps one DexClassLoader per APK path in a static map, so repeated requests for the same plugin
 * file reuse one loader; new loaders write optimized dex output into the app's private "dex"
 * directory.
 */
package com.lansavik.android.plugin.sdk;

import android.content.Context;

import dalvik.system.DexClassLoader;

import java.util.HashMap;

public class PluginClassLoader extends DexClassLoader {

	private static final HashMap<String, PluginClassLoader> mPluginClassLoaders = new HashMap<String, PluginClassLoader>();

	protected PluginClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
		super(dexPath, optimizedDirectory, librarySearchPath, parent);
	}

	/**
	 * The first call for a path fixes its parent and context; later calls for that path return the
	 * cached loader and ignore both arguments.
	 */
	public static PluginClassLoader getClassLoader(String apkPath, Context context, ClassLoader parent) {
		PluginClassLoader classLoader = mPluginClassLoaders.get(apkPath);
		if (classLoader == null) {
			final String optimizedDexOutputPath = context.getDir("dex", 0).getAbsolutePath();
			classLoader = new PluginClassLoader(apkPath, optimizedDexOutputPath, null, parent);
			mPluginClassLoaders.put(apkPath, classLoader);
		}
		return classLoader;
	}

}
