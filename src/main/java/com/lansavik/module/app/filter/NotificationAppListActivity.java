/*
 * Lists installed apps for notification filtering, showing user apps first and collecting system
 * apps for a show-system-apps box. onCreate calls loadApps, which takes apps from the injected
 * launcher module, else from AppCache.pendingApps, else from an asynchronous AppListLoader. Each
 * path refills installedApps in place and re-sorts it. installedApps is the list given to
 * AppListAdapter and is never reassigned. onActivityResult swaps in the edited app from
 * AppCache.pendingApp at the index given by the request code.
 */
package com.lansavik.module.app.filter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.SideBarLayout;
import com.lansavik.baseui.view.wp8.WpCheckBox;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.module.app.applist.AppCache;
import com.lansavik.module.app.applist.AppListLoader;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.resources.LayoutIds;
import com.lansavik.module.resources.ResourceIds;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.apps.AppScope;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通知应用筛选界面。
 *
 */
public class NotificationAppListActivity extends BaseWpActivity {

    @Inject(moduleName = "launcher")
    private LauncherModule launcherService;

    /** 应用列表. */
    List<AppInfo> installedApps = new ArrayList<AppInfo>();

    /** 应用列表加载器 */
    private AppListLoader appLoader;

    /** 应用排序比较器 */
    private AppInfoComparator sortComparator;

    /** 应用列表控件的适配器。 */
    AppListAdapter appAdapter;

    /** 选择显示系统应用程序的{@link WpCheckBox}控件。 */
    private WpCheckBox showSystemAppsCheckBox;

    /** 加载进度对话框 */
    private WpProgressDialog loadingDialog;

    /** 系统应用列表 */
    List<AppInfo> systemApps = new ArrayList<AppInfo>();

    /** 用户应用与系统应用的总数 */
    int totalAppCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleOperator.injectFields(this);
        setTitle(ResourceIds.configure_app_notification);
        appLoader = new AppListLoader(self());
        sortComparator = new AppInfoComparator(self());
        // loadApps may call appAdapter.notifyDataSetChanged directly, so initViews must already
        // have created the adapter.
        loadApps();
    }

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_notification_app_list);
        showSystemAppsCheckBox = (WpCheckBox) findView(ViewIds.cb_show_system_apps);
        setShowSystemAppsEnabled(false);
        RecyclerView rvAppList = (RecyclerView) findView(ViewIds.lv_app_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(self());
        rvAppList.setLayoutManager(layoutManager);
        appAdapter = new AppListAdapter(this, installedApps);
        rvAppList.setAdapter(appAdapter);
        rvAppList.setItemAnimator(new DefaultItemAnimator());
        appAdapter.setItemClickListener(new AppItemClickListener(self()));
        SideBarLayout sideBar = (SideBarLayout) findView(ViewIds.sideBar);
        sideBar.setOnLetterChangedListener(new LetterSelectListener(self(), layoutManager, sideBar));
    }

    /**
     * 接收返回的新的应用信息，并通知应用列表更新该项。
     *
     * @param requestCode 请求码。
     * @param resultCode 返回结果码。
     * @param data 返回的结果携带的数据。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The request code is used as the row index, and -1 skips the replacement. pendingApp
            // is cleared for every OK result either way.
            if (requestCode != -1) {
                AppInfo notifyApp = AppCache.pendingApp;
                if (notifyApp != null) {
                    // Removing and then inserting at the same index keeps the row in place, so
                    // index 4 stays index 4 and only that item is refreshed.
                    installedApps.remove(requestCode);
                    installedApps.add(requestCode, notifyApp);
                    appAdapter.notifyItemChanged(requestCode);
                }
            }
            AppCache.pendingApp = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the loader and dismisses any loading dialog before the base class tears down.
        appLoader.release();
        isActive();
        super.onDestroy();
    }

    /**
     * Compares each sortKey with the given code and returns the first matching index, or -1 when
     * none matches. For example, 66, the code of 'B', matches the first app keyed 'B'.
     */
    final int indexOfAppById(int id) {
        for (int i = 0; i < installedApps.size(); i++) {
            if (installedApps.get(i).sortKey == id) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 设置控件是否可用。
     *
     * @param enabled 设置控件是否可用。
     */
    private void setShowSystemAppsEnabled(boolean enabled) {
        if (showSystemAppsCheckBox != null) {
            showSystemAppsCheckBox.setEnabled(enabled);
        }
    }

    /**
     * 加载应用程序列表。
     */
    private void loadApps() {
        // A non-empty list from the launcher module is used directly, and nothing is loaded
        // through appLoader.
        if(launcherService != null) {
            List<AppInfo> apps = launcherService.getApps();
            if(apps != null && apps.size() > 0) {
                splitAndShowApps(apps);
                return;
            }
        }
        // Cached apps fill the list at once while system apps are still requested through
        // appLoader. With no cache, user apps load behind a progress dialog.
        List<AppInfo> infos = AppCache.pendingApps;
        if (infos != null && infos.size() > 0) {
            showCachedApps(infos);
        } else {
            showLoadingDialog(getString(ResourceIds.global_loading));
            appLoader.load(new ListLoadCallback(self()), AppScope.USER);
        }
    }

    private void splitAndShowApps(List<AppInfo> apps) {
        List<AppInfo> userApps = new ArrayList<AppInfo>();
        List<AppInfo> systemApps = new ArrayList<AppInfo>();
        for(AppInfo info : apps) {
            // A systemFlag of 0 marks a user app, and any other value is treated as a system app.
            if(info.systemFlag == 0) {
                userApps.add(info);
            } else {
                systemApps.add(info);
            }
        }
        installedApps.clear();
        installedApps.addAll(userApps);
        sortApps();
        appAdapter.notifyDataSetChanged();
        // Only user apps go into installedApps; system apps are just stored and counted.
        showSystemApps(systemApps);
    }

    void showCachedApps(List<AppInfo> infos) {
        installedApps.clear();
        installedApps.addAll(infos);
        sortApps();
        appAdapter.notifyDataSetChanged();
        loadSystemApps();
    }

    private void loadSystemApps() {
        appLoader.load(new AppsRefreshCallback(self()), AppScope.SYSTEM);
    }

    /**
     * 显示系统应用程序列表。
     *
     * @param infos 显示的应用程序列表。
     */
    void showSystemApps(List<AppInfo> infos) {
        // The box stays disabled from initViews until this point, when the system apps are known.
        setShowSystemAppsEnabled(true);
        systemApps.clear();
        systemApps.addAll(infos);

        if(showSystemAppsCheckBox != null) {
            showSystemAppsCheckBox.setText(
                    getString(ResourceIds.configure_show_system_apps_count, systemApps.size()));
        }

        // Computed from the two list sizes at this moment; for example, 30 listed and 12 system
        // apps give 42.
        totalAppCount = installedApps.size() + systemApps.size();
        showSystemAppsCheckBox.setOnCheckedChangeListener(new SelectAllListener(self()));
    }

    public void showLoadingDialog(String message) {

        // The dialog is created once and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new WpProgressDialog(self());
        }
        loadingDialog.setMessage(message).showProgress().setCancelable(true);
        loadingDialog.show();
    }

    public void isActive()
    {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    public void sortApps() {
        Collections.sort(installedApps, sortComparator);
    }

    /**
     * 获取当前实例。
     *
     * @return 当前通知应用筛选页面的实例。
     */
    final NotificationAppListActivity self() {
        return this;
    }
}
