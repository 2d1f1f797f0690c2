/*
 * Loads workspace cells and the app list, then posts bind tasks that hand them to the launcher
 * callbacks. run() works in a fixed order: it reloads LauncherModel.items from storage, re-lays
 * out cells and folder children if the page value changed since the last load, queues the
 * workspace bind, and finally loads or reuses the app list. Every bind task checks back through
 * getCallbacksIfActive, so after stop() any bind that has not yet run does nothing. The app list
 * is loaded fully only once; later runs rebind a copy of the cached list.
 */
package com.lansavik.module.launcher;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;

import com.lansavik.logging.Logger;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.view.cell.ColumnResizser;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.lock.LockModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable that loads the workspace items and all apps and binds them to the launcher.
 */
class LoaderTask implements Runnable {
	private Context context;
	/**
	 * True when the task is built to load all apps. It is exposed only through isLoadAll().
	 */
	private boolean loadAll;
	/**
	 * Set by stop(). getCallbacksIfActive, the database cursor loop and loadAndBindAllApps read it
	 * to abandon work.
	 */
	private boolean stopped;
	final LauncherModel model;

	LoaderTask(LauncherModel model, Context context, boolean allApps) {
		this.model = model;
		this.context = context;
		loadAll = allApps;
	}

	boolean isLoadAll() {
		return loadAll;
	}

	@Override
	public void run() {
		ArrayList<CellItem> allContain = new ArrayList<CellItem>();
		boolean needBind;
		boolean isBindChild = false;
		Log.d("Launcher.Model", "step 1: loading workspace");
		loadWorkspace();

		// Layout work happens only when the page value differs from the one the items were last
		// laid out for. For example, initialPage 4 and currentPage 5 resize the top-level cells
		// and every non-empty folder's children.
		if (model.currentPage != model.initialPage) {
			needBind = ColumnResizser.resizeColumns(LauncherModel.items, model.initialPage, model.currentPage);
			if (LauncherModel.items != null && !LauncherModel.items.isEmpty()) {
				int N = LauncherModel.items.size();
				for (int i = 0; i < N; i++) {
					Logger.getLayoutLogger().debug("need resize folder " + N);
					CellItem item = LauncherModel.items.get(i);
					// Skips non-folders and empty folders. Only folders whose children were
					// actually resized are kept for saving.
					if (!item.isFolder() || item.getChildCount() <= 0) continue;
					boolean isperform = ColumnResizser.resizeColumns(item.getChildren(), model.initialPage, model.currentPage);
					if (isperform) {
						allContain.add(item);
					}
					Logger.getLayoutLogger().debug("resize folder " + needBind + "," + item);
					isBindChild = isBindChild || isperform;
				}
			}
			// A save is needed if either the top level or any folder's children were resized.
			needBind = needBind || isBindChild;
			// Recording the new value stops the same resize from running again on the next load.
			model.initialPage = model.currentPage;
		} else {
			needBind = false;
		}
		if (needBind) {
			// Persists the resized positions before binding, so storage matches what the launcher
			// is given. The children of resized folders are saved in separate calls.
			model.updateItems(LauncherModel.items);
			if (isBindChild) {
				int N = allContain.size();
				for (int i = 0; i < N; i++) {
					CellItem item = allContain.get(i);
					model.updateItems(item.getChildren());
				}
			}
		}

		Log.d("Launcher.Model", "step 2: binding workspace");
		bindWorkspace(false);

		Log.d("Launcher.Model", "step 3: loading all apps");
		loadAndBindAllApps();
	}

	/**
	 * Replaces the contents of LauncherModel.items with the items read from storage. Clearing
	 * first means a reload never duplicates entries.
	 */
	private void loadWorkspace() {
		LauncherModel.items.clear();

		long t = SystemClock.uptimeMillis();
		final Context context = this.context;
		context.getContentResolver();
		context.getPackageManager();
		AppWidgetManager.getInstance(context);
		LauncherAppState.getInstance();

		// When the EMPTY_DATABASE_CREATED preference is set, default favorites are loaded through
		// the provider before the items are read.
		boolean isEmptyDatabaseCreated = context.getSharedPreferences(LauncherAppState.getPreferencesName(), Context.MODE_PRIVATE)
				.getBoolean("EMPTY_DATABASE_CREATED", false);
		if (isEmptyDatabaseCreated) {
			Logger.getLoaderLogger().debug("loadDefaultFavoritesIfNecessary");
			LauncherAppState.getProvider().loadDefaultFavorites(0);
		}

		List<CellItem> items = model.getItems(this.context);

		LauncherModel.items.addAll(items);

		Logger.getLoaderLogger().debug("loaded workspace in " + (SystemClock.uptimeMillis() - t) + "ms. sizes" + items.size());
	}

