/*
 * Shows the user's apps in a sorted multi-select list and keeps system apps aside behind a check
 * box. onCreate fills the launcher field, reads the action and title extras, and creates the
 * AppListLoader and comparator. It then loads apps from the first non-empty source: the launcher's
 * list, then AppCache.pendingApps, otherwise an asynchronous user-scope load. User apps go into
 * userApps, sorted, for the adapter; system apps go into systemApps and enable the check box. The
 * back key starts a SelectedAppsTask, and onDestroy releases the loader.
 */
package com.lansavik.module.app.applist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.SideBarLayout;
import com.lansavik.baseui.view.wp8.WpCheckBox;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.general.async.TaskUtils;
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

public class MutliSelectAppActivity extends BaseWpActivity {

    int action;
    RecyclerView recyclerView;
    WpProgressDialog progressDialog;
    WpCheckBox showSystemCheck;
    List<AppInfo> userApps = new ArrayList<AppInfo>();
    List<AppInfo> systemApps = new ArrayList<AppInfo>();
    MultiSelectAppAdapter adapter;
    /**
     * Sum of both lists, set in showSystemApps; for example, 40 user apps and 12 system apps give
     * 52.
     */
    int totalCount;
    private AppListLoader itemCallback;
    @Inject(moduleName = "launcher")
    private LauncherModule launcher;
    private SelectedAppsTask loadTask;
    private MultiSelectAppInfoComparator sortComparator;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before loadApps, which reads launcher; a null launcher just falls through to
        // the other sources.
        ModuleOperator.injectFields(this);

        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getIntExtra("select_app_action", 0);
            setTitle(intent.getStringExtra("select_app_title"));
        }
        itemCallback = new AppListLoader(this);
        sortComparator = new MultiSelectAppInfoComparator(this);
        loadApps();
    }

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_select_app);
        showSystemCheck = (WpCheckBox) findView(ViewIds.cb_show_system_apps);
        setSystemCheckEnabled(false);
        recyclerView = (RecyclerView) findView(ViewIds.lv_app_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiSelectAppAdapter(this, this, userApps);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        SideBarLayout sideBar = (SideBarLayout) findView(ViewIds.sideBar);
        sideBar.setOnLetterChangedListener(new MutliSelectLetterListener(this, sideBar));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A new SelectedAppsTask starts only when the previous one is not running, so repeated
            // back presses do not stack tasks; the key is consumed either way.
            if (!TaskUtils.isRunning(loadTask)) {
                loadTask = new SelectedAppsTask(this);
                loadTask.start();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Searches userApps only, in order, for the first entry whose sortKey equals appId and returns
     * -1 if none matches; for example, matches at positions 3 and 5 return 3.
     */
    final int findAppIndex(int appId) {
        int i = 0, index = -1;
        for (; i < userApps.size(); i++) {
            if (userApps.get(i).sortKey == appId) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        itemCallback.release();
    }

    private void loadApps(){
        if(launcher != null){
            List<AppInfo> data = launcher.getApps();
            if(data != null && data.size() > 0){
                splitAndShow(data);
                return;
            }
        }

        // Pending apps are all treated as user apps without checking systemFlag; system apps are
        // then fetched by showUserApps.
        List<AppInfo> data = AppCache.pendingApps;
        if(data != null && data.size() > 0){
            showUserApps(data);
        }else {
            // Nothing is cached, so progress is shown while the USER scope loads asynchronously.
            showProgress(getString(ResourceIds.global_loading));
            itemCallback.load(new MutliSelectLoadCallback(this), AppScope.USER);
        }
    }

    /**
     * A systemFlag of 0 means a user app and any other value a system app; user apps replace
     * userApps and are sorted, while the system list is passed on unsorted.
     */
    void splitAndShow(List<AppInfo> apps){
        List<AppInfo> userInfos = new ArrayList<AppInfo>();
        List<AppInfo> sysInfos = new ArrayList<AppInfo>();
        for(AppInfo info : apps){
            if(info.systemFlag == 0){
                userInfos.add(info);
            }else {
                sysInfos.add(info);
            }
        }

        userApps.clear();
        userApps.addAll(userInfos);
        sortApps();
        adapter.notifyDataSetChanged();

        showSystemApps(sysInfos);
    }

    void showUserApps(List<AppInfo> apps){
        userApps.clear();
        userApps.addAll(apps);
        sortApps();
        adapter.notifyDataSetChanged();

        // System apps are fetched only after the user list is shown, through a
        // MultiSelectLoadCallback for the SYSTEM scope.
        loadSystemApps();
    }

    void showSystemApps(List<AppInfo> apps){
        // The check box stays disabled from initViews until this point, and its listener is
        // attached only here, once the system list is known.
        setSystemCheckEnabled(true);
        systemApps.clear();
        systemApps.addAll(apps);
        if(showSystemCheck != null){
            showSystemCheck.setText(getString(ResourceIds.configure_show_system_apps_count,systemApps.size()));
        }
        totalCount = userApps.size() + systemApps.size();
        showSystemCheck.setOnCheckedChangeListener(new MutliSelectCheckListener(this));
    }

    private void loadSystemApps(){
        itemCallback.load(new MultiSelectLoadCallback(this), AppScope.SYSTEM);
    }

    private void setSystemCheckEnabled(boolean enabled){
        if(showSystemCheck != null)
            showSystemCheck.setEnabled(enabled);
    }

    public void showProgress(String text) {
        // One dialog is created lazily and reused for later calls; isActive dismisses it.
        if (progressDialog == null) {
            progressDialog = new WpProgressDialog(this);
        }

        progressDialog.setMessage(text).showProgress().setCancelable(true);
        progressDialog.show();
    }

    public void isActive() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    final void sortApps() {
        // Sorts in place with MultiSelectAppInfoComparator; systemApps is never sorted here.
        Collections.sort(userApps,sortComparator);
    }
}
