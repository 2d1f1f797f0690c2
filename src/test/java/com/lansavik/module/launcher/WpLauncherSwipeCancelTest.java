/*
 * Checks that a horizontal drag on the workspace that ends in a cancel instead of a lift returns
 * the workspace to scroll position 0. Touch events are fed to the workspace directly. The main
 * looper is then advanced while the whole window is drawn, so the snap-back can run.
 */
package com.lansavik.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wp.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WpLauncherSwipeCancelTest {

    @Test
    public void aSwipeCancelledHalfwaySnapsBackToTheScreen() throws Exception {
        WpLauncher launcher = TestLauncher.start();
        View workspace = launcher.findViewById(R.id.workspace);
        float w = workspace.getWidth(), y = workspace.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at 80% of the width. Four moves, 10 ms apart, then pull it left by
        // 10% each, ending at 40%.
        workspace.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        for (int i = 1; i <= 4; i++) {
            workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.8f - i * 0.1f), y, 0));
        }
        assertNotEquals(0, workspace.getScrollX());
        // A parent taking over the gesture sends the workspace a cancel.
        workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, w * 0.4f, y, 0));
        View root = workspace.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty frames of 50 ms give the snap-back one simulated second. Drawing each frame lets
        // scrolling that advances during drawing make progress.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
        assertEquals(0, workspace.getScrollX());
    }
}
