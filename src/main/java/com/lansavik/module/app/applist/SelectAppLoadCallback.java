/*
 * Receives the apps loaded through AppListListener for SelectAppActivity. It calls the activity's
 * isActive first and then hands the list to showUserApps.
 */
package com.lansavik.module.app.applist;

import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.apps.AppListListener;

import java.util.List;

/**
 * {@link SelectAppActivity}的异步加载应用列表的回调监听。
 *
 * */
class SelectAppLoadCallback implements AppListListener {

    /** 关联的应用选择页面 */
    final SelectAppActivity selectActivity;

    /**
     * 构造一个异步加载应用的回调对象。
     *
     * @param activity 关联的通知应用选择页面。
     * */
    SelectAppLoadCallback(SelectAppActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onAppsLoaded(List<AppInfo> apps) {
        selectActivity.isActive();
        selectActivity.showUserApps(apps);
    }
}
