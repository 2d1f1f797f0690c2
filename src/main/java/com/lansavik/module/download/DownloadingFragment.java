/*
 * Shows the host activity's waiting downloads as one header row per resource type, with task rows
 * under the expanded header. loadData builds itemsByType (task rows per type) and displayedItems
 * (headers with counts), then registers uiHandler, which onDestroyView unregisters. onTaskAdded,
 * removeDownloadItem and cancelAllTasks then edit the adapter rows, header counts and itemsByType
 * together. Each of these edits must keep the three in agreement.
 */
package com.lansavik.module.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpColorTextView;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.download.adapter.DownloadInfo;
import com.lansavik.module.download.adapter.DownloadingTaskAdapter;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.launcher.LauncherModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

/**
 * 正在下载
 */
public class DownloadingFragment extends BaseListFragment {

    /**
     * Set in onDataReady only when the adapter is null or empty; updateEmptyView relies on it
     * having been found.
     */
    private View emptyView;

    public FileDownloadManager downloadManager;

    /**
     * Taken from the host DownloadManagerActivity in loadData; it stays null until then, which
     * cancelAllTasks checks.
     */
    private DownloadTaskList taskList;

    /** 各资源类型的分类标题项 */
    CopyOnWriteArrayList<DownloadInfo> displayedItems;

    /**
     * Replaced with a fresh adapter on every onDataReady call; its rows come from refreshItems.
     */
    DownloadingTaskAdapter adapter;

    /**
     * Filled in by ModuleOperator.injectFields in onDataReady; it may stay null, so the settings
     * menu item checks it.
     */
    @Inject(moduleName = "configure")
    private AppManager configure;

    @Inject(moduleName = "launcher")
    LauncherModule launcher;

    /**
     * The resource type whose header starts expanded. It is 0 when the fragment has no arguments
     * or the key is missing.
     */
    private int filterType;

    private ClickPositionListener itemClickListener = new DownloadingItemCheckListener(this);
    private ClickPositionListener itemDeleteListener = new DownloadingToggleListener(this);
    private ClickPositionListener itemLongClickListener = new DownloadingItemMenuListener(this);
    private ClickPositionListener itemSelectListener = new DownloadingItemClickListener(this);

    /**
     * Registered at the end of loadData and unregistered in onDestroyView.
     */
    private AbsDownloadManager.DownloadUIHandler uiHandler = new DownloadUiHandler(
            DownloadingFragment.this);

