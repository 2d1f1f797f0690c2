/*
 * Robolectric tests for the dialog builder, the spinner and the checked text view, each built in a
 * plain activity with the theme set after setup. Dialogs are searched through the id of their
 * content panel, whose first child is the list. Every click or tap is followed by idling the main
 * looper, because showing and dismissing are checked only after queued work has run.
 */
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WpDialogTest {

    @Test
    public void singleChoiceDialogReturnsTheChosenItemAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.WpTheme);
        // A one-element array lets the anonymous listener write the chosen index; -1 means it
        // never ran.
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

        // The list is the first child of the content panel, so any change to the dialog's layout
        // order breaks this lookup.
        ListView list = (ListView) ((android.view.ViewGroup) dialog.findViewById(ViewIds.contentPanel)).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        // Clicks the third row (position 2, id 2); the listener must receive which = 2, and the
        // dialog must then close without any further call.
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

    @Test
    public void spinnerGivenNewEntriesListsOnlyThemInItsRowsAndDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.WpTheme);
        WpSpinner2 spinner = new WpSpinner2(activity);
        // Five entries with equal values and "2" selected; the first tap opens the choice dialog,
        // which is dismissed so that the next dialog is the latest one.
        spinner.setEntries(new CharSequence[]{"1", "2", "3", "4", "5"},
                new CharSequence[]{"1", "2", "3", "4", "5"}, "2", null);
        tap(spinner);
        ShadowDialog.getLatestDialog().dismiss();

        // Six new entries with "f" selected replace the five, and the second tap builds a fresh
        // dialog from them.
        spinner.setEntries(new CharSequence[]{"a", "b", "c", "d", "e", "f"},
                new CharSequence[]{"a", "b", "c", "d", "e", "f"}, "f", null);
        tap(spinner);

        // One child row per entry gives six, not the eleven of old and new together, and the
        // selected row must show "f".
        assertEquals(6, spinner.getChildCount());
        assertEquals("f", ((TextView) spinner.getChildAt(spinner.getSelectedIndex())).getText().toString());
        ListView list = (ListView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(ViewIds.contentPanel)).getChildAt(0);
        assertEquals(6, list.getAdapter().getCount());
    }

    /**
     * Sends a press and a release at (1, 1), 50 ms apart, straight to onTouchEvent, then runs the
     * queued work the tap caused.
     */
    private static void tap(android.view.View view) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkedTextIsDimmedOnlyWhileDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WpCheckedTextView view = new WpCheckedTextView(activity);
        int color = view.getCurrentTextColor();

        view.setEnabled(false);
        // Disabled text must equal applyTranslucent of the enabled color, and enabling again must
        // restore the exact original value.
        assertEquals(ColorHelper.applyTranslucent(color), view.getCurrentTextColor());
        view.setEnabled(true);
        assertEquals(color, view.getCurrentTextColor());
    }
}
