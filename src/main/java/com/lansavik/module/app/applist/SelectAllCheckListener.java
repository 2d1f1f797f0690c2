/*
 * Adds or removes SelectAppActivity's system apps in its userApps list as the show-all box
 * changes. It then re-sorts that list and refreshes the adapter.
 */
package com.lansavik.module.app.applist;

import android.widget.CompoundButton;

/**
 * 加载全部应用的选择框的选择改变事件监听器。
 *
 * 用于根据用户是否选择加载全部应用{@link SelectAppActivity}中的应用列表。
 *
 * */
class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SelectAppActivity selectActivity;

    /**
     * 构造一个加载全部应用的选择框的选择改变事件监听器。
     *
     * @param activity 关联的应用选择页面。
     * */
    SelectAllCheckListener(SelectAppActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // System apps are appended only while the list is shorter than totalCount. For example, 30
        // user and 12 system apps give a total of 42, so checking grows the list from 30 to 42.
        if(isChecked && selectActivity.userApps.size() < selectActivity.totalCount) {
            selectActivity.userApps.addAll(selectActivity.systemApps);
        } else {
            //noinspection SuspiciousMethodCalls
            selectActivity.userApps.removeAll(selectActivity.systemApps);
        }
        selectActivity.sortApps();
        selectActivity.adapter.notifyDataSetChanged();
    }
}
