/*
 * Turns the multi-select screen's checked rows into FastAppInfo results and closes the screen.
 * onTaskStart disables the list and the system-app box. runInBackground returns the list built by
 * collectSelectedApps, and onTaskResult passes it to deliverResult, which sets the activity result
 * and finishes.
 */
package com.lansavik.module.app.applist;

import android.app.Activity;
import android.content.Intent;

import com.lansavik.general.async.SimpleAsyncTask;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;

/**
 * 用于后台执行获取选择的应用的异步任务。
 *
 * */
class SelectedAppsTask extends SimpleAsyncTask {

    /** 关联的多选界面 */
    final MutliSelectAppActivity multiSelectActivity;

    /**
     * 构造一个获取选择应用任务。
     *
     * @param activity 关联的多选界面。
     * */
    SelectedAppsTask(MutliSelectAppActivity activity) {
        super();
        multiSelectActivity = activity;
    }

    @Override
    protected void onTaskResult(Object result, Exception e) {
        deliverResult((ArrayList<AppInfo.FastAppInfo>)result, e);
    }

    @Override
    protected Object runInBackground() {
        return collectSelectedApps();
    }

    @Override
    protected void onTaskStart() {
        super.onTaskStart();
        // Disabling input keeps the selection from changing while it is being collected.
        multiSelectActivity.recyclerView.setEnabled(false);
        multiSelectActivity.showSystemCheck.setEnabled(false);
    }

    protected ArrayList<AppInfo.FastAppInfo> collectSelectedApps() {
        // With no positions, whether null or empty, the method returns null rather than an empty
        // list.
        final int[] checked = multiSelectActivity.adapter.getSelectedPositions();
        ArrayList<AppInfo.FastAppInfo> selectedList = null;
        if(checked != null && checked.length != 0) {
            selectedList = new ArrayList<AppInfo.FastAppInfo>(checked.length);
            for(int i = 0; i < checked.length; i++) {
                // Positions such as [2, 5] become two entries, skipping any position whose item is
                // null.
                AppInfo app = (AppInfo) multiSelectActivity.adapter.getItem(checked[i]);
                if(app != null) {
                    selectedList.add(new AppInfo.FastAppInfo(app));
                }
            }
        }
        return selectedList;
    }

    protected void deliverResult(ArrayList<AppInfo.FastAppInfo> result, Exception e) {
        super.onTaskResult(result, e);
        // A null or empty result becomes RESULT_CANCELED. The exception is passed to the base
        // class but does not decide which branch runs.
        if(result != null && !result.isEmpty()) {
            final Intent intent = new Intent();
            intent.putParcelableArrayListExtra("selectAppResultSet", result);
            multiSelectActivity.setResult(Activity.RESULT_OK, intent);
            multiSelectActivity.finish();
        } else {
            multiSelectActivity.setResult(Activity.RESULT_CANCELED);
            multiSelectActivity.finish();
        }
    }
}
