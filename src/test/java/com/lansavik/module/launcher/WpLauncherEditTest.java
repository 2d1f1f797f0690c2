/*
 * Takes one gallery tile through its life. It is added through the launcher module's resolver,
 * shrunk from 2x2 to 1x1 in edit mode, renamed on CellEditActivity's text page and then deleted. A
 * fresh launcher activity is started after each step to prove the change was stored. The count
 * passed to startLauncher tracks the desktop: 9 without the gallery tile and 10 with it.
 * startLauncher, longPress and waitUntil are shared with the drag test, and find(ViewGroup)
 * locates the tile by its cell type id rather than its position.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.module.launcher.celledit.CellEditActivity;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.db.LauncherProvider;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.CellItem;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherEditTest {

    /**
     * The same cell type id is used to add the tile and to find it again, so find assumes only one
     * tile of this type exists.
     */
    private static final int GALLERY = 5;

    @Test
    public void addedResizedRenamedAndDeletedTilePersistsAcrossReload() throws Exception {
        Robolectric.buildContentProvider(LauncherProvider.class).create("com.lansavik.launcher.wp");
        WpLauncher launcher = startLauncher(9);
        // The widget list adds a tile through the launcher module's resolver.
        LauncherModule service = ModuleOperator.getModule("launcher", LauncherModule.class);
        // The tile is added with type GALLERY and title "Pictures" and arrives asynchronously, so
        // the next line waits for it.
        service.getResolver().addCell(GALLERY, "Pictures", null);
        final ViewGroup cells = (ViewGroup) launcher.findViewById(R.id.cell_layout);
        waitUntil(() -> find(cells) != null);
        // A newly added tile of this type spans 2 columns.
        assertEquals(2, find(cells).getCellItem().getSpanX());

        // A new activity instance reloads the tiles, so finding 10 proves the added tile was
        // stored.
        launcher = startLauncher(10);
        CellView tile = find((ViewGroup) launcher.findViewById(R.id.cell_layout));
        assertNotNull(tile);
        // Long-press the tile, then tap the size button: 2x2 becomes 1x1.
        longPress(launcher, tile);
        // drag_level only responds once the long press has put the launcher in edit mode.
        launcher.findViewById(R.id.drag_level).performClick();
        // Back leaves edit mode, which saves the moved and resized tiles.
        launcher.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Lets the save from leaving edit mode run before the next launcher reads the store.
        idle();

        launcher = startLauncher(10);
        tile = find((ViewGroup) launcher.findViewById(R.id.cell_layout));
        assertEquals(1, tile.getCellItem().getSpanX());
        assertEquals(1, tile.getCellItem().getSpanY());
        // The edit button opens the tile's editor (tile, text and gallery pages); the text page
        // renames the tile.
        longPress(launcher, tile);
        launcher.findViewById(R.id.drag_edit).performClick();
        ActivityController<CellEditActivity> editor = Robolectric.buildActivity(CellEditActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup();
        CellEditActivity edit = editor.get();
        ((ViewPager) edit.findViewById(com.lansavik.baseui.ViewIds.wp_pager)).setCurrentItem(1);
        idle();
        ListView list = ((PreferenceFragment) edit.getPageFragment(1)).getListView();
        // Clicks the row whose key is cell_title; getView with a null convertView builds a fresh
        // row to pass as the clicked view.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("cell_title".equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        idle();
        // The rename dialog is the latest dialog, and its first EditText in tree order is the
        // title field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText("Photos");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Back applies the edits; the launcher saves the tile as the editor closes.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Robolectric does not move the editor through its lifecycle by itself, so pause is driven
        // here to reach the point where the editor closes.
        editor.pause();
        idle();

        launcher = startLauncher(10);
        tile = find((ViewGroup) launcher.findViewById(R.id.cell_layout));
        assertEquals("Photos", tile.getCellItem().getTitle());
        longPress(launcher, tile);
        launcher.findViewById(R.id.drag_del).performClick();
        idle();

        // The count drops back to 9 because the deletion removed the tile.
        launcher = startLauncher(9);
        assertNull(find((ViewGroup) launcher.findViewById(R.id.cell_layout)));
    }

    /**
     * Builds a new WpLauncher and waits for at least the given number of cells. It idles once
     * more, then asserts the exact count, so tiles that load late also fail.
     */
    static WpLauncher startLauncher(final int tiles) throws Exception {
        WpLauncher launcher = Robolectric.buildActivity(WpLauncher.class).setup().get();
        final ViewGroup cells = (ViewGroup) launcher.findViewById(R.id.cell_layout);
        waitUntil(() -> cells.getChildCount() >= tiles);
        idle();
        assertEquals(tiles, cells.getChildCount());
        return launcher;
    }

    /**
     * Returns the first CellView whose item has the GALLERY cell type id, or null; children that
     * are not CellViews are skipped.
     */
    private static CellView find(ViewGroup cells) {
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (cells.getChildAt(i) instanceof CellView) {
                CellItem item = ((CellView) cells.getChildAt(i)).getCellItem();
                if (item.getCellTypeId() == GALLERY) {
                    return (CellView) cells.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view of the given type, including the root itself,
     * or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Presses the cell's centre, minus the layout's scroll offset, because touch positions are
     * relative to the visible area. Advancing the main looper one second between down and up lets
     * the long-press timeout fire.
     */
    static void longPress(WpLauncher launcher, CellView cell) throws Exception {
        ViewGroup cells = (ViewGroup) launcher.findViewById(R.id.cell_layout);
        View v = (View) cell;
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() - cells.getScrollY() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        cells.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        t = SystemClock.uptimeMillis();
        cells.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Ten rounds of a 30 ms sleep plus a looper idle, about 300 ms, give background threads time
     * to post and the main thread time to run what they posted.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Polls up to 300 times at 50 ms each. The final assert evaluates the condition again, so the
     * test fails if it is still false after about 15 seconds.
     */
    static void waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
