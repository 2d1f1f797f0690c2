package com.lansavik.baseui.view.wp8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.widget.ListView;

import com.lansavik.baseui.ViewIds;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WpDialogTest {

    @Test
    public void singleChoiceDialogReturnsTheChosenItemAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.WpTheme);
        final int[] chosen = {-1};
        WpDialog dialog = new WpDialogBuilder(activity)
                .setTitle("Columns")
                .setSingleChoiceItems(new CharSequence[]{"3", "4", "5"}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        chosen[0] = which;
                    }
                })
                .show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        ListView list = (ListView) ((android.view.ViewGroup) dialog.findViewById(ViewIds.contentPanel)).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void enabledButtonShowsItsShapeNotTheDisableLayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.WpTheme);
        WpDialog dialog = new WpDialogBuilder(activity)
                .setTitle("Delete")
                .setPositiveButton("OK", null)
                .show();
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View ok = dialog.findViewById(ViewIds.button1);
        assertTrue(ok.isEnabled());
        StateListDrawable background = (StateListDrawable) ok.getBackground();
        // the last entry is the plain shape; the disabled one is the drawable_disable layer
        assertSame(background.getStateDrawable(background.getStateCount() - 1), background.getCurrent());
    }
}
