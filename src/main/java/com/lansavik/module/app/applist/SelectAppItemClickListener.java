/*
 * Handles taps in SelectAppActivity according to its action field. Action 0 returns the tapped app
 * to the caller and finishes; action 1 opens NotificationAppDetailActivity for that app. Long
 * presses do nothing.
 */
package com.lansavik.module.app.applist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansavik.module.app.filter.NotificationAppDetailActivity;
import com.lansavik.modules.launcher.model.AppInfo;

/**
 * {@link SelectAppActivity}的应用项点击事件监听器。
 *
 * */
class SelectAppItemClickListener implements ItemActionListener {

    /** 选择应用界面 */
    final SelectAppActivity selectActivity;

    /**
     * 构造一个应用项点击事件监听器。
     *
     * @param activity 关联的应用选择页面。
     * */
    SelectAppItemClickListener(SelectAppActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any other action value ignores the tap.
        if(selectActivity.action == 0) {
            // 直接返回所选应用
            final AppInfo app = selectActivity.userApps.get(position);
            final AppInfo.FastAppInfo fastApp = new AppInfo.FastAppInfo(app);
            // The app's priority travels in the state field of the returned FastAppInfo, under the
            // selectAppRESULT extra.
            fastApp.state = app.priority;
            final Intent intent = new Intent();
            intent.putExtra("selectAppRESULT", fastApp);
            selectActivity.setResult(Activity.RESULT_OK, intent);
            selectActivity.finish();
        } else if(selectActivity.action == 1) {
            // 打开该应用的通知详情设置
            AppCache.pendingApp = selectActivity.userApps.get(position);
            // The app is passed through AppCache.pendingApp, which NotificationAppDetailActivity
            // reads in onCreate, and the tapped position serves as the request code.
            Intent intent = new Intent(selectActivity.asActivity(), NotificationAppDetailActivity.class);
            selectActivity.startActivityForResult(intent, position);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {}
}
