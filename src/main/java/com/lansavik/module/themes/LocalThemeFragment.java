/*
 * Shows locally stored themes in a three-column grid. initData injects the modules and wires the
 * loading view, the item touch listener and a local broadcast receiver for the update action.
 * onDataReady calls loadData, which starts a LocalThemeScanTask unless one is already running.
 * openTheme sends a tapped position to the default, online or local detail screen using
 * themeLoader and themeStore. refreshDownloadStatus marks the statuses whose file matches a
 * download task with status 3. The receiver registered in initData is removed in onDestroy, and
 * sendUpdateBroadcast posts the action it listens for.
 */
package com.lansavik.module.themes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.logging.Logger;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.store.BaseLocalFragment;
import com.lansavik.module.store.CommonPagerActivity;
import com.lansavik.module.store.PageInfo;
import com.lansavik.module.themes.status.ThemeSource;
import com.lansavik.module.themes.status.ThemeStatus;
import com.lansavik.module.themes.status.ThemeStatusManager;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.listener.FileStore;

import java.util.ArrayList;
import java.util.List;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;
import z.hol.utils.ThreadUtils;

/**
 * <br/><b>简单说明:</b> 本地主题列表界面
 * <p>
 */
public class LocalThemeFragment extends BaseLocalFragment {

    SimpleViewWithLoadingState loadingView;

    RecyclerView recyclerView;

    private FileDownloadManager downloadManager;

