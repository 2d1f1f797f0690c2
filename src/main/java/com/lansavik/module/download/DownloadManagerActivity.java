/*
 * Hosts the download screen as a two-page pager, a downloading page and a history page, and gives
 * both pages the filter code from the launching intent. On create it injects the download module
 * and takes its download manager. It registers a UI handler that stays registered until destroy.
 * It then builds a DownloadTaskList snapshot that splits the manager's tasks into running and
 * waiting lists. The pages read that snapshot through getTaskList, and addTaskIfAbsent lets them
 * append a task by id.
 */
package com.lansavik.module.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.logutil.core.LogUtil;
import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.download.filter.TaskFilter;
import com.lansavik.module.download.filter.TaskFilterFactory;
import com.lansavik.modules.download.DownloadModule;

import java.util.List;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class DownloadManagerActivity extends BaseWpPagerActivity {

	FileDownloadManager downloadManager;
	DownloadTaskList taskList;
	@Inject(moduleName = "download")
	private DownloadModule downloadModule;

	private AbsDownloadManager.DownloadUIHandler uiHandler = new ActivityTaskUiHandler(
			this);

	/**
	 * A context that is not an activity has no task to start into, so the intent gets
	 * FLAG_ACTIVITY_NEW_TASK plus CLEAR_TOP, which clears activities above an existing instance;
	 * the filter code travels as the type_filter_code extra.
	 */
	public static void start(Context context, int filter) {
		Intent starter = new Intent(context, DownloadManagerActivity.class);

		if (!(context instanceof Activity)) {
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}

		starter.putExtra("type_filter_code", filter);

		context.startActivity(starter);
	}

	private TaskFilter filter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before the null check. Without a module the activity finishes before
		// downloadManager is set, which is why onDestroy tests it for null.
		ModuleOperator.injectFields(this);
		if (downloadModule == null) {
			LogUtil.log(new String[] { "download module not found" });
			finish();
			return;
		}
		// A missing extra gives code 0, and a RuntimeException from the factory ends the activity.
		int filterCode = getIntent().getIntExtra("type_filter_code", 0);
		try {
			filter = TaskFilterFactory.create(filterCode);
		} catch (RuntimeException e) {
			LogUtil.log(new String[] { e.getMessage() });
			finish();
			return;
		}

		downloadManager = downloadModule.getDownloadManager();
		downloadManager.registUIHandler(uiHandler);

		setTitle(AppStoreResourceIds.download_module_name);

		Bundle args = new Bundle();
		args.putInt("type_filter_code", filterCode);

		addPage(AppStoreResourceIds.download_fragment_downloading, new DownloadingFragment(), args);
		addPage(AppStoreResourceIds.download_fragment_history, new DownloadedFragment(), args);

		loadTasks();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (downloadManager != null) {
			downloadManager.unregistUIHandler(uiHandler);
		}
	}


	public DownloadTaskList getTaskList() {
		return taskList;
	}

	/**
	 * Rebuilds the snapshot from scratch: state 3 goes to the running list and every other state,
	 * -1 included, goes to the waiting list; a null list from the manager leaves both empty.
	 */
	private void loadTasks() {
		taskList = new DownloadTaskList();
		List<AbsDownloadManager.Task> downloadTasks = downloadManager.getTasks();
		if (downloadTasks != null) {
			for (AbsDownloadManager.Task task : downloadTasks) {
				long taskId = task.getTaskId();
				int taskState = downloadManager.getTaskState(taskId);
				if (taskState == 3) {
					taskList.addRunningTask((FileDownloadTask) task);
				} else if (taskState == -1) {
					if (task != null) {
						taskList.addWaitingTask((FileDownloadTask) task);
					}
				} else {
					taskList.addWaitingTask((FileDownloadTask) task);
				}
			}
		}
	}

	/**
	 * Needs loadTasks to have run. Only the waiting list is scanned by id: a hit returns false and
	 * adds nothing, otherwise the manager's task is appended and true is returned.
	 */
	boolean addTaskIfAbsent(long taskId) {
		List<FileDownloadTask> waitingTasks = taskList
				.getWaitingTasks();
		int count = waitingTasks.size();
		for (int i = 0; i < count; i++) {
			if (taskId == waitingTasks.get(i).getTaskId()) {
				return false;
			}
		}
		FileDownloadTask task = (FileDownloadTask) downloadManager.getTask(taskId);
		taskList.addWaitingTask(task);
		return true;
	}
}
