/*
 * Check-box listener on the app list. It adds the activity's systemApps to installedApps when
 * checked and removes them otherwise, then re-sorts and refreshes the adapter.
 */
package com.lansavik.module.app.filter;

import android.widget.CompoundButton;

class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationAppListActivity activity;

    SelectAllListener(NotificationAppListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Adding also requires installedApps to hold fewer than totalAppCount entries. For
        // example, a checked box with the size equal to totalAppCount takes the remove branch.
        boolean isAllSelected = isChecked && (activity.installedApps.size() < activity.totalAppCount);
        if (isAllSelected) {
            activity.installedApps.addAll(activity.systemApps);
        } else {
            activity.installedApps.removeAll(activity.systemApps);
        }
        activity.sortApps();
        activity.appAdapter.notifyDataSetChanged();
    }
}
