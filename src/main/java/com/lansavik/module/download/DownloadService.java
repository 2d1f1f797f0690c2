/*
 * Runs as a service that cannot be bound. On create it injects the configure and user-center
 * modules, starts a network monitor with its change listener, takes the shared FileDownloadManager
 * and starts a HandlerThread named down; onDestroy unregisters the monitor and quits the thread.
 * The package-visible helpers restart tasks in status 4 or 2, show a short toast, and resolve a
 * URL's host to an address.
 */
package com.lansavik.module.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.widget.Toast;

import com.lansavik.baseui.notification.NotificationHelper;
import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppStatusStore;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.shua.monitor.NetworkListener;
import com.lansavik.shua.monitor.NetworkMonitor;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;

import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class DownloadService extends Service {

	FileDownloadManager downloadManager;
	WpDialog dialog;
	Context serviceContext;
	@Inject(moduleName = "configure")
	AppStatusStore configureModule;
	@Inject(moduleName = "usercenter")
	CoinManager userCenterModule;
	NotificationHelper notifier;
	DownloadServiceUiHandler uiHandler;
	Handler handler;

	@Override
	public void onCreate() {
		super.onCreate();
		ModuleOperator.injectFields(this, DownloadService.class);
		serviceContext = this;
		statusMonitor = new NetworkMonitor(this);
		statusListener = new NetworkChangeListener(this);
		statusMonitor.setListener(statusListener);
		statusMonitor.register();
		downloadManager = FileDownloadManager.getInstance(this);
		handler = new Handler();

		// workerThread is an instance field, so the guard only acts if onCreate runs again on the
		// same object; the old thread is quit before it is replaced.
		if (workerThread != null) {
			quitWorker();
		}

		workerThread = new ServiceLooperThread(this, "down");
		workerThread.start();

		notifier = NotificationHelper
				.getInstance(getApplicationContext());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (statusMonitor != null) {
			statusMonitor.unregister();
		}
		if (uiHandler != null) {
			downloadManager.unregistUIHandler(uiHandler);
		}
		quitWorker();
	}

	private void quitWorker() {
		// quitSafely, available from API 18, still handles messages already due before the looper
		// stops; quit on older versions drops every pending message.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			workerThread.quitSafely();
		} else {
			workerThread.quit();
		}
	}

	private NetworkListener statusListener;
	private NetworkMonitor statusMonitor;
	private HandlerThread workerThread;

	/**
	 * The raw ArrayList cast relies on getTasks returning that class. Only tasks in status 4 or 2
	 * are started again, and all others are left alone.
	 */
	final void resumeTasks() {
		ArrayList<FileDownloadTask> tasks = (ArrayList) downloadManager
				.getTasks();
		if (tasks == null) {
			return;
		}
		for (FileDownloadTask task : tasks) {
			int status = task.getStatus();
			if (status == 4 || status == 2) {
				task.start();
			}
		}
	}

	final void showToast(String message) {
		Toast toast = WpToast.createToast(getApplicationContext(), message,
				Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * InetAddress.getByName may block on a DNS lookup. A malformed URL throws
	 * MalformedURLException and an unresolvable host throws UnknownHostException. For a URL with
	 * host a.b and port 8080, only a.b is looked up.
	 */
	final String resolveHost(String url) throws MalformedURLException,
			UnknownHostException {
		return InetAddress.getByName(new URL(url).getHost()).getHostAddress();
	}

}
