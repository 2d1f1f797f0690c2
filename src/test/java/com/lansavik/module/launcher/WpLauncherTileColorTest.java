/*
 * Checks that a background colour picked in the tile editor is stored on the tile once the editor
 * is left with Back. The test opens the editor from the desktop's drag bar and clicks the
 * cell_background preference row. It answers the colour picker's request with a fixed colour, then
 * presses Back and reads the tile's item.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.module.colorpicker.ColorPickerActivity;
import com.lansavik.module.launcher.celledit.CellEditActivity;
import com.lansavik.module.launcher.view.cell.CellView;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherTileColorTest {

    @Test
    public void tileColorRowPicksAColourThatTheTileKeeps() throws Exception {
        WpLauncher launcher = TestLauncher.start();
        CellView tile = (CellView) launcher.getCellLayout().getChildAt(0);
        // Long-press the tile, then its edit button opens the tile's editor.
        WpLauncherEditTest.longPress(launcher, tile);
        launcher.findViewById(R.id.drag_edit).performClick();
        // The launcher's last started intent is replayed to build the editor, as the framework
        // would start it.
        CellEditActivity edit = Robolectric.buildActivity(CellEditActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        TestLauncher.idle();
        ListView list = ((PreferenceFragment) edit.getPageFragment(0)).getListView();
        // Finds the row by its preference key and clicks it the way a ListView item tap is
        // reported.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("cell_background".equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }

        // The row is expected to start the colour picker for a result. The reply handed back
        // carries the chosen colour under result_color_value.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(ColorPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_color_value", 0xff336699));
        // Back applies the edits to the tile.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestLauncher.idle();
        // 0xff336699 is an opaque colour, so the check covers the alpha byte as well as the red,
        // green and blue parts.
        assertEquals(0xff336699, tile.getCellItem().getBackColor());
    }
}
