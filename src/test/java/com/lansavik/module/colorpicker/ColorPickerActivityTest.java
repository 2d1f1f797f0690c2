/*
 * Drives the colour picker as a user would under Robolectric. One test launches it through the
 * ShortcutProvider intent and picks a preset. The other adds a colour through ColorEditActivity
 * and picks it from the custom grid. Results are read from the activity shadows, and the second
 * test hands the editor's result intent back to the picker itself with receiveResult.
 */
package com.lansavik.module.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.lansavik.baseui.ViewIds;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.shortcut.ShortcutProvider;
import com.wp.homelauncher.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerActivityTest {

    /**
     * Runs the tasks waiting on the main looper, so posted UI work such as a dialog or a list
     * update has happened before the next step looks at the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedPresetIsReturnedWithItsName() {
        ShortcutProvider service = ModuleOperator.getModule("ColorPicker", ShortcutProvider.class);
        Intent intent = service.getShortcutIntent(RuntimeEnvironment.getApplication(), true);
        ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
        GridView main = (GridView) picker.findViewById(R.id.grid_main_color);

        // Position 3 of the main grid is expected to be the preset backed by the color_149
        // resources. A null view is enough because the click goes straight to the grid's item
        // listener.
        main.performItemClick(null, 3, 3);

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(picker.getResources().getColor(R.color.color_149),
                shadow.getResultIntent().getIntExtra("result_color_value", 0));
        assertEquals(picker.getString(R.string.color_149), shadow.getResultIntent().getStringExtra("ColorPicker"));
        // getShortcutLabel maps the returned colour value back to the same preset name, so a
        // shortcut's label matches what the picker reported.
        assertEquals(picker.getString(R.string.color_149), service.getShortcutLabel(picker,
                shadow.getResultIntent().getIntExtra("result_color_value", 0)));
    }

    @Test
    public void colorAddedInTheEditorIsSavedAndReturned() throws Exception {
        ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        idle();
        picker.findViewById(R.id.menu_add).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        // The add menu starts the editor for a result rather than adding a colour in place, and
        // the test expects request code 41 for it.
        assertEquals(41, started.requestCode);

        // the editor: the colour typed as hex, then OK
        ColorEditActivity editor = Robolectric.buildActivity(ColorEditActivity.class, started.intent).setup().get();
        idle();
        editor.findViewById(R.id.img_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_color)).setText("ff0000");
        dialog.findViewById(ViewIds.button1).performClick();
        idle();
        editor.findViewById(R.id.menu_add).performClick();
        idle();
        assertTrue(editor.isFinishing());
        Intent edited = shadowOf(editor).getResultIntent();
        // The six hex digits typed carry no alpha, yet the result is 0xffff0000, so the editor is
        // expected to make the colour fully opaque.
        assertEquals(0xffff0000, edited.getIntExtra("new_color", 0));

        // receiveResult matches the pending request by the intent that was started, then delivers
        // the edited colour to the picker's result handling.
        shadowOf(picker).receiveResult(started.intent, Activity.RESULT_OK, edited);
        // Custom colours are stored as a JSON array of ints in the launcher_config preferences.
        // 0xffff0000 is the int -65536, so the expected string is [-65536].
        assertEquals(new JSONArray().put(0xffff0000).toString(),
                picker.getSharedPreferences("launcher_config", Context.MODE_PRIVATE).getString("custom_color", null));
        // The custom section's header is shown now that the list holds a colour.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.txt_custom).getVisibility());

        GridView custom = (GridView) picker.findViewById(R.id.grid_custom_color);
        custom.performItemClick(null, 0, 0);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(0xffff0000, result.getIntExtra("result_color_value", 0));
        // A pick from the custom grid returns the generic custom-colour label instead of a preset
        // name.
        assertEquals(picker.getString(R.string.colorpicker_custom_color), result.getStringExtra("ColorPicker"));
    }
}
