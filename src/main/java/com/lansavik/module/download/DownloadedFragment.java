/*
 * Shows completed downloads, taken from the running list of the hosting DownloadManagerActivity,
 * as collapsible groups keyed by file type, with a count on each header. Three structures must
 * stay in step: items holds only headers, itemsByType holds each type's item rows, and the adapter
 * shows the headers plus the rows of open groups. loadData builds all three and opens the group
 * that matches the filter code. removeItem, confirmDelete, deleteFiles and addTask then change
 * them as tasks are deleted or arrive through the UI handler. Dialogs confirm deletion, and the
 * menu clears the list or opens settings through the configure module.
 */
package com.lansavik.module.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpCheckBox;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.download.adapter.CompletedTaskAdapter;
import com.lansavik.module.download.adapter.DownloadInfo;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.file.FileModule;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.wallpaper.WallpaperModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.Header;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class DownloadedFragment extends BaseListFragment {

	public FileDownloadManager downloadManager;
	/**
	 * Holds header rows only, one per file type, in the order loadData or addTask added them.
	 */
	CopyOnWriteArrayList<DownloadInfo> items;
	CompletedTaskAdapter adapter;
	/**
	 * Holds item rows for each file type; addTask puts new rows at index 0, and headers are never
	 * stored here.
	 */
	SparseArrayCompat<CopyOnWriteArrayList<DownloadInfo>> itemsByType;
	/**
	 * Comes from the fragment arguments and stays 0 when there are none; loadData opens the group
	 * whose type equals this code.
	 */
	private int filterType;
	@Inject(moduleName = "launcher")
	private LauncherModule launcherModule;
	@Inject(moduleName = "configure")
	private AppManager configureModule;

	/**
	 * Listener roles follow the wiring in onDataReady, not the names: this one takes header
	 * clicks, and the next three take action, item and delete clicks, in that order.
	 */
	private ClickPositionListener selectListener = new DownloadedItemCheckListener(this);

	private ClickPositionListener deleteListener = new DownloadedOpenListener(this);

    private ClickPositionListener refreshListener = new DownloadedItemClickListener(this);

    private ClickPositionListener reloadListener = new DownloadedItemMenuListener(this);

	@Override
	public void onDataReady(@Nullable Bundle savedInstanceState) {
		super.onDataReady(savedInstanceState);
		ModuleOperator.injectFields(this);

		Bundle args = getArguments();
		if (args != null) {
			filterType = args.getInt("type_filter_code");
		}
		pullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
		downloadManager = FileDownloadManager.getInstance(getActivity());
		// The check runs before the adapter is replaced below, so on a first call with no adapter
		// the loading state starts. A fresh adapter is always built, which drops earlier rows
		// until loadData refills them.
		if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
			loadingStateLayout.startLoading();
			resetPage();
		}

		RecyclerView refreshableView = pullToRefresh.getRefreshableView();
		refreshableView.setLayoutManager(new LinearLayoutManager(getWpActivity()));
		adapter = new CompletedTaskAdapter(getWpActivity(), new ArrayList<DownloadInfo>());
		refreshableView.removeOnItemTouchListener(touchListener);
		adapter.setHeaderClickListener(selectListener);
		adapter.setDeleteClickListener(reloadListener);
		adapter.setItemClickListener(refreshListener);
		adapter.setActionClickListener(deleteListener);
		refreshableView.setAdapter(adapter);

		// loadData does not read the fromCache flag.
		loadData(true);
	}

	@Override
	protected void initData() {
		super.initData();
		setMenuEnabled(true);

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// attachToRoot is false, so the view only borrows layout params from loadingStateLayout
		// and is then handed to setEmptyView.
		View emptyView = inflater.inflate(LayoutIds.layout_download_empty,
				loadingStateLayout, false);
		emptyView.setVisibility(View.VISIBLE);
		loadingStateLayout.setEmptyView(emptyView);

	}

	@Override
	public void onLoadResult(int requestId, int statusCode, Header[] headers,
			HttpResponse2 response) {
		switch (requestId) {
		case 67: {
			if (ApiHelper.isPresent(response) && response.getData() != null) {
				String result = response.getData().toString();
				if (!TextUtils.isEmpty(result)) {
					// the result holds two parts joined by '+'
					int plusIndex = result.indexOf("+");
					// The first part ends just before the first '+' and the second starts at it,
					// so the plus is kept: for abc+10 the toast gets abc and +10.
					String previous = result.substring(0, plusIndex);
					String end = result.substring(result.indexOf("+"));
					CenterToast.show(getWpActivity(), previous, end);
				}
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onCreateMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(MenuIds.menu_download, menu);
		// The cancel item is retitled with the clear-downloaded text before the base class sees
		// the menu.
		menu.getItem(ResourceIds.menu_download_cancel).setTitle(
				getString(AppStoreResourceIds.download_menu_clear_downloaded));
		super.onCreateMenu(menu, inflater);
	}

	@Override
	public boolean onItemSelected(MenuItem item) {
		boolean handled = true;
		int id = item.getItemId();
		// Cancel counts as handled. Settings counts as handled when the configure module was
		// injected. Anything else goes to the base class.
		if (id == ResourceIds.menu_download_cancel) {
			clearDownloaded();
		} else if (id == ResourceIds.menu_download_setting
				&& configureModule != null) {
			configureModule.restore(getWpActivity());
		} else {
			handled = super.onItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Undoes the registration made at the end of loadData.
		downloadManager.unregistUIHandler(uiHandler);
	}


	@Override
	protected void loadData(boolean fromCache) {

		// Works only inside DownloadManagerActivity, and the activity's running list is the source
		// of the completed rows.
		FragmentActivity activity = getActivity();
		if (activity instanceof DownloadManagerActivity) {
			List<FileDownloadTask> downloadedTasks;
			DownloadTaskList list = ((DownloadManagerActivity) activity)
					.getTaskList();
			downloadedTasks = list.getRunningTasks();
			itemsByType = new SparseArrayCompat<CopyOnWriteArrayList<DownloadInfo>>();
			SparseIntArray simple = new SparseIntArray();
			for (FileDownloadTask task : downloadedTasks) {
				int type = task.getSimpeFile().getType();
				DownloadInfo info = new DownloadInfo(DownloadInfo.TYPE_ITEM,
						type, task);
				CopyOnWriteArrayList<DownloadInfo> infos = itemsByType.get(type);
				if (infos != null) {
					infos.add(info);
				} else {
					CopyOnWriteArrayList<DownloadInfo> value = new CopyOnWriteArrayList<DownloadInfo>();
					value.add(info);
					itemsByType.put(type, value);
				}
				// SparseIntArray.get yields 0 for a missing key, so each type's count starts at 0
				// and rises by one per task.
				if (simple.get(type) == 0) {
					simple.put(type, 0);
				}
				simple.put(type, simple.get(type) + 1);
			}
			items = new CopyOnWriteArrayList<DownloadInfo>();
			// SparseIntArray keeps its keys ascending, so headers come out in type order and
			// position i is both the key index and the header's place in items. Example: tasks of
			// types 2, 1, 2 give headers (1, count 1) and (2, count 2); with filterType 2 the
			// second header opens and index becomes 1.
			int count = simple.size();
			int index = -1;
			CopyOnWriteArrayList<DownloadInfo> infos = null;
			for (int i = 0; i < count; i++) {
				int cat = simple.keyAt(i);
				int catCount = simple.valueAt(i);
				DownloadInfo header = new DownloadInfo(
						DownloadInfo.TYPE_HEADER, cat, catCount);
				if (filterType == simple.keyAt(i)) {
					header.setExpanded(true);
					infos = itemsByType.get(simple.keyAt(i));
					index = i;
				}
				items.add(header);
			}
			loadingStateLayout.stopLoading();
			pullToRefresh.j();
			updateAdapter(items, true);
			// The matching group's rows go in right after its header. When no type matches, index
			// stays -1 and no group opens.
			if (index >= 0 && index < items.size() && infos != null) {
				adapter.addTasksAfter(index, infos);
			}
			// The handler is registered on every load, and onDestroyView unregisters it.
			downloadManager.registUIHandler(uiHandler);
		}
	}

	private AbsDownloadManager.DownloadUIHandler uiHandler = new DownloadedUiHandler(
			this);

	/**
	 * When isNew is true the adapter contents are replaced, otherwise the list is appended; the
	 * empty view is refreshed either way.
	 */
	private void updateAdapter(List<DownloadInfo> list, boolean isNew) {
		if (!isNew) {
			adapter.addItems(list);
		} else {
			adapter.setItems(list);
		}
		updateEmptyView();
	}

	public void updateEmptyView() {
		if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
			loadingStateLayout.empty();
		} else {
			loadingStateLayout.hideEmpty();
		}
	}

	@Override
	public void onEmptyReloading() {
		// Without the launcher module a fixed toast is shown instead.
		if (launcherModule != null) {
			launcherModule.isAvailable(getActivity());
		} else {
			showToast("试试手气功能在十万火急开发中");
		}
	}


	public void clearDownloaded() {
		// With an empty adapter there is nothing to clear. Otherwise a non-cancelable dialog shows
		// a checkbox from the delete layout, and ClearDownloadedListener gets that checkbox for
		// the positive button.
		if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View layout = inflater
                .inflate(LayoutIds.dialog_delete, null);
		final WpCheckBox checkBox = (WpCheckBox) layout
				.findViewById(ResourceIds.check_delete_file);
		WpDialogBuilder builder = new WpDialogBuilder(getActivity());
		builder.setTitle(AppStoreResourceIds.global_dialog_title);
		builder.setCancelable(false);
		builder.setMessage(getActivity().getString(
				AppStoreResourceIds.download_confirm_delete));
		builder.setCustomView(layout);
		builder.setPositiveButton(AppStoreResourceIds.global_delete,
				new ClearDownloadedListener(this, checkBox));
		builder.setNegativeButton(AppStoreResourceIds.global_cancel, null);
		builder.show();
	}

	/**
	 * Requires a DownloadManagerActivity host and loops over a copy of the running list. Each
	 * existing file is deleted only when isNew is true. Every successful delete clears the themes
	 * cache and re-inits the wallpaper module, so both run once per deleted file. Every task is
	 * removed from the manager whether or not its file was deleted.
	 */
	void deleteFiles(boolean isNew) {
		com.lansavik.module.download.DownloadTaskList list = ((DownloadManagerActivity) getActivity())
				.getTaskList();
		if (list == null || downloadManager == null) {
			return;
		}
		List<FileDownloadTask> runningTasks = new ArrayList<FileDownloadTask>(
                list.getRunningTasks());
		if (!runningTasks.isEmpty()) {
			int count = runningTasks.size();
			for (int i = 0; i < count; i++) {
				FileDownloadTask task = runningTasks.get(i);
				String path = task.getSimpeFile().getFileSavePath();
				if (isNew && !TextUtils.isEmpty(path)
						&& new File(path).exists()) {
					boolean deleted = new File(path).delete();
					if (deleted) {
						ThemeActions themes = (ThemeActions) ModuleOperator.getModule(
								"themes", ThemeActions.class);
						WallpaperModule wallpaperModule = (WallpaperModule) ModuleOperator
								.getModule("wallpaper", WallpaperModule.class);
						if (themes != null) {
							themes.clearCache(getActivity());
						}
						if (wallpaperModule != null) {
							wallpaperModule.init(getActivity());
						}

					}
				}

				downloadManager.removeTask(task.getTaskId());
			}

		}

	}

	/**
	 * Acts only on tasks in manager state 3. An existing saved file goes to the ringStore file
	 * module's selectFile. A missing file raises a dialog whose OK button goes to
	 * RedownloadDialogListener with the task id and the row.
	 */
	void openTask(DownloadInfo info) {
		FileDownloadTask task = info.getTask();
		if (task == null) {
			return;
		}
		long taskId = task.getTaskId();
		SimpleFile simpleFile = task.getSimpeFile();
		int taskState = downloadManager.getTaskState(taskId);
		if (taskState == 3) {
			String path = simpleFile.getFileSavePath();
			Logger.getInstance().debug("应用 " + path);
			String path1 = task.getSimpeFile().getFileSavePath();
			if (!TextUtils.isEmpty(path1) && new File(path1).exists()) {
				FileModule fileModule = (FileModule) ModuleOperator.getModule(
						"ringStore", FileModule.class);
				if (fileModule != null) {
					fileModule.selectFile(simpleFile);
				}
			} else {
				WpDialogBuilder builder = new WpDialogBuilder(getActivity());
				builder.setTitle(AppStoreResourceIds.global_dialog_title);
				builder.setMessage(AppStoreResourceIds.download_tip_file_deleted);
				builder.setPositiveButton(AppStoreResourceIds.global_ok,
						new RedownloadDialogListener(this, taskId, info));
				builder.setNegativeButton(AppStoreResourceIds.global_cancel,
						null);
				builder.show();
			}
		}
	}

	/**
	 * When the saved file is already gone, the task is removed from the manager and the list at
	 * once, with no dialog. Otherwise the dialog text names the file, and
	 * DeleteFileConfirmListener gets the checkbox, path, task and row.
	 */
	void confirmDelete(final int pos, DownloadInfo info) {
		final FileDownloadTask task = info.getTask();
		if (task == null) {
			return;
		}
		String path = task.getSimpeFile().getFileSavePath();
		if (TextUtils.isEmpty(path) || !new File(path).exists()) {
			downloadManager.removeTask(task.getTaskId());
			removeItem(info);
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View layout = inflater
				.inflate(LayoutIds.dialog_delete, null);
		final WpCheckBox checkBox = (WpCheckBox) layout
				.findViewById(ResourceIds.check_delete_file);
		WpDialogBuilder builder = new WpDialogBuilder(getActivity());
		builder.setTitle(AppStoreResourceIds.global_dialog_title);
		builder.setCancelable(false);
		((TextView) layout.findViewById(ResourceIds.txt_font_dialog)).setText(getActivity().getString(
				AppStoreResourceIds.download_confirm_delete, task
						.getSimpeFile().getName()));
		builder.setCustomView(layout);
		builder.setPositiveButton(AppStoreResourceIds.global_delete,
				new DeleteFileConfirmListener(this, checkBox,
						path, task, info));
		builder.setNegativeButton(AppStoreResourceIds.global_cancel, null);
		builder.show();
	}


	/**
	 * Needs info to carry a task. Headers have no task, so any header of the same category reached
	 * before the match loses one from its count, and is dropped from items when the count reaches
	 * 0. The matching row leaves the adapter and itemsByType, and the loop stops. Example: a
	 * header with count 2 followed by the row drops to 1 and stays. Only an actual removal redraws
	 * the list and rechecks the empty view.
	 */
	public void removeItem(DownloadInfo info) {
		if (adapter.items == null) {
			return;
		}
		boolean removed = false;
		for (DownloadInfo o : adapter.items) {
			FileDownloadTask task = o.getTask();
			if (task != null && task.getTaskId() == info.getTask().getTaskId()) {
				adapter.items.remove(o);
				removeFromTypeList(info);
				removed = true;
				break;
			} else if (task == null && o.getCategory() == info.getCategory()) {
				int c = o.getCount();
				c--;
				o.setCount(c);
				if (c == 0) {
					removeFromList(o);
				}
			}
		}
		if (removed) {
			adapter.notifyDataSetChanged();
			updateEmptyView();
		}
	}

	/**
	 * Removes the first row with the same task id from its category list. CopyOnWriteArrayList
	 * iterates over a snapshot, so removing inside the loop is allowed.
	 */
	private void removeFromTypeList(DownloadInfo info) {
		CopyOnWriteArrayList<DownloadInfo> infos = itemsByType.get(info
				.getCategory());
		if (infos != null) {
			for (DownloadInfo minInfo : infos) {
				if (minInfo.getTask().getTaskId() == info.getTask().getTaskId()) {
					infos.remove(minInfo);
					break;
				}
			}
		}
	}

	/**
	 * Removes the first header of that category from items.
	 */
	private void removeFromList(DownloadInfo info) {
		for (DownloadInfo list : items) {
			if (list.getCategory() == info.getCategory()) {
				items.remove(list);
				break;
			}
		}
	}

	/**
	 * Returns early when an adapter row already holds this task id, and does nothing when the
	 * manager has no such task.
	 */
	void addTask(long taskId) {

		boolean added = false;
		for (DownloadInfo item : adapter.items) {
			if (item.getTask() != null) {
				if (item.getTask().getTaskId() == taskId) {
					added = true;
					break;
				}
			}
		}
		if (added) {
			return;
		}
		FileDownloadTask task = (FileDownloadTask) downloadManager.getTask(taskId);
		if (task != null) {
			int type = task.getSimpeFile().getType();
			added = false;
			boolean expanded = false;
			// A header of the task's type gains one and is forced open, and its earlier expanded
			// state is kept in expanded. If no such header exists, a new open header with count 1
			// is appended.
			for (DownloadInfo groupInfo : items) {
				if (groupInfo.getCategory() != type) {
					continue;
				}
				groupInfo.setCount(groupInfo.getCount() + 1);
				expanded = groupInfo.isExpanded();
				groupInfo.setExpanded(true);
				added = true;
				break;
			}
			if (!added) {
				DownloadInfo groupInfo = new DownloadInfo(
						DownloadInfo.TYPE_HEADER, type, 1);
				groupInfo.setExpanded(true);
				items.add(groupInfo);
			}
			adapter.notifyDataSetChanged();
			DownloadInfo info = new DownloadInfo(DownloadInfo.TYPE_ITEM, type,
					task);
			CopyOnWriteArrayList<DownloadInfo> infos = itemsByType.get(type);
			if (infos == null) {
				infos = new CopyOnWriteArrayList<DownloadInfo>();
				itemsByType.put(type, infos);
			}
			// A stored row with the same sub id counts as replaced: it leaves itemsByType and the
			// adapter, and its header loses one again. Other rows are added to the adapter only if
			// the group was closed before, because an open group already shows them.
			for (DownloadInfo item : infos) {
				if (item.getTask().getSimpeFile().getSubId() == task
						.getSimpeFile().getSubId()) {
					infos.remove(item);
					adapter.removeTask(item);
					for (DownloadInfo grp : items) {
						if (grp.getCategory() == type) {
							int count = grp.getCount();
							count--;
							grp.setCount(count);
							break;
						}
					}
				} else {
					if (!expanded) {
						adapter.addItem(item);
					}
				}
			}
			// The new row goes to the front of its type list and to the end of the adapter.
			// Example: a closed group of two rows with different sub ids ends at count 3, open,
			// showing both old rows and then the new one.
			infos.add(0, info);
			adapter.addItem(info);
		}
	}

}
