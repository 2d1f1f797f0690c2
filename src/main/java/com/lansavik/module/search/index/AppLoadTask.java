/*
 * Builds the searchable app list off the main thread. It queries every launcher activity, wraps
 * each one in a LocalAppInfo that carries groups and a sort key that PinyinUtils derives from the
 * label, and sorts the list with the owner's comparator. It then hands the list to the owner's
 * listener on the main thread. A failed package query produces null, and nothing is delivered.
 */
package com.lansavik.module.search.index;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.search.bean.ContactGroup;
import com.lansavik.module.search.bean.LocalAppInfo;
import com.lansavik.modules.apps.AppFilter;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.lock.LockModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AppLoadTask extends AsyncTask<Void, Void, List<LocalAppInfo>> {

    final AppIndexer owner;

    public AppLoadTask(AppIndexer owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected List<LocalAppInfo> doInBackground(Void... params) {
        return queryApps(params);
    }

    protected List<LocalAppInfo> queryApps(Void... params) {
        PackageManager manager = owner.context
                .getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = null;
        try {
            infos = manager.queryIntentActivities(mainIntent, 0);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null makes deliverResult skip the listener, so a failed query produces no
            // callback.
            return null;
        }
        List<LocalAppInfo> apps = new ArrayList<LocalAppInfo>(infos.size());
        AppFilter filter = null;
        LockModule lockModule = (LockModule) ModuleOperator.getModule("appList", LockModule.class);
        // Without the lock module every app is marked visible; with it, the module's filter
        // decides visibility for each package.
        if (lockModule != null)
            filter = lockModule.getLockChecker(owner.context);
        for (ResolveInfo info : infos) {
            if (owner.context.getPackageName().equals(info.activityInfo.packageName)) {
                continue; // 不显示本应用
            }
            // An exception while building one entry drops only that app, and the loop goes on.
            try {
                AppInfo appInfo = new AppInfo();
                appInfo.packageName = info.activityInfo.packageName;
                appInfo.title = info.activityInfo.loadLabel(owner.packageManager)
                        .toString();
                appInfo.setVisible(filter != null ? filter
                        .isAllowed(appInfo.packageName) : true);
                LocalAppInfo item = new LocalAppInfo(appInfo);
                item.setApplicationInfo(info.activityInfo.applicationInfo);
                item.setGroups(new ArrayList<ContactGroup>());
                // The groups filled from the label serve both search matching and the sort key:
                // the joined group text is uppercased, and toSectionKey adds a '#' prefix when the
                // text does not start with a letter.
                PinyinUtils.fillPinyin(appInfo.title, item.getGroups());
                String pinyin = PinyinUtils.toPinyinString(item.getGroups())
                        .toUpperCase();
                String sortName = PinyinUtils.toSectionKey(pinyin);
                item.setSortKey(sortName);
                apps.add(item);
            } catch (Exception e) {
            }
        }
        Collections.sort(apps, owner.comparator);
        return apps;
    }

    @Override
    protected void onPostExecute(List<LocalAppInfo> data) {
        deliverResult(data);
    }

    protected void deliverResult(List<LocalAppInfo> data) {
        // Null comes only from a failed query; an empty list is still delivered.
        if (data == null) {
            return;
        }
        if (null != owner.listener) {
            owner.listener.onAppsLoaded(data);
        }
    }
}
