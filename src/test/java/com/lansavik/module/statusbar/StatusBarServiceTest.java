/*
 * Checks that enabling the StatusBar toggle module starts StatusBarService, which adds one
 * StatusBarView to the window manager. Disabling the module sends another start command, which
 * hides that same view. The service intents are taken from Robolectric's record of started
 * services and fed to a single ServiceController by hand.
 */
package com.lansavik.module.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.statusbar.view.StatusBarView;
import com.lansavik.modules.toggle.ToggleModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusBarServiceTest {

    @Test
    public void showPutsTheBarInAnOverlayAndHideHidesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // WpApplication registered the module and started its services at start.
        shadowOf(app).clearStartedServices();
        ToggleModule statusBar = ModuleOperator.getModule("StatusBar", ToggleModule.class);

        statusBar.enable(app);
        Intent show = shadowOf(app).getNextStartedService();
        ServiceController<StatusBarService> controller =
                Robolectric.buildService(StatusBarService.class, show).create().startCommand(0, 1);
        WindowManager wm = (WindowManager) controller.get().getSystemService(Context.WINDOW_SERVICE);
        // Lists the views the service added through its window manager.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        assertEquals(1, views.size());
        StatusBarView bar = (StatusBarView) views.get(0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.getStatusViews().size() > 0);

        statusBar.disable(app);
        // Same controller and service instance, with start id 2, so the bar checked below is the
        // one added above.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
