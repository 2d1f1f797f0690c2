/*
 * Turns package, external-storage, locale and configuration broadcasts into tasks on one static
 * background loader thread, and all item add, update and delete calls shown here run on that
 * thread as well. Loading is done by a LoaderTask that startLoader posts to that thread, and only
 * while a live LauncherCallbacks is registered through setCallbacks. stateLock guards the
 * callbacks, page numbers and loaded flags. The static item maps, lists and pending runnables are
 * shared by every instance. Reference counts, a lazily built LauncherDao and an mcc snapshot for
 * spotting configuration changes hold the rest of the state.
 */
package com.lansavik.module.launcher;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;
import android.util.SparseIntArray;

import com.lansavik.general.utils.Utilities;
import com.lansavik.logging.Logger;
import com.lansavik.module.launcher.db.AppDao;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.ShortCutCellItem;
import com.lansavik.modules.launcher.model.WidgetCellItem;
import com.lansavik.modules.launcher.model.WpWidgetItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LauncherModel extends BroadcastReceiver {
	/**
	 * One loader thread is shared by every LauncherModel; the static block starts it before
	 * handler binds to its looper.
	 */
	static final HandlerThread loaderThread = new HandlerThread("launcher-loader");
	private static final Handler handler;
	/**
	 * Cleared by startLoader each time a new load begins.
	 */
	static final ArrayList<Runnable> pendingRunnables = new ArrayList<Runnable>();
	static final Object workerLock = new Object();
	/**
	 * These item caches are static, so every LauncherModel instance sees the same collections.
	 */
	static final HashMap<Long, CellItem> itemsById = new HashMap<Long, CellItem>();
	static final ArrayList<CellItem> items = new ArrayList<>();
	static final HashMap<Long, CellItem> workspaceItemsById = new HashMap<>();
	static final HashMap<Object, byte[]> iconBytesCache = new HashMap<>();
	static final ArrayList<Long> itemIds = new ArrayList<>();
	/**
	 * Weak, so the model does not keep the callbacks object alive; null until setCallbacks, and
	 * replaced under stateLock.
	 */
	WeakReference<LauncherCallbacks> callbacks;
	boolean workspaceLoaded;
	/**
	 * Guards callbacks, the page fields and the loaded flags.
	 */
	final Object stateLock = new Object();
	final LauncherAppState launcherApp;
	com.lansavik.module.launcher.applist.AppListModel dataStore;
	com.lansavik.modules.launcher.model.AppIconCache iconProvider;
	AppDao database;
	LauncherDao iconHelper;
	com.lansavik.modules.lock.LockAppRepository cacheStore;
	com.lansavik.module.launcher.adapter.MainExecutor mainExecutor = new com.lansavik.module.launcher.adapter.MainExecutor();
	private Bitmap defaultIcon;
	private boolean allAppsLoaded;
	/**
	 * -1 means no page has been recorded yet; setPage fills both fields.
	 */
	int initialPage = -1;
	int currentPage = -1;
	private final boolean isSdCardRemovable;
	/**
	 * Per-key reference counts with a starting capacity of 32; an absent key counts as 0.
	 */
	private SparseIntArray refCounts = new SparseIntArray(32);
	/**
	 * Snapshot of the configuration mcc, compared in onReceive to decide whether a configuration
	 * change needs a reload.
	 */
	protected int mcc;
	private LoaderTask loader;

    static {
		// The thread must be started first, because HandlerThread.getLooper returns null for a
		// thread that has not started.
		loaderThread.start();
		handler = new Handler(loaderThread.getLooper());
	}

	@TargetApi(9)
	LauncherModel(LauncherAppState app, com.lansavik.modules.launcher.model.AppIconCache iconCache, AppFilter appFilter) {
		Context context = LauncherAppState.getAppContext();
		// On API 8 and below isExternalStorageRemovable (API 9) is never called and storage is
		// treated as removable.
		this.isSdCardRemovable = Build.VERSION.SDK_INT <= 8 || Environment.isExternalStorageRemovable();
		this.launcherApp = app;
		dataStore = new com.lansavik.module.launcher.applist.AppListModel(iconCache, appFilter);
		this.iconProvider = iconCache;
		// The default icon is rendered into a bitmap once, here, from the icon cache.
		this.defaultIcon = Utilities.createIconBitmap(this.iconProvider.getDefaultIcon(), context);
		this.mcc = context.getResources().getConfiguration().mcc;
		this.database = new AppDao(context);
	}

	public void setCallbacks(LauncherCallbacks callbacks) {
		synchronized (this.stateLock) {
			this.callbacks = new WeakReference<LauncherCallbacks>(callbacks);
		}
	}

	void runDeferred(Runnable r) {
		runTask(r, 0);
	}

	/**
	 * The reverse of runOnLoader: on the loader thread r goes to mainExecutor, on any other thread
	 * it runs at once.
	 */
	void runTask(Runnable r, int delayMs) {
		if (loaderThread.getThreadId() == Process.myTid()) {
			mainExecutor.post(r);
		} else {
			r.run();
		}
	}
	
	/**
	 * Runs inline when already on the loader thread, so work never waits in the queue behind the
	 * task that posted it.
	 */
	private static void runOnLoader(Runnable r) {
		if (loaderThread.getThreadId() == Process.myTid()) {
			r.run();
		} else {
			handler.post(r);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("Launcher.Model", "onReceive intent=" + intent);

		String action = intent.getAction();
		if ("android.intent.action.PACKAGE_CHANGED".equals(action)
				|| "android.intent.action.PACKAGE_REMOVED".equals(action)
				|| "android.intent.action.PACKAGE_ADDED".equals(action)) {
			// The package name is the scheme-specific part of the data URI, e.g.
			// "package:org.sample.app" gives "org.sample.app".
			String pkgName = intent.getData().getSchemeSpecificPart();
			boolean replacing = intent.getBooleanExtra(
					"android.intent.extra.REPLACING", false);

			// package ops: 1 add, 2 update, 3 remove, 4 unavailable
			int op = 0;
			if (pkgName != null && pkgName.length() != 0) {
				if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
					op = 2;
				} else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
					// A removal marked REPLACING is ignored; the ADDED broadcast with REPLACING
					// that follows it is mapped to op 2 below.
					if (!replacing) {
						op = 3;
					}
				} else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
					// E.g. ADDED with REPLACING=false gives op 1, and with REPLACING=true gives op
					// 2, for a single-package task.
					if (!replacing) {
						op = 1;
					} else {
						op = 2;
					}
				}

				// op stays 0 for an empty name or a replacing removal, and then nothing is posted.
				if (op != 0) {
					postTask(new PackageChangeTask(this, op, new String[] { pkgName }));
				}
			}
		} else if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE"
				.equals(action)) {
			String[] packages = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
			// Packages on storage that becomes available are reported as adds (op 1), then a load
			// starts if the callbacks are ready.
			postTask(new PackageChangeTask(this, 1, packages));
			startLoaderIfReady();
		} else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE"
				.equals(action)) {
			String[] packages = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
			postTask(new PackageChangeTask(this, 4, packages));
		} else if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
			reloadAll();
		} else if ("android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
			Configuration curConfig = context.getResources().getConfiguration();
			// Reload only when the mcc really changed, e.g. 310 to 460; the stored mcc is updated
			// in either case.
			if (this.mcc != curConfig.mcc) {
				Log.d("Launcher.Model",
						"Reload apps on config change. curr_mcc:"
								+ curConfig.mcc + " prevmcc:" + this.mcc);
				reloadAll();
			}
			this.mcc = curConfig.mcc;
		} else if ("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED".equals(action)) {
		
		} else if ("android.search.action.SEARCHABLES_CHANGED".equals(action)) {
		
		}
	}

	void setPage(int n) {
		synchronized (stateLock) {
			// Only the first call sets initialPage: setPage(2) then setPage(5) leaves initialPage
			// 2 and currentPage 5.
			if (initialPage < 0) {
				initialPage = n;
			}

			currentPage = n;
		}
	}

	public SparseIntArray getRefCounts() {
		return refCounts;
	}

	public boolean incrementRef(int key) {
		// An unseen key starts from 0, so the first call stores 1.
		int count = refCounts.get(key, 0) + 1;
		refCounts.put(key, count);
		return count > 0;
	}

	public boolean decrementRef(int key) {
		boolean isLast = true;
		int count = refCounts.get(key, 0);
		// Count 2 becomes 1 and returns true; count 1, 0 or an absent key removes the entry and
		// returns false.
		if (count > 1) {
			refCounts.put(key, count - 1);
		} else {
			refCounts.delete(key);
			isLast = false;
		}
		return isLast;
	}

	LauncherDao getIconHelper() {
		// Built on first use and then reused for every later call.
		if (iconHelper == null) {
			synchronized (this) {
				LauncherAppState app = launcherApp;
				Context appContext = LauncherAppState.getAppContext();
				iconHelper = new LauncherDao(appContext);
			}
		}
		return iconHelper;
	}

	/**
	 * Item changes run on the loader thread. The ItemDbTask code chooses the operation.
	 */
	public void addItem(CellItem item) {
		runOnLoader(new ItemDbTask(this, item, ItemDbTask.ACTION_SAVE));
	}

	public void updateItem(CellItem item) {
		runOnLoader(new ItemDbTask(this, item, ItemDbTask.ACTION_UPATE));
	}

	public void addItems(List<CellItem> items) {
		// The list is copied, so later changes by the caller do not reach the queued task.
		runOnLoader(new InsertItemsTask(this, new ArrayList<CellItem>(items)));
	}

	public void updateItems(List<CellItem> items) {
		runOnLoader(new AddItemsTask(this, new ArrayList<CellItem>(items)));
	}

	public void deleteItem(CellItem item) {
		runOnLoader(new ItemDbTask(this, item, ItemDbTask.ACTION_DELETE));
	}

	public List<AppInfo> getAllApps() {
		return dataStore.appList;
	}

	public void addAppInfo(AppInfo info) {
		runOnLoader(new AddAppTask(this, info));
	}

	public void refreshWorkspace() {
		// Unlike the other item calls, this passes no item, only the action code.
		runOnLoader(new ItemDbTask(this, null, 4));
	}

	void removeItem(final CellItem item) {
		runOnLoader(new ItemDbTask(this, item, ItemDbTask.ACTION_UPATE));
	}

	void addShortcut(ShortCutCellItem item) {
		runOnLoader(new AddShortcutTask(this, item));
	}

	void addWidget(WidgetCellItem item) {
		runOnLoader(new AddWidgetTask(this, item));
	}

	void addWpWidget(WpWidgetItem item) {
		runOnLoader(new AppCenterEntryTask(this, item));
	}

	private void reloadAll() {
		// Clears both loaded flags, then restarts loading only if startLoaderIfReady finds live,
		// inactive callbacks.
		resetLoadState(true, true);
		startLoaderIfReady();
	}

	public void resetLoadState(boolean resetWorkspace, boolean resetAllApps) {
		synchronized (stateLock) {
			cancelLoader();
			if (resetWorkspace) {
				workspaceLoaded = false;
			}
			if (resetAllApps) {
				allAppsLoaded = false;
			}
		}
	}

	private boolean cancelLoader() {
		boolean cancel = false;
		if (loader != null) {
			// The previous loader's load-all flag is read before it is stopped and is returned to
			// the caller.
			cancel = loader.isLoadAll();
			loader.stop();
		}
		return cancel;
	}

	public void startLoader(boolean dataChanged) {
		boolean loadAll;
		cancelLoader();

		synchronized (stateLock) {
			Logger.getMainLogger().debug("startLoader isLaunching=" + dataChanged);
			// Pending runnables are dropped even when no loader gets created below.
			pendingRunnables.clear();
			if (callbacks != null && callbacks.get() != null) {
				// With dataChanged false, loadAll takes the previous loader's flag, because loader
				// is not cleared on stop; e.g. a stopped load-all loader makes the new one load
				// all too.
				loadAll = (dataChanged ? true : cancelLoader());
				loader = new LoaderTask(this, LauncherAppState.getAppContext(), loadAll);
				// 5 is Thread.NORM_PRIORITY.
				loaderThread.setPriority(5);
				handler.post(loader);
			}
		}
	}

	public void startLoaderIfReady() {
		LauncherCallbacks callbacks;
		boolean ready = false;
		// Loads only when the callbacks object is still alive and reports itself not active.
		if (this.callbacks != null && (callbacks = this.callbacks.get()) != null
				&& !callbacks.isActive()) {
			ready = true;
		}
		if (ready)
			startLoader(false);
	}

	public List<CellItem> getItems(Context context) {
		return getIconHelper().queryItems();
	}

	void postTask(PackageChangeTask task) {
		// Posts straight to handler instead of runOnLoader, so even a call from the loader thread
		// queues behind the current work.
		handler.post(task);
	}
}
