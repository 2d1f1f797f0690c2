/*
 * Switch handler in MutliSelectAppActivity that merges the system apps into userApps or removes
 * them. The list is then re-sorted, every selection is cleared, and the view is refreshed.
 */
package com.lansavik.module.app.applist;

import android.widget.CompoundButton;

class MutliSelectCheckListener implements CompoundButton.OnCheckedChangeListener{

    final MutliSelectAppActivity activity;

    MutliSelectCheckListener(MutliSelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Apps are added only while userApps is short of totalCount. Otherwise they are removed.
        // With 30 user and 10 system apps (total 40), checking at size 30 adds them to reach 40. A
        // checked event at size 40 removes them instead.
        if (isChecked && activity.userApps.size() < activity.totalCount) {
            activity.userApps.addAll(activity.systemApps);
        } else {
            activity.userApps.removeAll(activity.systemApps);
        }

        activity.sortApps();
        activity.adapter.setAllSelected(false);
        activity.adapter.notifyDataSetChanged();
    }
}
