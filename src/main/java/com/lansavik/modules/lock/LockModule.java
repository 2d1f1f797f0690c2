/*
 * Lock feature entry point. It starts a flow for a package from an Activity or a Fragment with a
 * request code, launches an app, and hands out the LockAppRepository and the AppFilter lock
 * checker. handleAction passes its title argument to launchApp as the package.
 */
package com.lansavik.modules.lock;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.lansavik.module.Module;
import com.lansavik.modules.apps.AppFilter;

public interface LockModule extends Module {

    void launchForResult(Activity activity, String pkg, int requestCode);

    LockAppRepository getLockRepository(Context context);

    AppFilter getLockChecker(Context context);

    void launchFromFragment(Fragment fragment, String pkg, int requestCode);

    void launchApp(Context context, String pkg);

    void initialize(Context context);

    default void handleAction(Context context, String title) {
        launchApp(context, title);
    }
}
