/*
 * Starts plugin downloads, at most one per plugin name, keyed by the name's hashCode. Each file is
 * saved into the plugin directory as md5_version.apk. When a download completes, DownloadListener
 * calls back so the file is verified and recorded in the PluginStore. The class is a lazily
 * created singleton that holds the application context.
 */
package com.lansavik.plugin;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;

import java.io.File;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.SimpleFileDownloader;

public class DownloadManager {

	private SparseArrayCompat<DownloadTask> tasks = new SparseArrayCompat<>();
	private AbsDownloadManager.DownloadUIHandler uiHandler = new DownloadListener(this);
	private Context context;
	private static DownloadManager instance;

	/**
	 * Created lazily without synchronization, and only the first caller's context is kept.
	 */
	public static DownloadManager getInstance(Context ct) {
		if (instance == null) {
			instance = new DownloadManager(ct);
		}
		return instance;
	}
	
	private DownloadManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public void startDownload(String pluginName, String md5, int version, String url) {
		// The same key is passed to the downloader as its id, which is how listener callbacks map
		// back to this table.
		int key = pluginName.hashCode();
		DownloadTask task = tasks.get(key);
		// If a task already exists, the call is ignored even when the url or version differ.
		if (task == null) {
			PluginManager pm = PluginManager.getInstance(context);
			File pluginDir = pm.getPluginDir();
			// For example, md5 "ab12" and version 3 give the file name "ab12_3.apk".
			File pluginFile = new File(pluginDir, PluginManager.buildPluginFileName(md5, version));
			SimpleFileDownloader downloader = new SimpleFileDownloader(
					key, url, pluginFile.getAbsolutePath(), uiHandler);
			task = new DownloadTask(downloader, pluginName);
			tasks.put(key, task);
			downloader.start();
		}
	}

	public boolean isDownloading(String pluginName) {
		int key = pluginName.hashCode();
		DownloadTask task  = tasks.get(key);
		return  task != null;
	}

	void removeTask(int taskId) {
		tasks.remove(taskId);
	}

	void completeDownload(int taskId) {
		DownloadTask task = tasks.get(taskId);
		String savePath = task.downloader.getSaveFilePath();
		File file = new File(savePath);
		PluginManager pm = PluginManager.getInstance(context);
		// Full md5 check. On failure the file is deleted and the store is left untouched.
		PluginFileName pfn = pm.verifyPlugin(file, false);
		if (pfn == null) {
			file.delete();
			return;
		}
		String pluginName = task.name;
		PluginInfo pi = new PluginInfo(pluginName, pfn.md5, pfn.version);
		PluginStore store = pm.getStore();
		store.putPlugin(pluginName, pi);
		// save writes on a new background thread, so the file may not be updated yet when this
		// returns.
		store.save();
	}
}
