/*
 * Checks that hiding an app through the app list's hidden-apps flow removes it from a running
 * launcher's list. The test installs the app, starts the launcher and opens the picker through the
 * appList module's launchApp with "Hide". It then taps the app's row, clicks the show switch on
 * its detail screen and polls the launcher's list until the app is gone. Each screen is built from
 * the intent the previous one recorded, because Robolectric records activity starts without
 * launching them.
 */
package com.lansavik.module.launcher;

import static com.lansavik.module.launcher.WpLauncherAppsTest.listShows;
import static com.lansavik.module.launcher.WpLauncherAppsTest.waitUntilListShows;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lansavik.module.app.applist.SelectAppActivity;
import com.lansavik.module.app.filter.NotificationAppDetailActivity;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.lock.LockModule;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherHideAppTest {

    @Test
    public void hidingAnAppTakesItOutOfTheRunningLaunchersList() throws Exception {
        TestLauncher.installApp(new ComponentName("com.example.notes", "com.example.notes.Notes"));
        WpLauncher launcher = TestLauncher.start();
        RecyclerView list = (RecyclerView) launcher.findViewById(R.id.recycler_app_list);
        waitUntilListShows(list, "Notes");

        // The app list menu's "hidden apps" entry, with no lock set, opens the app picker.
        ((LockModule) ModuleOperator.getModule("appList", LockModule.class)).launchApp(launcher, "Hide");
        SelectAppActivity picker = Robolectric.buildActivity(SelectAppActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) picker.findViewById(ViewIds.lv_app_list);
        // The picker's RecyclerView creates no rows until it is laid out, so a fixed 480x800 size
        // is forced here.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = (TextView) rows.getChildAt(i).findViewById(ViewIds.iv_app_name);
            if ("Notes".contentEquals(name.getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        NotificationAppDetailActivity detail = Robolectric.buildActivity(NotificationAppDetailActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // This single click on switcher_show_app is the only change made before the launcher's
        // list is polled.
        detail.findViewById(ViewIds.switcher_show_app).performClick();

        boolean shown = true;
        // Up to 300 passes, each of which idles and lays the list out again, ending once "Notes"
        // is no longer found.
        for (int i = 0; i < 300 && shown; i++) {
            shown = listShows(list, "Notes");
        }
        assertFalse(shown);
    }
}
