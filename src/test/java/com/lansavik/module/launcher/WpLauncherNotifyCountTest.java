/*
 * Checks the notification count badge on desktop tiles. Two apps are installed, and the app's
 * listener service is given notification access while the notification settings screen is paused
 * and resumed. The messaging app's Tile box is unticked on its detail screen, then one
 * notification per app is posted to the listener. Afterwards the settings tile must show "1" and
 * the messages tile must not. AppCache.pendingApp is set to the messaging app just before its
 * detail screen is built from an intent that names no app.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.module.app.applist.AppCache;
import com.lansavik.module.app.filter.NotificationAppDetailActivity;
import com.lansavik.module.app.filter.NotificationSettingActivity;
import com.lansavik.module.app.notification.NotificationServiceForJBMR2;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.launcher.model.AppIconCache;
import com.lansavik.modules.launcher.model.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherNotifyCountTest {

    @Test
    public void postedNotificationShowsItsCountOnTheAppsTileUnlessTheAppsTileBoxIsOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // installApp labels each app with its short class name minus the leading dot, so these are
        // labelled "Settings" and "Messaging".
        TestLauncher.installApp(new ComponentName("com.android.settings", ".Settings"));
        TestLauncher.installApp(new ComponentName("com.android.messaging", ".Messaging"));
        WpLauncher launcher = TestLauncher.start();
        // The default desktop's second tile is the settings app's, its fourth the messages tile.
        View settingsTile = ((ViewGroup) launcher.getCellLayout()).getChildAt(1);
        View messagesTile = ((ViewGroup) launcher.getCellLayout()).getChildAt(3);

        // Notification access given from the notification settings: every app's record, Tile on.
        ActivityController<NotificationSettingActivity> settings = Robolectric.buildActivity(
                NotificationSettingActivity.class, new Intent(app, NotificationSettingActivity.class)).setup().pause();
        // This setting holds flattened component names, and listing this app's service here grants
        // it notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationServiceForJBMR2.class).flattenToString());
        settings.resume();
        // Messaging's own Tile box unticked on its detail screen.
        for (ResolveInfo ri : app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            // Every launcher activity is scanned, but only the messaging one is wrapped into an
            // AppInfo.
            if (ri.activityInfo.packageName.equals("com.android.messaging")) {
                AppCache.pendingApp = new AppInfo(app.getPackageManager(), ri, new AppIconCache(app),
                        new HashMap<Object, CharSequence>());
            }
        }
        // Only the click matters here; the built detail activity is not kept.
        Robolectric.buildActivity(NotificationAppDetailActivity.class,
                new Intent(app, NotificationAppDetailActivity.class)).setup().get()
                .findViewById(ViewIds.cb_cell_notification).performClick();

        // bind creates the service through its binding path, so onNotificationPosted runs on a
        // live instance.
        NotificationServiceForJBMR2 listener = Robolectric.buildService(NotificationServiceForJBMR2.class).bind().get();
        for (String pkg : new String[] {"com.android.messaging", "com.android.settings"}) {
            Notification n = new Notification.Builder(app, "default").setContentTitle("Update")
                    .setSmallIcon(android.R.drawable.ic_dialog_info).build();
            // Both posts use id 1, a null tag, uid 10000 and the current user, and each uses the
            // same name for package and op package.
            listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 10000, 0, 0, n,
                    Process.myUserHandle(), System.currentTimeMillis()));
        }

        ArrayList<View> shown = new ArrayList<View>();
        // findViewsWithText appends views whose text contains "1" ignoring case, so the list stays
        // empty until the settings badge appears.
        for (int i = 0; i < 300 && shown.isEmpty(); i++) {
            TestLauncher.idle();
            settingsTile.findViewsWithText(shown, "1", View.FIND_VIEWS_WITH_TEXT);
        }
        // Exactly one matching view is allowed on the settings tile.
        assertEquals(1, shown.size());
        shown.clear();
        // Checked once, right after the settings badge appeared, since both notifications were
        // posted together; zero matches means messaging's badge stayed off.
        messagesTile.findViewsWithText(shown, "1", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, shown.size());
    }
}