	/**
	 * Returns without binding when no launcher callbacks are present. Otherwise it copies
	 * LauncherModel.items under workerLock, so the bind task works on a snapshot that later
	 * changes to the shared list cannot affect.
	 */
	private void bindWorkspace(boolean isLaunching) {
		final long t = SystemClock.uptimeMillis();
		final LauncherCallbacks lc = model.callbacks.get();
		if (lc == null) {
			Log.w("Launcher.Model", "LoaderTask running with no launcher");
			return;
		}

		final ArrayList<CellItem> temp = new ArrayList<CellItem>();

		synchronized (LauncherModel.workerLock) {
			temp.addAll(LauncherModel.items);
		}

		// The finished notification is handed to runTask before the workspace bind task, and both
		// use the same argument 1.
		LoaderFinishedTask runnable = new LoaderFinishedTask(this, lc);
		model.runTask(runnable, 1);

		postBindWorkspace(lc, temp, null);

		// Empties the shared pending list after both bind tasks have been queued.
		LauncherModel.pendingRunnables.clear();
	}

	/**
	 * With a null deferred list, which bindWorkspace always passes, the bind task goes straight to
	 * runTask. A non-null list would collect the task instead.
	 */
	private void postBindWorkspace(final LauncherCallbacks callbacks, final ArrayList allItems, ArrayList<Runnable> deferredBindRunnables) {
		Logger.getLoaderLogger().trace();
		final boolean postOnHidden = deferredBindRunnables != null;

		Runnable r = new BindWorkspaceTask(this, callbacks, allItems);
		if (postOnHidden) {
			deferredBindRunnables.add(r);
		} else {
			model.runTask(r, 1);
		}
	}

	/**
	 * Marks the loader stopped and wakes one thread waiting on this object. Any bind task that
	 * runs afterwards gets null from getCallbacksIfActive.
	 */
	public void stop() {
		synchronized (this) {
			stopped = true;
			notify();
		}
	}

	/**
	 * Returns the model's current callbacks only when the loader is not stopped and they are the
	 * same object as caller, which each bind task captured when it was queued. All checks are made
	 * while holding model.stateLock.
	 */
	LauncherCallbacks getCallbacksIfActive(LauncherCallbacks caller) {
		synchronized (model.stateLock) {
			if (stopped) {
				return null;
			}

			if (model.callbacks == null) {
				return null;
			}

			final LauncherCallbacks callbacks = model.callbacks.get();
			if (callbacks != caller) {
				return null;
			}
			if (callbacks == null) {
				Log.w("Launcher.Model", "no mCallbacks");
				return null;
			}

			return callbacks;
		}
	}

	/**
	 * The first completed load sets model.workspaceLoaded, which here marks the app list as
	 * loaded, and later runs only rebind the cached list. The flag is set under this object's lock
	 * and skipped if stop() came first, so an interrupted load is done again next time.
	 */
	private void loadAndBindAllApps() {
		Log.d("Launcher.Model", "loadAndBindAllApps mAllAppsLoaded=" + model.workspaceLoaded);
		if (!model.workspaceLoaded) {
			loadAllApps();
			synchronized (LoaderTask.this) {
				if (stopped) {
					return;
				}
				model.workspaceLoaded = true;
			}
		} else {
			onlyBindAllApps();
		}
	}

	private void onlyBindAllApps() {
		final LauncherCallbacks callbacks = model.callbacks.get();
		if (callbacks == null) {
			Log.w("Launcher.Model", "LoaderTask running with no launcher (onlyBindAllApps)");
			return;
		}

		// shallow copy
		@SuppressWarnings("unchecked")
		final ArrayList<AppInfo> list = (ArrayList<AppInfo>) model.dataStore.appList.clone();
		Runnable r = new BindCachedAppsTask(this, callbacks, list);
		if (LauncherModel.loaderThread.getThreadId() != android.os.Process.myTid()) {
			// Not on the loader thread: bind right away, otherwise hand off to the main executor.
			r.run();
		} else {
			model.mainExecutor.execute(r);
		}
	}

