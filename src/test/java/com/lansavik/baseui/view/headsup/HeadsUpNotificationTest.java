/*
 * Checks that a heads-up popup that was scheduled to show after a delay, then put into and removed
 * from the enabled controller under id 7, is never displayed. The main looper is advanced two
 * seconds so the delay can elapse. After that, the popup must report that it is not showing, and
 * no window may exist.
 */
package com.lansavik.baseui.view.headsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HeadsUpNotificationTest {

    @Test
    public void popupRemovedBeforeItsDelayNeverShows() {
        Application app = RuntimeEnvironment.getApplication();
        HeadsUpController controller = HeadsUpController.getInstance(app);
        controller.setEnabled(true);
        HeadsUpNotification popup = new HeadsUpNotificationBuilder(app)
                .setTitle("First").setMessage("hello").build();

        popup.show(controller, 1000);
        controller.put(7, popup);
        controller.remove(7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(popup.isShowing());
        // The shadow window manager lists each view added as a window, so a count of zero rules
        // out a popup that was attached but hidden.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(0, windows.getViews().size());
    }
}
