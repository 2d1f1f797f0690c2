package com.lansavik.module.app.applist;

import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.apps.AppListListener;

import java.util.List;

/**
 * Receives the system apps loaded for MutliSelectAppActivity and passes them unchanged to
 * showSystemApps().
 */
class MultiSelectLoadCallback implements AppListListener {

    /** 关联的多选界面 */
    final MutliSelectAppActivity multiSelectActivity;

    /**
     * 构造一个多选应用结果回调对象。
     *
     * @param activity 关联的选择多个应用界面。
     * */
    MultiSelectLoadCallback(MutliSelectAppActivity activity) {
        multiSelectActivity = activity;
    }

    @Override
    public void onAppsLoaded(List<AppInfo> apps) {
        multiSelectActivity.showSystemApps(apps);
    }
}
