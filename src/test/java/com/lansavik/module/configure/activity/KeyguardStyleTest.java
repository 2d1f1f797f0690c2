/*
 * Checks the lock screen style list and its detail screen end to end. The test copies a bundled
 * lock package into the external lock folder. It then expects the list to show the three asset
 * packages followed by that file, and waits until every visible thumbnail holds a bitmap. Finally
 * it opens the second entry's detail screen and applies it. Applying stores the package path in
 * KeyguardSettings and starts LockService with a load action, and running that service lets the
 * detail screen finish.
 */
package com.lansavik.module.configure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lansavik.module.configure.settings.KeyguardSettings;
import com.lansavik.module.lockscreen.service.LockService;
import com.lansavik.modules.lock2.LockStorage;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyguardStyleTest {

    @Test
    public void theListShowsTheAssetAndDownloadedThemesAndTheDetailScreenAppliesOne() throws Exception {
        // The lock folder lives on external storage, which must report mounted before
        // ensureLockDir can create it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(LockStorage.ensureLockDir());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("lock/lock_wp8.zip")) {
            // The copy stands in the list as a downloaded package; it is expected after the asset
            // entries, under its absolute path.
            Files.copy(in, new File(LockStorage.lockPath, "mine.zip").toPath());
        }
        KeyGuardStyleActivity list = Robolectric.buildActivity(KeyGuardStyleActivity.class).setup().get();
        String[] paths = {"/android_asset/lock/lock_wp8.zip", "/android_asset/lock/lock_iphone7.zip",
                "/android_asset/lock/lock_android5.zip", new File(LockStorage.lockPath, "mine.zip").getAbsolutePath()};
        assertEquals(paths.length, list.styleAdapter.getCount());
        for (int i = 0; i < paths.length; i++) {
            assertEquals(paths[i], list.styleAdapter.getItem(i).getFileSavePath());
        }
        GridView grid = ((PullToRefreshGridView) ((SimpleViewWithLoadingState) list.findViewById(R.id.list)).getDataView())
                .getRefreshableView();
        // Each row's thumbnail is the package's picture/screen_thumb.jpg, read from the zip.
        long end = System.currentTimeMillis() + 10000;
        boolean loaded;
        // Each pass sleeps 20 ms of real time and advances the main looper by 50 ms. The loop ends
        // once every visible child's image is a BitmapDrawable or after ten seconds; with no
        // children it ends after one pass.
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            loaded = true;
            for (int i = 0; i < grid.getChildCount(); i++) {
                loaded &= ((ImageView) grid.getChildAt(i).findViewById(R.id.screen)).getDrawable() instanceof BitmapDrawable;
            }
        } while (!loaded && System.currentTimeMillis() < end);
        assertTrue(loaded);

        // Position 1 is paths[1], and the detail screen's intent is taken from the list activity's
        // shadow.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        KeyguardStyleDetailActivity detail = Robolectric.buildActivity(KeyguardStyleDetailActivity.class, detailIntent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.menu_ok).performClick();
        assertEquals(paths[1], KeyguardSettings.getInstance().getAppPackage());
        Intent load;
        // Other services may have been started first, so started services are taken one by one
        // until the load-package action appears.
        do {
            load = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!"com.lansavik.module.lockscreen.ACTION_LOAD_LOCK_PACKAGE".equals(load.getAction()));
        // The service intent carries the same path that was stored in KeyguardSettings.
        assertEquals(paths[1], load.getStringExtra("extra_lock_style_pkg"));
        // Once LockService has loaded the package, the detail screen closes.
        Robolectric.buildService(LockService.class, load).create().startCommand(0, 1);
        // Waits up to ten seconds, in the same way as above, for the detail screen to finish after
        // the service has run.
        end = System.currentTimeMillis() + 10000;
        while (!detail.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(detail.isFinishing());
    }
}
