/*
 * Robolectric test for the torch module, driven through the SyncModule interface. It adds two fake
 * cameras, only one of which has a flash. It then expects sync() to turn that camera's torch on
 * and clearCache() to turn it off, with getPendingCount() reading 1 and 0. The torch works on its
 * own thread, so both helpers poll instead of checking once.
 */
package com.lansavik.module.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.sync.SyncModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {

    /**
     * Polls every 50 ms, up to 200 times (about 10 s), and stops early once the state matches. It
     * returns the last value even on timeout, so the caller's assertEquals shows the real state.
     */
    private static int awaitState(SyncModule torch, int state) throws InterruptedException {
        for (int i = 0; i < 200 && torch.getPendingCount() != state; i++) {
            Thread.sleep(50);
        }
        return torch.getPendingCount();
    }

    // The torch thread sets its state before it broadcasts, so the broadcast may come a little later.
    private static int stateBroadcasts(Application app, int expected) throws InterruptedException {
        int n = 0;
        // The first pass does not sleep. Each pass recounts from zero because getBroadcastIntents
        // holds every broadcast so far, so after on and then off the count is 2. Returning n lets
        // the caller catch extra broadcasts as well as missing ones.
        for (int t = 0; t < 200 && n < expected; t++) {
            Thread.sleep(t == 0 ? 0 : 50);
            n = 0;
            for (Intent i : shadowOf(app).getBroadcastIntents()) {
                if ("com.lansavik.torch.STATE_CHAGNED".equals(i.getAction())) n++;
            }
        }
        return n;
    }

    @Test
    public void torchTurnsOnAndOffThroughTheCameraAndBroadcastsEachChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The front camera has no flash and is added first, so the module must choose camera "0"
        // by its flash and not by its order.
        shadowOf(front).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("1", front);
        shadowOf(cameras).addCamera("0", back);

        SyncModule torch = ModuleOperator.getModule("torch", SyncModule.class);
        assertTrue(torch.initModule(app));
        // State 0 means off before any call.
        assertEquals(0, torch.getPendingCount());

        torch.sync();
        assertEquals(1, awaitState(torch, 1));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(1, stateBroadcasts(app, 1));

        torch.clearCache();
        assertEquals(0, awaitState(torch, 0));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // The count is cumulative: one broadcast for on and one for off.
        assertEquals(2, stateBroadcasts(app, 2));
    }
}
