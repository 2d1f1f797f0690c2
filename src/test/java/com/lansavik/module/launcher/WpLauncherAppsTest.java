/*
 * Checks that the launcher's app list shows an installed app and drops it once the app is removed.
 * The app is put into Robolectric's package manager before the launcher starts. The test then
 * removes the package and sends the ACTION_PACKAGE_REMOVED broadcast that Android would send.
 * listShows and waitUntilListShows are also used by the hide-app test.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherAppsTest {

    /**
     * Runs pending main-thread work, then forces a 480x800 layout, because RecyclerView only
     * creates rows during layout. It reports whether any bound row's app_title equals the title;
     * rows below the 800 pixel height are not seen.
     */
    static boolean listShows(RecyclerView list, String title) throws InterruptedException {
        TestLauncher.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = (TextView) list.getChildAt(i).findViewById(R.id.app_title);
            if (label != null && title.contentEquals(label.getText())) {
                return true;
            }
        }
        return false;
    }

    /** Lays the list out until it shows the title, and fails if it never does. */
    static void waitUntilListShows(RecyclerView list, String title) throws InterruptedException {
        boolean shown = false;
        // Up to 300 tries, each with TestLauncher.idle's 50 ms sleep, so the wait lasts about 15
        // seconds at most.
        for (int i = 0; i < 300 && !shown; i++) {
            shown = listShows(list, title);
        }
        assertTrue(shown);
    }

    @Test
    public void appListShowsAnInstalledAppAndARemovedOneLeavesIt() throws Exception {
        TestLauncher.installApp(new ComponentName("com.example.notes", "com.example.notes.Notes"));
        WpLauncher launcher = TestLauncher.start();
        RecyclerView list = (RecyclerView) launcher.findViewById(R.id.recycler_app_list);
        waitUntilListShows(list, "Notes");

        // What Android does when the app is uninstalled.
        shadowOf(launcher.getPackageManager()).removePackage("com.example.notes");
        // Removing the package alone does not notify the launcher; this broadcast with a "package"
        // URI does.
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", "com.example.notes", null)));
        boolean shown = true;
        // This is the inverse poll: it stops as soon as a pass no longer finds "Notes", and fails
        // if the title is still shown after 300 passes.
        for (int i = 0; i < 300 && shown; i++) {
            shown = listShows(list, "Notes");
        }
        assertFalse(shown);
    }
}
