/*
 * Routes the three theme-related broadcasts to its activity: close-all goes to handleCloseAll,
 * theme reload to reloadTheme, and background reload to reloadThemeBackground. Actions it does not
 * recognise are ignored.
 */
package com.lansavik.baseui.app.wp8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

class ThemeReceiver extends BroadcastReceiver {
    /**
     * Held weakly so that the registered receiver does not keep the activity reachable.
     */
    private WeakReference<BaseWpActivity> activityRef;

    ThemeReceiver(BaseWpActivity activity) {
        activityRef = new WeakReference<BaseWpActivity>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseWpActivity activity = activityRef.get();
        // A broadcast that arrives after the activity has been collected is dropped.
        if(intent == null || activity == null) return;

        String action = intent.getAction();
        //关闭activity
        if("com.lansavik.launcher.wp8.CLOSE_ALL_ACTIVITY".equals(action)) {
            // Missing extras default to 0, and with the base handleCloseAll a level of 0 finishes
            // nothing.
            int level = intent.getIntExtra("closeLevel",0);
            int requestCode = intent.getIntExtra("requestCode",0);
            activity.handleCloseAll(requestCode,level);
        }
        //重新加载
        else if("com.lansavik.launcher.wp8.RELOAD_THEME".equals(action)) {
            activity.reloadTheme();
        }
        else if("com.lansavik.launcher.wp8.RELOAD_THEME_BG".equals(action)) {
            activity.reloadThemeBackground();
        }
    }
}
