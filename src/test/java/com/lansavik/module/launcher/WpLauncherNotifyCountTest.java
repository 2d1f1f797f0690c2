package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.module.app.filter.NotificationSettingActivity;
import com.lansavik.module.app.notification.NotificationServiceForJBMR2;
import com.lansavik.module.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherNotifyCountTest {

    @Test
    public void postedNotificationShowsItsCountOnTheAppsTile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // "Tile notifications" on in the notification settings
        Robolectric.buildActivity(NotificationSettingActivity.class, new Intent(app, NotificationSettingActivity.class))
                .setup().get().findViewById(ViewIds.cb_cell_notification).performClick();
        WpLauncher launcher = TestLauncher.start();
        // The default desktop's second tile is the settings app's.
        View tile = ((ViewGroup) launcher.getCellLayout()).getChildAt(1);
        NotificationServiceForJBMR2 listener = Robolectric.buildService(NotificationServiceForJBMR2.class).bind().get();
        Notification n = new Notification.Builder(app, "default").setContentTitle("Update")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build();
        listener.onNotificationPosted(new StatusBarNotification("com.android.settings", "com.android.settings", 1,
                null, 10000, 0, 0, n, Process.myUserHandle(), System.currentTimeMillis()));

        ArrayList<View> shown = new ArrayList<View>();
        for (int i = 0; i < 300 && shown.isEmpty(); i++) {
            TestLauncher.idle();
            tile.findViewsWithText(shown, "1", View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, shown.size());
    }
}
