package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lansavik.module.launcher.view.cell.CellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherTileTapTest {

    @Test
    public void tappingAnAppTileLaunchesItsApp() throws Exception {
        // The default desktop (cell_default_6_en) holds an app tile for the system settings.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings");
        TestLauncher.installApp(settings);
        WpLauncher launcher = TestLauncher.start();
        ViewGroup cells = launcher.getCellLayout();
        CellView tile = null;
        for (int i = 0; i < cells.getChildCount(); i++) {
            CellView cell = (CellView) cells.getChildAt(i);
            Intent intent = cell.getCellItem().getIntent();
            if (intent != null && settings.equals(intent.getComponent())) {
                tile = cell;
            }
        }
        assertNotNull(tile);

        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f - cells.getScrollY();
        long now = SystemClock.uptimeMillis();
        cells.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cells.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            TestLauncher.idle();
            started = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(settings, started.getComponent());
    }
}