    /** 按资源类型索引的下载任务 */
    SparseArrayCompat<CopyOnWriteArrayList<DownloadInfo>> itemsByType;

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_download;
    }

    @Override
    public void onDataReady(@Nullable Bundle state) {
        super.onDataReady(state);
        // Injection runs before any menu or list code that reads configure or launcher.
        ModuleOperator.injectFields(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("type_filter_code");
        }
        // Pull-to-refresh is turned off, so the list is rebuilt only through loadData.
        pullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        downloadManager = FileDownloadManager.getInstance(getActivity());

        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            emptyView = ViewFinder.findView(getActivity(), ResourceIds.empty);
            WpColorTextView lucky = ViewFinder.findView(emptyView, ResourceIds.lucky);

            lucky.setOnClickListener(new DownloadingClickListener(this));
        }

        RecyclerView refreshableView = pullToRefresh.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(getWpActivity()));
        adapter = new DownloadingTaskAdapter(getWpActivity(), new ArrayList<DownloadInfo>());

        // Drops the base list's touchListener from the recycler view before the adapter's own
        // click listeners are attached.
        refreshableView.removeOnItemTouchListener(touchListener);
        adapter.setHeaderClickListener(itemClickListener);
        adapter.setDeleteClickListener(itemLongClickListener);
        adapter.setItemClickListener(itemSelectListener);
        adapter.setActionClickListener(itemDeleteListener);

        refreshableView.setAdapter(adapter);
        // Builds the rows and registers uiHandler now that the adapter exists.
        loadData(true);
    }

    @Override
    protected void initData() {
        super.initData();

        refresh();
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_download, menu);
        // Overrides the inflated title of the cancel item with the clear-downloading text.
        menu.getItem(ResourceIds.menu_download_cancel).setTitle(getString(AppStoreResourceIds.download_menu_clear_downloading));
        super.onCreateMenu(menu, inflater);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        boolean returnValue = true;
        int i = item.getItemId();
        // Returns true for the two handled items. The settings item goes to the superclass when
        // configure was not injected.
        if (i == ResourceIds.menu_download_cancel) {
            cancelAllTasks();
        } else if (i == ResourceIds.menu_download_setting && configure != null) {
            configure.restore(getWpActivity());
        } else {
            returnValue = super.onItemSelected(item);
        }
        return returnValue;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in loadData, which happens only when the host is a
        // DownloadManagerActivity.
        downloadManager.unregistUIHandler(uiHandler);
    }

    @Override
    protected void loadData(boolean first) {
        FragmentActivity activity = getActivity();
        // With any other host nothing is built, and taskList, displayedItems and itemsByType keep
        // their earlier values.
        if (activity instanceof DownloadManagerActivity) {
            taskList = ((DownloadManagerActivity) activity).getTaskList();
            // Both collections are rebuilt from scratch, so a repeated load does not double the
            // counts.
            displayedItems = new CopyOnWriteArrayList<>();

            itemsByType = new SparseArrayCompat<>();
            // 等待中的下载任务
            List<FileDownloadTask> waitingTasks = taskList.getWaitingTasks();
            FileDownloadTask task;
            DownloadInfo downloadItem = null;
            SparseIntArray categories = new SparseIntArray();

            // Groups the waiting tasks by resource type. Each task becomes an item row in its
            // type's itemsByType list and adds one to that type's count.
            for (FileDownloadTask waitingTask : waitingTasks) {
                task = waitingTask;
                final int category = task.getSimpeFile().getType();
                downloadItem = new DownloadInfo(DownloadInfo.TYPE_ITEM, category, task);
                CopyOnWriteArrayList<DownloadInfo> tasks = itemsByType.get(category);

                if (tasks != null) {
                    tasks.add(downloadItem);
                } else {
                    tasks = new CopyOnWriteArrayList<>();
                    tasks.add(downloadItem);
                    itemsByType.put(category, tasks);
                }

                // SparseIntArray.get returns 0 for a missing key, so a first task gives count 1.
                // For example, two tasks of type 3 end as categories {3: 2}.
                if (categories.get(category) == 0) {
                    categories.put(category, 0);
                }

                categories.put(category, categories.get(category) + 1);
            }
            DownloadInfo categoryItem;
            // SparseIntArray keys run in ascending order, so headers are listed by ascending type.
            // At this point displayedItems holds only headers, so i is the header's row position.
            int size = categories.size();
            int index = -1;
            CopyOnWriteArrayList<DownloadInfo> filteDownloadTasks = null;
            for (int i = 0; i < size; i++) {
                categoryItem = new DownloadInfo(DownloadInfo.TYPE_HEADER, categories.keyAt(i),
                        categories.valueAt(i));
                // Only the header matching filterType is expanded, and its position and task rows
                // are kept for insertion below.
                if (filterType == categories.keyAt(i)) {
                    categoryItem.setExpanded(true);
                    filteDownloadTasks = itemsByType.get(categories.keyAt(i));
                    index = i;
                }
                displayedItems.add(categoryItem);
            }
            loadingStateLayout.stopLoading();
            pullToRefresh.j();
            refreshItems(displayedItems, true);
            // Inserts that type's task rows after its header. The check skips the insertion when
            // no type matched filterType.
            if (index >= 0 && index < displayedItems.size() && filteDownloadTasks != null) {
                adapter.addTasksAfter(index, filteDownloadTasks);
            }
            // Registration comes after the rows exist, so events never reach a half-built list.
            downloadManager.registUIHandler(uiHandler);
        }
    }

    private void refreshItems(List<DownloadInfo> items, boolean first) {
        adapter.setItems(items);
        updateEmptyView();
    }

    public void updateEmptyView() {
        // INVISIBLE rather than GONE keeps the empty view's layout space.
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 清除下载中的任务
     */
    public void cancelAllTasks() {
        // The manager cancels its tasks first, and then each waiting task is removed by id. The
        // loop walks a copy because removal events can shrink the live waiting list through the
        // activity's handler.
        if (taskList != null && downloadManager != null) {
            downloadManager.cancelAllTask();
            List<FileDownloadTask> waitingTasks = new ArrayList<>(taskList.getWaitingTasks());
            if (!waitingTasks.isEmpty()) {
                FileDownloadTask task;
                int size = waitingTasks.size();
                for (int i = 0; i < size; i++) {
                    task = waitingTasks.get(i);
                    if (task != null)
                        downloadManager.removeTask(task.getTaskId());
                }
            }
        }
        // The rows and indexes are cleared even when taskList or downloadManager was never set.
        adapter.clear();
        if (displayedItems != null) {
            displayedItems.clear();
        }
        if (itemsByType != null) {
            itemsByType.clear();
        }
    }

    /**
     * Header rows carry no task, so only task rows open the confirm dialog. The dialog cannot be
     * dismissed by back, and the delete button hands the work to DownloadingRemoveListener.
     */
    void showDeleteDialog(int position, DownloadInfo item) {
        final FileDownloadTask task = item.getTask();
        if (task != null) {
            WpDialogBuilder builder = new WpDialogBuilder(getActivity());
            builder.setTitle(AppStoreResourceIds.global_dialog_title);
            builder.setCancelable(false);
            builder.setMessage(getActivity().getString(AppStoreResourceIds.download_confirm_delete, task.getSimpeFile().getName()));
            builder.setPositiveButton(AppStoreResourceIds.global_delete, new DownloadingRemoveListener(this, task, item));
            builder.setNegativeButton(AppStoreResourceIds.global_cancel, null);
            builder.show();
        }
    }

    public void removeDownloadItem(DownloadInfo item) {
        DownloadInfo downloadInfo = item;

        // The cast requires the adapter's rows to be a CopyOnWriteArrayList. Its iterator walks a
        // snapshot, so removing rows inside the loop does not throw.
        CopyOnWriteArrayList<DownloadInfo> items = (CopyOnWriteArrayList<DownloadInfo>) adapter.items;
        if (items != null) {
            Iterator<DownloadInfo> itemIterator = items.iterator();
            boolean removed = false;
            while (itemIterator.hasNext()) {
                downloadInfo = itemIterator.next();
                FileDownloadTask fileDownloadTask = downloadInfo.getTask();
                // A row whose task has the same id is the one to delete. It leaves both the
                // adapter and its type's itemsByType list, and the loop ends there.
                if (fileDownloadTask != null
                        && fileDownloadTask.getTaskId() == item.getTask().getTaskId()) {
                    adapter.items.remove(downloadInfo);
                    removeFromItemsByType(item);
                    removed = true;
                    break;
                } else if (fileDownloadTask == null
                        && downloadInfo.getCategory() == item.getCategory()) {
                    // A header of the same type that comes before the matching row loses one from
                    // its count. For example, count 2 becomes 1 and the header stays; count 1
                    // becomes 0 and the header leaves both the adapter rows and displayedItems.
                    int count = downloadInfo.getCount();
                    count--;
                    downloadInfo.setCount(count);
                    if (count == 0) {
                        adapter.items.remove(downloadInfo);
                        removeFromDisplayedItems(item);
                    }
                }
            }
            // The adapter is refreshed only when a task row was actually removed.
            if (removed) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 从类型索引数组中删除该下载任务
     */
    private void removeFromItemsByType(DownloadInfo item) {
        // The item's type must already have an entry here. Entries hold only task rows, so getTask
        // is non-null for each.
        CopyOnWriteArrayList<DownloadInfo> category = itemsByType.get(item.getCategory());
        for (DownloadInfo task : category) {
            if (task.getTask().getTaskId() == item.getTask().getTaskId()) {
                category.remove(task);
                break;
            }
        }
    }

    /**
     * 删除该任务所属类型的分类标题项
     */
    private void removeFromDisplayedItems(DownloadInfo item) {
        // Removes the first displayed row of the item's type, which loadData and onTaskAdded
        // create as that type's header.
        for (DownloadInfo task : displayedItems) {
            if (task.getCategory() == (item.getCategory())) {
                displayedItems.remove(task);
                break;
            }
        }
    }

    void onTaskAdded(long taskId) {
        // 已在列表中的任务不再添加
        for (DownloadInfo item : adapter.items) {
            if (item.getTask() != null) {
                if (item.getTask().getTaskId() == taskId) {
                    return;
                }
            }
        }
        // The manager must still hold the id, because the task's type is read right away.
        FileDownloadTask addedTask = (FileDownloadTask) downloadManager.getTask(taskId);
        int category = addedTask.getSimpeFile().getType();
        boolean have = false;
        // An existing header for this type only gains one on its count.
        for (DownloadInfo item : displayedItems) {
            if (item.getCategory() == category) {
                item.setCount(1 + item.getCount());
                have = true;
                break;
            }
        }

        if (!have) {
            // A new type gets an expanded header with count 1 at the end of the list, plus a new
            // itemsByType entry holding the task row.
            DownloadInfo info = new DownloadInfo(DownloadInfo.TYPE_HEADER, category, 1);
            info.setExpanded(true);
            displayedItems.add(info);
            adapter.notifyDataSetChanged();
            DownloadInfo info2 = new DownloadInfo(DownloadInfo.TYPE_ITEM, category, addedTask);

            CopyOnWriteArrayList<DownloadInfo> downloadInfos = new CopyOnWriteArrayList<>();
            downloadInfos.add(info2);
            itemsByType.put(category, downloadInfos);

            adapter.addTaskToCategory(info2);
        } else {
            DownloadInfo info = new DownloadInfo(DownloadInfo.TYPE_ITEM, category, addedTask);
            // An existing header means the type already has an itemsByType entry, since loadData
            // and the branch above always create both together.
            itemsByType.get(category).add(info);
            adapter.addTaskToCategory(info);
        }

    }
}
