/*
 * Implements LockModule for the app list. initialize starts NotificationSettingActivity,
 * getLockChecker hands out one cached AppListLoader, and getLockRepository returns the AppInfoDao
 * instance. The three launch methods open the selection screens with a title extra. From a
 * fragment, SelectAppActivity opens with action 0 for a result; from an activity,
 * MutliSelectAppActivity opens for a result; and launchApp opens SelectAppActivity with action 1.
 */
package com.lansavik.module.app.registry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lansavik.module.app.applist.AppInfoDao;
import com.lansavik.module.app.applist.AppListLoader;
import com.lansavik.module.app.applist.MutliSelectAppActivity;
import com.lansavik.module.app.applist.SelectAppActivity;
import com.lansavik.module.app.filter.NotificationSettingActivity;
import com.lansavik.modules.apps.AppFilter;
import com.lansavik.modules.lock.LockAppRepository;
import com.lansavik.modules.lock.LockModule;
import com.lansavik.modules.lock.LockNotificationService;

public class AppListModuleProvider implements LockModule {

    /**
     * Set by AppListModuleRegistrar to the same NotificationModule it registers as
     * LockNotificationService; this class does not read it.
     */
    LockNotificationService appListProvider;
    private AppFilter appListCache;

    @Override
    public void initialize(Context context) {
        Intent serviceIntent = new Intent(context, NotificationSettingActivity.class);
        context.startActivity(serviceIntent);
    }

    @Override
    public AppFilter getLockChecker(Context context) {
        // Created once on the application context; later calls return that loader whatever context
        // they pass.
        if(appListCache == null){
            appListCache = new AppListLoader(context.getApplicationContext());
        }
        return appListCache;
    }

    @Override
    public LockAppRepository getLockRepository(Context context) {
        return AppInfoDao.getInstance(context);
    }

    @Override
    public void launchFromFragment(Fragment fragment, String title, int startId) {
        Intent intent = new Intent(fragment.getActivity(), SelectAppActivity.class);
        intent.putExtra("select_app_title", title);
        intent.putExtra("select_app_action", 0);
        fragment.startActivityForResult(intent, startId);
    }

    @Override
    public void launchForResult(Activity activity, String title, int requstId) {
        // No select_app_action extra is added, so MutliSelectAppActivity reads its default of 0.
        Intent intent = new Intent(activity, MutliSelectAppActivity.class);
        intent.putExtra("select_app_title", title);
        activity.startActivityForResult(intent, requstId);
    }

    @Override
    public void launchApp(Context context, String title) {
        Intent intent = new Intent(context, SelectAppActivity.class);
        intent.putExtra("select_app_title", title);
        intent.putExtra("select_app_action", 1);
        context.startActivity(intent);
    }
}
