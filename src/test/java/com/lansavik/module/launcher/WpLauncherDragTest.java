/*
 * Checks that a tile dragged in edit mode keeps its new cell after a restart. A long press enters
 * edit mode, then synthetic touch events on the drag layer move the settings tile down. Back saves
 * the layout, and a second launcher instance reads it back. The launcher provider is created
 * first, so both instances share the same store.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.module.launcher.db.LauncherProvider;
import com.lansavik.module.launcher.view.cell.CellView;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherDragTest {

    @Test
    public void droppedTileIsSavedWhereItWasDropped() throws Exception {
        Robolectric.buildContentProvider(LauncherProvider.class).create("com.lansavik.launcher.wp");
        // startLauncher waits until the desktop holds exactly 9 tiles.
        WpLauncher launcher = WpLauncherEditTest.startLauncher(9);
        // The settings tile sits at (4, 0); drag it down by four rows, beside the folder.
        final CellView tile = settings(launcher);
        assertEquals(0, tile.getCellItem().getCellY());
        WpLauncherEditTest.longPress(launcher, tile);
        View layer = launcher.findViewById(R.id.drag_layer);
        float x = ((View) tile).getLeft() + 10, y = ((View) tile).getTop() + 10;
        // The drag distance is twice the tile height; the comment above counts that as four rows,
        // so one tile spans two rows.
        float rows = ((View) tile).getHeight() * 2f;
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight ACTION_MOVE events step y in equal eighths. For example, with a 200 px tile the
        // distance is 400 px and each step is 50 px, ending at y + 400 on the eighth move.
        // Timestamps rise from t+1 to t+8, and the up event follows at t+9.
        for (int i = 1; i <= 8; i++) {
            layer.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + i * rows / 8, 0));
        }
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, x, y + rows, 0));
        // The drop updates the cell asynchronously, so the test waits until cellY leaves 0.
        WpLauncherEditTest.waitUntil(() -> tile.getCellItem().getCellY() != 0);
        int cellX = tile.getCellItem().getCellX(), cellY = tile.getCellItem().getCellY();
        // Back leaves edit mode, which saves the moved tiles.
        launcher.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        CellView saved = settings(WpLauncherEditTest.startLauncher(9));
        // Checked after the reload as well, so a drop that left the tile in row 0 fails here too.
        assertNotEquals(0, cellY);
        assertEquals(cellX, saved.getCellItem().getCellX());
        assertEquals(cellY, saved.getCellItem().getCellY());
    }

    /**
     * Returns the first cell whose intent targets the com.android.settings package, or null; cells
     * without an intent are skipped.
     */
    private static CellView settings(WpLauncher launcher) {
        ViewGroup cells = (ViewGroup) launcher.findViewById(R.id.cell_layout);
        for (int i = 0; i < cells.getChildCount(); i++) {
            CellView cell = (CellView) cells.getChildAt(i);
            if (cell.getCellItem().getIntent() != null
                    && "com.android.settings".equals(cell.getCellItem().getIntent().getComponent().getPackageName())) {
                return cell;
            }
        }
        return null;
    }
}
