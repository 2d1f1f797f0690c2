package com.lansavik.module.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.module.configure.activity.ConfigureActivity;
import com.lansavik.module.configure.activity.KeyGuardStyleActivity;
import com.lansavik.module.configure.fragment.DesktopFragment;
import com.lansavik.module.configure.fragment.KeyguardConfigFragment;
import com.lansavik.module.configure.settings.DesktopSettings;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigureActivityTest {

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
        boolean before = desktop.isLegacyMode();

        Intent intent = configure.buildIntent(app, 0, -1);
        ConfigureActivity activity = Robolectric.buildActivity(ConfigureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DesktopFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DesktopFragment) {
                page = (DesktopFragment) f;
            }
        }
        ListView list = ((PreferenceFragment) page).getListView();
        int row = rowOf(list, "desktop.toolbox");
        View rowView = list.getAdapter().getView(row, null, list);
        list.performItemClick(rowView, row, row);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(!before, desktop.isLegacyMode());
        assertEquals(!before, app.getSharedPreferences(((DesktopSettings) desktop).getStorage(), Context.MODE_PRIVATE)
                .getBoolean("desktop.toolbox", before));
        assertTrue(page.getPreferenceConfig() == desktop);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lockScreenStyleRowOpensTheStyles() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher menu's lock screen settings item opens the settings on page 1.
        AppManager configure = ModuleOperator.getModule("configure", AppManager.class);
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

        assertEquals(KeyGuardStyleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
