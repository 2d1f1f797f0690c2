package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.launcher.model.CellItem;

import java.util.ArrayList;

/**
 * Called by the model's tasks, usually after checking that this instance is still the model's
 * current callbacks.
 */
public interface LauncherCallbacks {
	public boolean isActive();

	public void bindItems(ArrayList<CellItem> items);

	public void bindItemAdded(CellItem item);

	public void bindWidgetAdded(CellItem item);

	public void bindShortcutAdded(CellItem item);

	/**
	 * LoaderTask queues this before it queues the bindItems task for the same load.
	 */
	public void onLoaderFinished();

	/**
	 * Binds the list of all apps.
	 */
	public void bindAllApps(ArrayList<AppInfo> item);

	/**
	 * A package was installed.
	 */
	public void bindAddedApps(ArrayList<AppInfo> item);

	/**
	 * A package was updated.
	 */
	public void bindUpdatedApps(ArrayList<AppInfo> item);

	/**
	 * A package was uninstalled/updated/added.
	 */
	public void bindPackages(
			ArrayList<String> packages, ArrayList<AppInfo> packageApps,
			boolean remove);
}
