/*
 * Background task that lists the activities able to create shortcuts and loads them into the
 * fragment's grid. doWork builds the list, and onResult copies it into fragment.widgets and
 * refreshes the grid adapter.
 */
package com.lansavik.module.configure.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.lansavik.general.async.BaseTask;
import com.lansavik.module.configure.bean.LauncherItem;

import java.util.ArrayList;
import java.util.List;

class ShortCutLoadTask extends BaseTask {
    final ShortCutFragment fragment;

    ShortCutLoadTask(ShortCutFragment shortCutFragment) {
        fragment = shortCutFragment;
    }

    @Override
    protected Object doWork() {
        return loadShortcuts();
    }

    @Override
    protected void onResult(Object result, Exception e) {
        ArrayList<LauncherItem> launcherItems = (ArrayList<LauncherItem>) result;
        Exception exception = e;
        updateAdapter(launcherItems, exception);
    }

    protected void updateAdapter(ArrayList<LauncherItem> arraylist, Exception exception) {
        // Only a null list skips the update; otherwise the fragment's list is replaced in place.
        if (arraylist != null) {
            fragment.widgets.clear();
            fragment.widgets.addAll(arraylist);
            // Sets the adapter on the grid on every load, and notifies it only when that adapter
            // exists.
            fragment.widgetGrid.setAdapter(fragment.widgetAdapter);
            if (fragment.widgetAdapter != null) {
                fragment.widgetAdapter.notifyDataSetChanged();
            }
        }
    }

    protected ArrayList<LauncherItem> loadShortcuts() {
        ArrayList<LauncherItem> arraylist = new ArrayList<LauncherItem>();
        // Matches every activity that declares the CREATE_SHORTCUT action.
        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
        PackageManager packageManager = fragment.getWpActivity().getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            Drawable drawable = resolveInfo.loadIcon(fragment.getWpActivity().getPackageManager());
            // Activities whose icon loads as null are left out of the list.
            if (drawable != null) {
                LauncherItem launcherItem = new LauncherItem();
                // The label comes from the activity, not from the application.
                launcherItem.setLabel(resolveInfo.activityInfo.loadLabel(fragment.getWpActivity().getPackageManager()).toString());
                launcherItem.setIcon(drawable);
                // The ResolveInfo is kept so that a tap can resolve the app type.
                launcherItem.setResolveInfo(resolveInfo);
                arraylist.add(launcherItem);
            }
        }
        return arraylist;
    }
}
