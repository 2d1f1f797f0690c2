/*
 * Exercises the configure module's settings screens under Robolectric and checks where each choice
 * ends up. Screens are opened either as ConfigureActivity pages or as a single fragment hosted by
 * CommonActivity under the tag "main". Rows are then found by preference key or id and clicked,
 * dragged or fed an activity result. Assertions read the effect back through the module's
 * AppPreferences, the SharedPreferences file named by DesktopSettings.getStorage(), the next
 * started activity or the returned intent. The Contacts provider supplies fixed rows for the
 * contact selector test.
 */
package com.lansavik.module.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.module.appstore.AppStoreTest;
import com.lansavik.module.configure.activity.ConfigureActivity;
import com.lansavik.module.configure.activity.KeyGuardStyleActivity;
import com.lansavik.module.configure.bean.FastSelectedContact;
import com.lansavik.module.configure.fragment.BackgroundSettingFragment;
import com.lansavik.module.configure.fragment.CellSettingFragment;
import com.lansavik.module.configure.fragment.ContactSelectorFragment;
import com.lansavik.module.configure.fragment.DesktopFragment;
import com.lansavik.module.configure.fragment.KeyguardConfigFragment;
import com.lansavik.module.configure.settings.DesktopSettings;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.search.SearchActivityTest;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ConfigureActivityTest {

    /**
     * Scans the adapter linearly and matches each item's preference key, so the returned position
     * suits both getView and performItemClick. A missing key fails the test with the key in the
     * message.
     */
    private static int rowOf(ListView list, String key) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                return i;
            }
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void desktopSwitchLandsInItsStoreAndTheModuleReadsItBack() {
        Context app = RuntimeEnvironment.getApplication();
        AppManager configure = ModuleOperator.getModule("configure", AppManager.class);
        AppPreferences desktop = ModuleOperator.getModule("configure", AppPreferences.class);
        // The current value is read first so the test works whichever way the switch starts; it
        // expects the value to be flipped afterwards.
        boolean before = desktop.isLegacyMode();

        Intent intent = configure.buildIntent(app, 0, -1);
        ConfigureActivity activity = Robolectric.buildActivity(ConfigureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DesktopFragment page = null;
        // Keeps the last DesktopFragment found among the attached fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DesktopFragment) {
                page = (DesktopFragment) f;
            }
        }
        ListView list = ((PreferenceFragment) page).getListView();
        int row = rowOf(list, "desktop.toolbox");
        // A real row view is built and passed, so the click reaches the list's item listener with
        // the view a tap would give it.
        View rowView = list.getAdapter().getView(row, null, list);
        list.performItemClick(rowView, row, row);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(!before, desktop.isLegacyMode());
        // before is also the default here, so a value that was never written would read as before
        // and fail the check. Only a stored, flipped value passes.
        assertEquals(!before, app.getSharedPreferences(((DesktopSettings) desktop).getStorage(), Context.MODE_PRIVATE)
                .getBoolean("desktop.toolbox", before));
        // Identity, not equality: the page must edit the very AppPreferences instance that the
        // module hands out, so that edits made on the page are what the module reads back.
        assertTrue(page.getPreferenceConfig() == desktop);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lockScreenStyleRowOpensTheStyles() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher menu's lock screen settings item opens the settings on page 1.
        AppManager configure = ModuleOperator.getModule("configure", AppManager.class);
        // Called for its side effect. The intent it starts is taken from the application's shadow
        // and used to build the activity.
        configure.isEnabled(app, 1);
        ConfigureActivity activity = Robolectric.buildActivity(ConfigureActivity.class,
                shadowOf((android.app.Application) app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof KeyguardConfigFragment) {
                list = ((PreferenceFragment) f).getListView();
            }
        }
        int row = rowOf(list, "keyguard.style");
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);

        // The style row starts KeyGuardStyleActivity instead of changing a value in place.
        assertEquals(KeyGuardStyleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the tile settings; returns their list. */
    private static ListView openTileSettings(Context app) {
        // CommonActivity hosts the named fragment class under the tag "main", which is how the
        // list is found after the looper drains.
        Intent intent = CommonActivity.createIntent(app, CellSettingFragment.class.getName(), null);
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((PreferenceFragment) activity.getSupportFragmentManager().findFragmentByTag("main")).getListView();
    }

    private static SeekBar backgroundAlphaBar(ListView list) {
        // Only laid-out children are searched. Child i sits at adapter position
        // getFirstVisiblePosition() + i, so the row must be on screen when this runs.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((Preference) list.getItemAtPosition(list.getFirstVisiblePosition() + i)).getId() == R.id.seekbar_background_alpha) {
                return (SeekBar) list.getChildAt(i).findViewById(R.id.seekbar);
            }
        }
        throw new AssertionError("no background transparency row");
    }

    @Test
    public void draggingTheTileBackgroundTransparencyBarStoresItsComplementAndShowsItsPercentage() {
        Context app = RuntimeEnvironment.getApplication();
        ListView list = openTileSettings(app);
        SeekBar bar = backgroundAlphaBar(list);
        // Dragged to the right end: fully transparent tiles, stored as alpha 0.
        long t = SystemClock.uptimeMillis();
        // The gesture runs along the bar's vertical centre, from x=10 through the middle to the
        // full width, so the thumb ends at the right end.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        AppPreferences desktop = ModuleOperator.getModule("configure", AppPreferences.class);
        // The module's getDefaultPage is expected to read 0 as well.
        assertEquals(0, desktop.getDefaultPage());
        assertEquals(0, app.getSharedPreferences(((DesktopSettings) desktop).getStorage(), Context.MODE_PRIVATE)
                .getInt("cell.bg_alpha", -1));
        int row = list.getPositionForView(bar);
        // At the right end the bar's progress is 255. It is stored as alpha 0, and the summary
        // formats it as 100.
        assertEquals(app.getString(R.string.configure_cell_background_alpha, 100),
                ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.summary)).getText().toString());
        // Opened again, the bar stands where it was left.
        assertEquals(255, backgroundAlphaBar(openTileSettings(app)).getProgress());
    }

    @Test
    public void pickingTheFormerThemeColourAgainBringsItBack() {
        Context app = RuntimeEnvironment.getApplication();
        AppPreferences desktop = ModuleOperator.getModule("configure", AppPreferences.class);
        // The colour in force before the test. Picking another colour first and this one last
        // checks that a return to a former value is saved and applied.
        int former = com.lansavik.baseui.view.drawable.ColorHelper.getInstance().getSecondaryColor();
        Intent intent = CommonActivity.createIntent(app, BackgroundSettingFragment.class.getName(), null);
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((PreferenceFragment) activity.getSupportFragmentManager().findFragmentByTag("main")).getListView();

        // The theme colour picked twice on the same screen: another colour, then the former one.
        for (int colour : new int[] {0xffe51400, former}) {
            int row = rowOf(list, "desktop.theme_color");
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            // The row starts the colour picker for a result, and the test answers it directly with
            // result_color_value, the extra that ColorPickerActivity returns.
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                    new Intent().putExtra("result_color_value", colour));
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Both the module's getHomeScreen value and ColorHelper's secondary colour are expected to
        // be back at the former colour.
        assertEquals(former, desktop.getHomeScreen());
        assertEquals(former, com.lansavik.baseui.view.drawable.ColorHelper.getInstance().getSecondaryColor());
    }

    /** One contact, Ann, with one phone number. */
    public static class Contacts extends SearchActivityTest.Contacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // MatrixCursor takes the caller's projection, so each row's values are positional and
            // must match its order and length; addRow rejects a row of any other length.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Paths under /contacts get the contact row with id 5. Other queries are treated as
            // data lookups and return one phone row only when the first selection argument is that
            // id.
            if (uri.getPath().startsWith("/contacts")) {
                cursor.addRow(new Object[]{5L, "Ann", 1, 1, null, "ann", 0});
            } else if ("5".equals(args[0])) {
                cursor.addRow(new Object[]{51L, "vnd.android.cursor.item/phone_v2", "13800000005"});
            }
            return cursor;
        }
    }

    @Test
    public void pickingAContactForItsTileReturnsItsNumber() {
        Context app = RuntimeEnvironment.getApplication();
        // Registers the fake provider under the contacts authority, so the selector's queries are
        // answered by Contacts.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        Intent intent = CommonActivity.createIntent(app, ContactSelectorFragment.class.getName(), null);
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        RecyclerView list = AppStoreTest.waitForList(activity, null, 2);

        list.getChildAt(1).performClick();
        // Waits for the activity to finish, after which its result intent carries the chosen
        // contact.
        AppStoreTest.waitFor(activity::isFinishing);

        FastSelectedContact contact = shadowOf(activity).getResultIntent().getParcelableExtra("contact");
        assertEquals("Ann", contact.displayName);
        assertEquals("13800000005", contact.data);
        assertEquals("vnd.android.cursor.item/phone_v2", contact.mimeType);
    }
}
