/*
 * Singleton that owns the app-private plugin and dex directories and the PluginStore backed by
 * plugins/plugin.json. It checks downloaded files against their names and contents. It launches
 * plugin activities through ProxyActivity, passing the plugin path and class as extras.
 */
package com.lansavik.plugin;

import android.content.Context;
import android.content.Intent;

import com.lansavik.android.plugin.sdk.ProxyActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import z.hol.utils.codec.DigestUtils;

public class PluginManager {

	/** 插件的存储文件夹 */
	private File pluginDir;
	private File dexDir;
	private Context context;
	private PluginStore store;
	private static PluginManager instance;

	/**
	 * Created lazily without synchronization, and only the first caller's context is kept.
	 */
	public static PluginManager getInstance(Context ct) {
		if (instance == null) {
			instance = new PluginManager(ct);
		}
		return instance;
	}

	private PluginManager(Context context) {
		this.context = context.getApplicationContext();
		// getDir creates the private directory if it is absent.
		pluginDir = this.context.getDir("plugins", Context.MODE_PRIVATE);
		dexDir = this.context.getDir("dex", Context.MODE_PRIVATE);
		File file = new File(pluginDir, "plugin.json");
		store = new PluginStore(file);
		// Loading runs on a background thread, so the store may still be empty right after
		// construction.
		store.load();
	}

	public File getPluginDir() {
		return pluginDir;
	}

	public PluginStore getStore() {
		return store;
	}

	/**
	 * Tries the exact name first, then with ".apk", then with ".jar", and returns null if none of
	 * these exists.
	 */
	public File findPluginFile(String fileName) {
		File result = new File(pluginDir, fileName);
		if (!result.exists()) {
			// 尝试以apk结尾的
			result = new File(pluginDir, fileName + ".apk");
			if (!result.exists()) {
				// 尝试以jar结尾
				result = new File(pluginDir, fileName + ".jar");
				if (!result.exists()) {
					result = null;
				}
			}
		}
		return result;
	}

	/**
	 * 插件文件进行格式校验.<br/>
	 * 1. 文件长度不能小于1000字节. <br/>
	 * 2. 文件名格式必须为 ${md5}_version.$ext. <br/>
	 * 3. 要求文件的md5与name中指定的md5一致.
	 */
	public PluginFileName verifyPlugin(File plugin, boolean skipCheckMd5) {
		PluginFileName result = null;
		// A file that is missing or under 1000 bytes yields null before its name is parsed.
		if (plugin.exists() && plugin.length() >= 1000) {
			// A malformed name throws from the PluginFileName constructor, and the exception
			// reaches the caller.
			PluginFileName name = new PluginFileName(plugin.getName());

			if (skipCheckMd5) {
				result = name;
			} else {
				FileInputStream fin = null;
				try {
					fin = new FileInputStream(plugin);
					// The name's md5 is compared with the hex digest of the content, ignoring
					// case.
					String md5 = DigestUtils.md5Hex(fin);
					if (name.md5.equalsIgnoreCase(md5)) {
						result = name;
					}
				} catch (IOException e) {
					// A read error leaves the result null.
					e.printStackTrace();
				} finally {
					if (fin != null) try {
						fin.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}

	public boolean startPluginActivity(String pluginInfo, String activityName) {
		Intent i = new Intent(context, ProxyActivity.class);
		// NEW_TASK is needed because the activity is started from the application context rather
		// than from an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("pluginApkPath", pluginInfo);
		i.putExtra("pluginClass", activityName);
        context.startActivity(i);
		return true;
    }

	public boolean startPlugin(String pluginFileName, String className) {
		// Joins the plugin directory and the file name without checking that the file exists.
		String pluginInfo = pluginDir.getAbsolutePath() + File.separator + pluginFileName;
		return startPluginActivity(pluginInfo, className);
	}

	/**
	 * For example, md5 "ab12" and version 3 give "ab12_3.apk", which is the form PluginFileName
	 * parses.
	 */
	public static String buildPluginFileName(String md5, int version) {
		StringBuilder sb = new StringBuilder(md5);
		sb.append("_").append(version).append(".apk");
		return sb.toString();
	}
}
