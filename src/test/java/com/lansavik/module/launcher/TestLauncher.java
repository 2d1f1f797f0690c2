package com.lansavik.module.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.module.launcher.db.LauncherProvider;
import com.wp.homelauncher.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts WpLauncher as Android does and installs apps into Robolectric's package manager. The
 * launcher keeps its model in static fields, so each test class that starts it holds one test.
 */
public final class TestLauncher {

    private TestLauncher() {
    }

    /** Installs an app whose launcher activity is labelled with its short class name. */
    static void installApp(ComponentName app) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(app).nonLocalizedLabel = app.getShortClassName().substring(1);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** Starts the home activity and waits until its desktop holds tiles. */
    public static WpLauncher start() throws InterruptedException {
        // Android creates the manifest's providers at process start, before the home activity.
        Robolectric.buildContentProvider(LauncherProvider.class).create("com.lansavik.launcher.wp");
        WpLauncher launcher = Robolectric.buildActivity(WpLauncher.class).setup().get();
        ViewGroup cells = (ViewGroup) launcher.findViewById(R.id.cell_layout);
        for (int i = 0; i < 300 && cells.getChildCount() == 0; i++) {
            idle();
        }
        return launcher;
    }

    /** Taps the tile and returns the intent of the activity that the launcher then starts. */
    static Intent tap(WpLauncher launcher, View tile) throws InterruptedException {
        ViewGroup cells = launcher.getCellLayout();
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f - cells.getScrollY();
        long now = SystemClock.uptimeMillis();
        cells.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cells.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            idle();
            started = shadowOf(launcher).getNextStartedActivity();
        }
        return started;
    }

    /** Gives the loader thread time, then runs what it posted to the main thread. */
    static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
