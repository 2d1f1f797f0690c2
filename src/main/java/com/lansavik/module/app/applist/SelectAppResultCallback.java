/*
 * Passes an app list delivered through AppListListener straight to
 * SelectAppActivity.showSystemApps, with no filtering or reordering in between.
 */
package com.lansavik.module.app.applist;

import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.apps.AppListListener;

import java.util.List;

/**
 * {@link SelectAppActivity}的异步加载系统应用。
 *
 * */
class SelectAppResultCallback implements AppListListener {

    /** 关联的应用选择页面 */
    final SelectAppActivity selectActivity;

    /**
     * 构造一个异步加载系统应用的回调对象。
     *
     * @param activity 关联的通知应用选择页面。
     * */
    SelectAppResultCallback(SelectAppActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onAppsLoaded(List<AppInfo> apps) {
        selectActivity.showSystemApps(apps);
    }
}
