package com.lansavik.module.download.impl;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lansavik.module.download.DownloadManagerActivity;
import com.lansavik.module.download.DownloadService;
import com.lansavik.modules.download.DownloadModule;

import z.hol.net.download.file.FileDownloadManager;

/**
 * The "download" module: the app's one download manager, the service that runs its tasks, and
 * the download manager screen. startDownload opens the screen on the given type; the other three
 * open it on themes (pause), wallpapers (resume) and lock-screen papers (cancel), as their
 * callers use them.
 */
public class DownloadModuleImpl implements DownloadModule {

	private Context appContext;

	@Override
	public boolean initModule(Context context) {
		appContext = context.getApplicationContext();
		return appContext.startService(new Intent(appContext, DownloadService.class)) != null;
	}

	@Override
	public FileDownloadManager getDownloadManager() {
		return FileDownloadManager.getInstance(appContext);
	}

	@Override
	public void startDownload(Context context, int themeId) {
		DownloadManagerActivity.start(context, themeId);
	}

	@Override
	public void pauseDownload(Context context) {
		DownloadManagerActivity.start(context, 121);
	}

	@Override
	public void resumeDownload(Context context) {
		DownloadManagerActivity.start(context, 122);
	}

	@Override
	public void cancelDownload(Context context) {
		DownloadManagerActivity.start(context, 123);
	}

	@Override
	public boolean isReady(@NonNull Context context) {
		DownloadManagerActivity.start(context, 0);
		return true;
	}
}