	/**
	 * Rebuilds model.dataStore in two steps. First, rows from the app database supply each
	 * package's name, launch count and display flags. Second, every launcher activity found by the
	 * package manager is added with the same kind of flags. Flags default to shown everywhere
	 * except the popup, and come from cacheStore when the lock module provides one. The method
	 * ends by posting BindAllAppsTask with the visible apps collected during the load.
	 */
	private void loadAllApps() {
		final long loadTime = SystemClock.uptimeMillis();

		final LauncherCallbacks callbacks = model.callbacks.get();
		if (callbacks == null) {
			Log.w("Launcher.Model", "LoaderTask running with no launcher (loadAllApps)");
			return;
		}

		model.dataStore.clear();

		// step 1
		if (model.cacheStore == null) {
			// cacheStore is looked up only while it is null and is then kept on the model. If the
			// module is absent, the defaults apply.
			LockModule module = (LockModule) ModuleOperator.getModule("appList", LockModule.class);
			if (module != null) {
				model.cacheStore = module.getLockRepository(context);
			}
		}
		Cursor cursor = model.database.queryApps();
		if (cursor != null) {
			try {
				int launchIndex = cursor.getColumnIndexOrThrow("_id");
				int packageNameIndex = cursor.getColumnIndexOrThrow("pkg");
				int showsIndex = cursor.getColumnIndexOrThrow("visible");
				int launchCountIndex = cursor.getColumnIndexOrThrow("launchCount");
				// Checking stopped on each row lets stop() cut the database pass short, and the
				// cursor is still closed in finally.
				while (!stopped && cursor.moveToNext()) {
					AppInfo launcherAppInfo = new AppInfo();
					launcherAppInfo.lastUpdated = cursor.getLong(launchIndex);
					launcherAppInfo.packageName = cursor.getString(packageNameIndex);

					boolean isVisible = true;
					boolean isShowInCell = true;
					boolean isShowInStatusBar = true;
					boolean isShowInLockScreen = true;
					boolean isShowInPopup = false;

					if (model.cacheStore != null) {
						String pkgName = launcherAppInfo.packageName;
						isVisible = model.cacheStore.isVisible(pkgName);
						isShowInStatusBar = model.cacheStore.isShowInStatusBar(pkgName);
						isShowInLockScreen = model.cacheStore.isShowInLockScreen(pkgName);
						isShowInCell = model.cacheStore.isShowInCell(pkgName);
						isShowInPopup = model.cacheStore.isShowInPopup(pkgName);
					}

					launcherAppInfo.setVisible(isVisible);
					launcherAppInfo.setShowInCell(isShowInCell);
					launcherAppInfo.setShowInStatusBar(isShowInStatusBar);
					launcherAppInfo.setShowInLockScreen(isShowInLockScreen);
					launcherAppInfo.setShowInPopup(isShowInPopup);
					launcherAppInfo.launchCount = (cursor.getInt(launchCountIndex));
					model.dataStore.putApp(launcherAppInfo.packageName, launcherAppInfo);
				}
			} finally {
				cursor.close();
			}
		}

		// step 2
		final PackageManager packageManager = context.getPackageManager();

		final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		long t = SystemClock.uptimeMillis();
		List<ResolveInfo> apps = packageManager.queryIntentActivities(mainIntent, 0);
		Log.d("Launcher.Model", "queryIntentActivities took " + (SystemClock.uptimeMillis() - t) + "ms");
		Log.d("Launcher.Model", "queryIntentActivities got " + apps.size() + " apps");
		// With no launcher activities the method returns early, posting no bind and leaving
		// visibleApps as it is.
		if (apps == null || apps.isEmpty()) return;

		long sortTime = SystemClock.uptimeMillis();
		Log.d("Launcher.Model", "sort took " + (SystemClock.uptimeMillis() - sortTime) + "ms");

		// Counts launcher activities per package, keyed by the hashCode of the package name.
		SparseIntArray priorityMap = new SparseIntArray(apps.size());
		for (int i = 0; i < apps.size(); i++) {
			ResolveInfo resolveInfo = apps.get(i);
			AppInfo app = new AppInfo(packageManager, resolveInfo, model.iconProvider, null);

			int pkgHashcode = resolveInfo.activityInfo.packageName.hashCode();
			// Each activity gets a running count, so a package with two launcher activities gives
			// them 1 and then 2 here.
			int priority = priorityMap.get(pkgHashcode, 0) + 1;
			priorityMap.put(pkgHashcode, priority);
			app.priority = priority;

			boolean isVisible = true;
			boolean isShowInCell = true;
			boolean isShowInStatusBar = true;
			boolean isShowInLockScreen = true;
			boolean isShowInPopup = false;

			if (model.cacheStore != null) {
				String pkgName = app.packageName;
				isVisible = model.cacheStore.isVisible(pkgName);
				isShowInStatusBar = model.cacheStore.isShowInStatusBar(pkgName);
				isShowInLockScreen = model.cacheStore.isShowInLockScreen(pkgName);
				isShowInCell = model.cacheStore.isShowInCell(pkgName);
				isShowInPopup = model.cacheStore.isShowInPopup(pkgName);
			}

			app.setVisible(isVisible);
			app.setShowInCell(isShowInCell);
			app.setShowInStatusBar(isShowInStatusBar);
			app.setShowInLockScreen(isShowInLockScreen);
			app.setShowInPopup(isShowInPopup);

			model.dataStore.addApp(app);
		}

		final ArrayList<AppInfo> list = model.dataStore.appList;
		int N = list.size();
		for (int i = 0; i < N; i++) {
			AppInfo appInfo = list.get(i);
			// Every app in appList, including rows that came only from the database, is then set
			// to its package's final count. In the example, both activities end with 2, and a
			// package the query did not return gets 0.
			int priority = priorityMap.get(appInfo.packageName.hashCode(), 0);
			appInfo.priority = priority;
		}

		// Hands the accumulated visible list to the bind task and gives the store a fresh list.
		// The bound list is then unaffected by later additions, and PackageChangeTask will not
		// report these apps as added again.
		final ArrayList<AppInfo> added = model.dataStore.visibleApps;
		model.dataStore.visibleApps = new ArrayList<AppInfo>();

		model.mainExecutor.execute(new BindAllAppsTask(this, callbacks, added));
		Log.d("Launcher.Model", "Icons processed in " + (SystemClock.uptimeMillis() - loadTime) + "ms");
	}

}