    /**
     * Not assigned in this class. openTheme and refreshDownloadStatus dereference it, so it must
     * be set before they run.
     */
    ThemeStatusManager themeStore;
    @Inject(moduleName = "themeParsers")
    protected FileStore themeParser;
    @Inject(moduleName = "usercenter")
    protected CoinManager userCenter;
    /**
     * Holds the items behind the grid. updateEmptyView treats a null value as empty.
     */
    LocalThemeAdapter themeLoader;
    private LocalThemeScanTask loadTask;
    /**
     * Rebuilt from scratch on each refreshDownloadStatus call.
     */
    private List<FileDownloadTask> downloadingTasks;
    /**
     * Created together with the field, so the same instance is registered in initData and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver updateReceiver = new LocalThemeReceiver(this);


    /**
     * Sent through the local broadcast manager, so only receivers registered in this process, such
     * as updateReceiver, get the action.
     */
    public static void sendUpdateBroadcast(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("com.lansavik.module.themes.UPDATE_THEME_LIST"));
    }

    @Override
    protected void initData() {
        ModuleOperator.injectFields(this, LocalThemeFragment.class);
        loadingView = (SimpleViewWithLoadingState) findTypedView(ResourceIds.list);
        loadingView.setEmptyText(getText(AppStoreResourceIds.theme_empty_local));

        recyclerView = (RecyclerView) loadingView.getDataView();
        // Three columns, the same as the online theme grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addOnItemTouchListener(new LocalThemeItemListener(this, getActivity()));

        setMenuEnabled(true);
        IntentFilter filter = new IntentFilter("com.lansavik.module.themes.UPDATE_THEME_LIST");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateReceiver,
                filter);
        downloadManager = FileDownloadManager.getInstance(getActivity());
    }

    @Override
    protected void loadData() {
        // A scan that is still in progress is left to finish instead of starting a second one.
        if (!ThreadUtils.isAsyncTaskRunning(loadTask)) {
            loadTask = new LocalThemeScanTask(this);
            ThreadUtils.compatAsyncTaskExecute(loadTask);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
    }

    public void openTheme(int position) {

        // Position 0 is the default theme entry and never reads themeLoader. Every other position
        // maps to a theme path.
        if (position == 0) {
            ThemeDefaultDetailFragment.openDetail(getActivity());
        } else {
            String themePath = themeLoader.getItem(position);
            // Themes recorded as downloaded open the online detail page, built from their stored
            // status, and a missing status is only logged. Any other path opens the local detail
            // screen.
            if (themeStore.isDownloaded(themePath)) {
                ThemeStatus bean = themeStore.findStatus(themePath);
                if (bean == null) {
                    Logger.getModuleLogger().debug(themePath);
                } else {
                    ThemeDetailPageActivity.start(getActivity(), bean.toThemeInfo());
                }
            } else {
                ThemeLocalDetailActivity.start(getActivity(), themePath);
            }
        }

    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        loadData();
    }

    /**
     * Builds the URI for the "screen_thumb" entry of the theme at path.
     */
    String getScreenThumb(String path) {
        return ThemeLocalDetailFragment.buildThemeUri(path,
                "screen_thumb");
    }


    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_theme_local, menu);
        super.onCreateMenu(menu, inflater);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        // 保存
        if (item.getItemId() == ResourceIds.menu_save) {

            // When checkStorage(10240L) fails, the save page is not opened and the item goes
            // straight to the superclass.
            if (!getWpActivity().checkStorage(10240L)) {
                return super.onItemSelected(item);
            }
            StatsReporter.getInstance().themeLocalHoldEntry();
            // Opens a pager that holds a single SaveThemeFragment page titled with the save
            // string.
            CommonPagerActivity.start(getActivity(), getString(AppStoreResourceIds.launcher_cell_theme),
                    new PageInfo[]{new PageInfo(getString(AppStoreResourceIds.theme_title_save), SaveThemeFragment.class.getName(), null)});
        } else if (item.getItemId() == ResourceIds.menu_my_share) {

            // My-share only calls addCoins with 2 on the user center. Without the injected module
            // it just writes a debug log.
            if (userCenter != null) {
                Logger.getDebugLogger().debug("userCenterModule!=null");
                userCenter.addCoins(getWpActivity(), 2);
            } else {
                Logger.getDebugLogger().debug("userCenterModule==null");
            }

        }
        return super.onItemSelected(item);
    }

    final void refreshDownloadStatus() {
        downloadingTasks = new ArrayList<FileDownloadTask>();
        List<AbsDownloadManager.Task> downloads = downloadManager.getTasks();
        if (downloads != null) {
            for (AbsDownloadManager.Task task : downloads) {
                // Only tasks whose status equals 3 are kept.
                if (task.getStatus() == 3) {
                    downloadingTasks.add((FileDownloadTask) task);
                }
            }
            // Each kept task is compared with every status by save path, so the cost grows with
            // tasks times statuses. A matching status is marked as a download and takes the task
            // id and the file's sub id.
            for (FileDownloadTask task : downloadingTasks) {
                String downFileName = task.getSimpeFile().getFileSavePath();
                for (ThemeStatus status : themeStore.getStatuses()) {
                    // Null entries in the status list are skipped.
                    if (status != null) {
                        if (downFileName.equals(status.getFileName())) {
                            status.setThemeSource(ThemeSource.DOWNLOAD);
                            status.setTaskId(task.getTaskId());
                            status.setId(task.getSimpeFile().getSubId());
                            Logger.getModuleLogger().debug(downFileName);
                        }
                    }
                }
            }

        }
    }

    final void updateEmptyView() {
        // A null loader counts as empty.
        if (themeLoader == null || themeLoader.isEmpty()) {
            loadingView.empty();
        } else {
            loadingView.hideEmpty();
        }
    }

    /**
     * Cuts the path at its last underscore: "ocean_v2" becomes "ocean" and "a_b_c" becomes "a_b".
     * A path with no underscore, or with one only at index 0 such as "_x", is returned whole. Null
     * or empty input returns "".
     */
    String trimThemeName(String path) {
        if (TextUtils.isEmpty(path)) {
            path = "";
        } else {
            int scoreIndex = path.lastIndexOf('_');
            if (scoreIndex > 0) {
                path = path.substring(0, scoreIndex);
            }
        }
        return path;
    }


}
