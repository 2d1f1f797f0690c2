/*
 * Drives the lockscreen end to end under Robolectric. A style package goes to the lockscreen
 * module, and LockService unpacks and parses it. The test then reads the parsed elements from the
 * LockConfigManager registry, or builds KeyguardActivity and inspects, draws or touches its
 * lockLayout. setUp clears static singletons and the static isLockShowing flag, so state from an
 * earlier test does not leak into the assertions. Async work is awaited by idleUntil, which
 * advances the main looper's clock in steps. applyStyle has to run before showKeyguard, because
 * showKeyguard waits for a first child view with a loaded drawable.
 */
package com.lansavik.module.lockscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.app.notification.NotificationManager2;
import com.lansavik.module.app.notification.NotificationServiceForJBMR2;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.module.lockscreen.LockscreenIds;
import com.lansavik.module.lockscreen.bean.element.ImageElement;
import com.lansavik.module.lockscreen.bean.element.LockBackground;
import com.lansavik.module.lockscreen.bean.element.LockCalendar;
import com.lansavik.module.lockscreen.bean.element.LockShortcut;
import com.lansavik.module.lockscreen.bean.element.LockTime;
import com.lansavik.module.lockscreen.bean.element.NotificationElement;
import com.lansavik.module.lockscreen.bean.element.UnlockMethod;
import com.lansavik.module.lockscreen.loader.ElementRegistry;
import com.lansavik.module.lockscreen.loader.LockConfigManager;
import com.lansavik.module.lockscreen.service.LockService;
import com.lansavik.module.lockscreen.view.ElementHost;
import com.lansavik.module.lockscreen.view.LockImageView;
import com.lansavik.module.lockscreen.view.LockListView;
import com.lansavik.module.lockscreen.view.LockTextView;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.lock2.LockScreenController;
import com.wp.homelauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The qualifiers fix a 360x640 dp screen at xhdpi, which is 720x1280 px. The pixel coordinates
 * used by the drags and the colour check depend on that size. Native graphics mode lets root.draw
 * produce real pixels for getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LockScreenTest {

    /**
     * Reassigned in every setUp. It is passed to each singleton, preference and service call, and
     * its files directory is where the unpacked package and the test zips live.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The loader and the image loader keep the first Application they see; each test has its own.
        for (Field f : new Field[] {LockConfigManager.class.getDeclaredField("instance"),
                LocalBroadcastManager.class.getDeclaredField("mInstance"),
                com.e.b.ImageLoader.class.getDeclaredField("picasso"),
                com.squareup.picasso.Picasso.class.getDeclaredField("singleton")}) {
            // The fields are private, so reflection has to open them before they can be written.
            f.setAccessible(true);
            // Nulling each static drops the instance kept from an earlier test, which would still
            // hold that test's Application.
            f.set(null, null);
        }
        // The flag is static, so an unlock in one test would otherwise change the starting state
        // of the next.
        KeyguardActivity.isLockShowing = false;
    }

    /** Lets the main looper's clock run (Picasso delivers in delayed batches) until done. */
    private static void idleUntil(Callable<Boolean> done) throws Exception {
        // The deadline uses the real clock, separate from the looper's fake clock, so a condition
        // that never turns true fails after ten seconds instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real sleep gives work on other threads time to post its results. The looper then
            // advances its fake clock by 50 ms, which is enough to release the delayed batches.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Reads the registry of the LockConfigManager singleton; it holds whatever the last successful
     * applyStyle parsed.
     */
    private ElementRegistry elements() {
        return LockConfigManager.getInstance(app).getElements();
    }

    /**
     * Sends the style through the lockscreen module to LockService, which unpacks and parses it;
     * returns the result the load broadcasts.
     */
    private boolean applyStyle(String path) throws Exception {
        // A one-element array lets the anonymous receiver write the result. It stays null until
        // the load broadcast arrives, which is the condition idleUntil waits on.
        final Boolean[] result = new Boolean[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = intent.getBooleanExtra(KeyguardActivity.EXTRA_LOAD_ELEMENT_RESULT, false);
                // The receiver removes itself, so a later applyStyle in the same test hears only
                // its own broadcast.
                LocalBroadcastManager.getInstance(app).unregisterReceiver(this);
            }
        }, new IntentFilter(KeyguardActivity.ACTION_LOAD_ELEMENTS));
        LockScreenController controller = (LockScreenController) ModuleOperator.getModule("lockscreen", LockScreenController.class);
        controller.setLockPackage(app, path);
        Intent intent;
        // setLockPackage may start other services first. The loop skips them until it finds the
        // load-package action; if it runs out, it ends with null, which the next assert catches.
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !"com.lansavik.module.lockscreen.ACTION_LOAD_LOCK_PACKAGE".equals(intent.getAction()));
        assertNotNull(intent);
        // The shadow only records started services, so the captured intent is replayed into a
        // LockService built and started by Robolectric.
        Robolectric.buildService(LockService.class, intent).create().startCommand(0, 1);
        idleUntil(() -> result[0] != null);
        // Unboxing cannot fail here: idleUntil returned only after the receiver set the value.
        return result[0];
    }

    private KeyguardActivity showKeyguard() throws Exception {
        // setup() carries the activity through create, start, resume and becoming visible.
        final KeyguardActivity activity = Robolectric.buildActivity(KeyguardActivity.class).setup().get();
        // The first child of lockLayout is cast to LockImageView. The keyguard counts as shown
        // once that view's drawable has loaded.
        idleUntil(() -> activity.lockLayout.getChildCount() > 0
                && ((LockImageView) activity.lockLayout.getChildAt(0)).getDrawable() != null);
        return activity;
    }

    /**
     * Returns the first child, in layout order, whose hosted element is an instance of
     * elementType, or null. Children that are not ElementHost are skipped.
     */
    private static View viewOf(KeyguardActivity activity, Class<?> elementType) {
        for (int i = 0; i < activity.lockLayout.getChildCount(); i++) {
            View child = activity.lockLayout.getChildAt(i);
            if (child instanceof ElementHost && elementType.isInstance(((ElementHost) child).getElement())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void eachAssetThemeParsesIntoItsElements() throws Exception {
        // All three themes load into the same registry one after another, so each pass checks the
        // theme it has just applied.
        for (String name : new String[] {"lock_wp8", "lock_iphone7", "lock_android5"}) {
            assertTrue(name, applyStyle("/android_asset/lock/" + name + ".zip"));
            ElementRegistry registry = elements();
            LockBackground background = registry.findElement(LockBackground.class.getName());
            assertEquals(name, ImageElement.buildPictureUri("background.png"), background.getImage());
            // 720 is the width the theme's sizes are scaled against, as the percentages below
            // show.
            assertEquals(name, 720, background.getWidth());
            LockTime.HourDecade hour = registry.findElement(LockTime.HourDecade.class.getName());
            // 12% of the 720 px width, 14% of the 1280 px height.
            assertEquals(name, 86, hour.getWidth());
            assertEquals(name, 179, hour.getHeight());
            assertEquals(name, ImageElement.buildPictureUri("time_digits.png"), hour.getImageUri());
            assertNotNull(name, registry.findElement(LockTime.MinuteUnit.class.getName()));
            assertNotNull(name, registry.findElement(LockCalendar.Week.class.getName()));
            assertNotNull(name, registry.findElement(NotificationElement.class.getName()));
            UnlockMethod unlock = registry.findElement(UnlockMethod.class.getName());
            // Only checks that a target was set at all; a target at exactly (0,0) fails the check.
            assertTrue(name, unlock.getTargetX() != 0 || unlock.getTargetY() != 0);
            // Shortcuts are keyed by class name plus shortcut type, so one theme can register
            // several shortcuts.
            LockShortcut camera = registry.findElement(LockShortcut.class.getName() + "camera");
            assertEquals(name, "camera", camera.getShortcutType());
            assertEquals(name, ImageElement.buildPictureUri("ic_lockscreen_camera.png"), camera.getImageUri());
            // Parsing also writes a thumbnail under lock_data/picture in the files directory.
            assertTrue(name, new File(app.getFilesDir(), "lock_data/picture/screen_thumb.jpg").exists());
        }
    }

    @Test
    public void aPackageWithAnEntryOutsideLockDataIsRefused() throws Exception {
        // A hand-built zip with a single entry whose name climbs out of the extraction directory.
        File zip = new File(app.getFilesDir(), "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write(1);
            out.closeEntry();
        }
        assertFalse(applyStyle(zip.getAbsolutePath()));
        // lock_data/../escaped.txt would resolve to escaped.txt directly in the files directory,
        // so its absence shows nothing was written there.
        assertFalse(new File(app.getFilesDir(), "escaped.txt").exists());
    }

    @Test
    public void applyingAStyleLoadsItsPackageAndTheKeyguardShowsItsElements() throws Exception {
        applyStyle("/android_asset/lock/lock_iphone7.zip");
        KeyguardActivity activity = showKeyguard();
        assertTrue(KeyguardActivity.isLockShowing);
        LockImageView hour = (LockImageView) viewOf(activity, LockTime.HourDecade.class);
        // The hour digits load their own picture, possibly after the background, so they are
        // awaited separately.
        idleUntil(() -> hour.getDrawable() != null);
        LockTextView week = (LockTextView) viewOf(activity, LockCalendar.Week.class);
        // The expected value is today's full weekday name in the JVM's default locale, computed at
        // assert time.
        assertEquals(new java.text.SimpleDateFormat("EEEE").format(new java.util.Date()), week.getText().toString());
        // The theme's background colour fills the screen once the picture has faded in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The whole window is drawn rather than just lockLayout, so the pixel reflects every layer
        // stacked above the background.
        View root = activity.lockLayout.getRootView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // (10, 600) sits near the left edge at about mid-height of the 720x1280 px screen.
        assertEquals(0xFF3A3A48, shot.getPixel(10, 600));
    }

    private static void drag(View view, float x, float fromY, float toY) {
        drag(view, x, fromY, x, toY);
    }

    /**
     * Sends down, a move to the midpoint, a move to the end, and up, 50 ms apart and all sharing
     * downTime t. It then idles the looper so anything the gesture posted runs before the caller
     * asserts.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void draggingTheScreenPastTheUnlockTargetReleasesTheLock() throws Exception {
        applyStyle("/android_asset/lock/lock_wp8.zip");
        KeyguardActivity activity = showKeyguard();
        // wp8 unlocks 25% (320 px) up; 100 px is not enough and the screen stays locked.
        drag(activity.lockLayout, 360, 700, 600);
        assertTrue(KeyguardActivity.isLockShowing);
        assertNotNull(activity.lockLayout.getParent());
        // 900 to 400 is 500 px, past the 320 px target. The lock flag clears and lockLayout is
        // detached from the window.
        drag(activity.lockLayout, 360, 900, 400);
        assertFalse(KeyguardActivity.isLockShowing);
        assertNull(activity.lockLayout.getParent());
    }

    /**
     * Keys are matched by their label rather than their grid position, so the test does not depend
     * on the keypad's order. Only child views the grid has already created are searched.
     */
    private static void press(View numLockView, String digits) {
        GridView grid = (GridView) numLockView.findViewById(R.id.lock_grid_view);
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                Button key = (Button) grid.getChildAt(i).findViewById(R.id.lock_button);
                if (String.valueOf(digit).equals(key.getText().toString())) {
                    key.performClick();
                }
            }
        }
        // A second of looper time lets delayed work triggered by the clicks run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void withThePinOfTheAppLockSetTheUnlockControlAsksForItAndOnlyThePinUnlocks() throws Exception {
        // Turns on the app lock with the numeric PIN 2580, through the same preference store and
        // LockManager the app reads.
        BasePreferenceStore settings = (BasePreferenceStore) ModuleOperator.getModule("configure", AppPreferences.class);
        settings.putValue(app, "password.enable", true);
        settings.putValue(app, "password.lock_enable", true);
        LockManager.getInstance().setPasswordStyle(app, LockManager.PASSWORD_TYPE_NUM);
        LockManager.getInstance().setNumPassword(app, "2580");
        applyStyle("/android_asset/lock/lock_wp8.zip");
        KeyguardActivity activity = showKeyguard();
        // A second after the first resume the keypad is put under the lock layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same 500 px drag that unlocks in the test without a PIN only hides lockLayout here
        // and reveals the keypad.
        drag(activity.lockLayout, 360, 900, 400);
        assertTrue(KeyguardActivity.isLockShowing);
        assertEquals(View.INVISIBLE, activity.lockLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.numLockView.getVisibility());
        // A wrong code keeps the lock up.
        press(activity.numLockView, "1234");
        assertTrue(KeyguardActivity.isLockShowing);
        // The correct code releases the lock and detaches the keypad.
        press(activity.numLockView, "2580");
        assertFalse(KeyguardActivity.isLockShowing);
        assertNull(activity.numLockView.getParent());
    }

    /** Turns the screen off with LockService running; returns the activity it starts. */
    private Intent screenOff() {
        // The service is only created, not started; the test relies on creation alone to listen
        // for screen-off.
        Robolectric.buildService(LockService.class).create();
        // Drains activities recorded earlier, so the one returned below is the one the broadcast
        // caused.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what started before
        }
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // 500 ms of looper time lets a delayed activity start happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Null means no activity was started; callers assert on the result.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aScreenOffBroadcastToLockServiceBringsUpTheLockScreen() throws Exception {
        Intent started = screenOff();
        assertNotNull(started);
        assertEquals(KeyguardActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aSwipeOnANotificationRowOfTheKeyguardRemovesIt() throws Exception {
        applyStyle("/android_asset/lock/lock_wp8.zip");
        // Lists NotificationServiceForJBMR2 as an enabled notification listener in secure settings
        // before anything is posted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationServiceForJBMR2.class).flattenToString());
        Notification n = new Notification.Builder(app, "default").setContentTitle("Hi")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // The notification goes straight into the bound service's callback. It reaches
        // NotificationManager2 asynchronously, hence the wait below.
        Robolectric.buildService(NotificationServiceForJBMR2.class).bind().get().onNotificationPosted(
                new StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 10000, 0, 0, n,
                        Process.myUserHandle(), System.currentTimeMillis()));
        idleUntil(() -> NotificationManager2.getInstance().getNotifications().size() == 1);
        // The keyguard is built from the intent that screenOff captured, so it starts with the
        // extras the service supplied.
        KeyguardActivity activity = Robolectric.buildActivity(KeyguardActivity.class, screenOff()).setup().get();
        LockListView list = (LockListView) activity.lockLayout.findViewById(LockscreenIds.notification_list);
        idleUntil(() -> list.getChildCount() == 1);
        int[] row = new int[2];
        int[] layout = new int[2];
        list.getChildAt(0).getLocationInWindow(row);
        activity.lockLayout.getLocationInWindow(layout);
        // Converts the row's window position into lockLayout coordinates and aims 40 px below the
        // row's top. For example, a row at y 500 over a layout at y 100 gives y 440.
        float y = row[1] - layout[1] + 40;
        // A horizontal drag of 500 px across the row, at the same height.
        drag(activity.lockLayout, 100, y, 600, y);
        assertTrue(NotificationManager2.getInstance().getNotifications().isEmpty());
        // The swipe removes the notification without unlocking.
        assertTrue(KeyguardActivity.isLockShowing);
    }

    @Test
    public void theKeyguardOpenedWithTwoNotificationsWaitingShowsBothRows() throws Exception {
        applyStyle("/android_asset/lock/lock_wp8.zip");
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationServiceForJBMR2.class).flattenToString());
        NotificationServiceForJBMR2 service = Robolectric.buildService(NotificationServiceForJBMR2.class).bind().get();
        for (String pkg : new String[] {"com.example.chat", "com.example.mail"}) {
            Notification n = new Notification.Builder(app, "default").setContentTitle(pkg)
                    .setSmallIcon(android.R.drawable.ic_dialog_info).build();
            service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 10000, 0, 0, n,
                    Process.myUserHandle(), System.currentTimeMillis()));
        }
        idleUntil(() -> NotificationManager2.getInstance().getNotifications().size() == 2);
        KeyguardActivity activity = Robolectric.buildActivity(KeyguardActivity.class, screenOff()).setup().get();
        LockListView list = (LockListView) activity.lockLayout.findViewById(LockscreenIds.notification_list);
        idleUntil(() -> list.getChildCount() == 2);
        // The second row ends inside the list's height, so both rows are visible without
        // scrolling.
        assertTrue(list.getChildAt(1).getBottom() <= list.getHeight());
        // The notification manager outlives the test; the other tests start with none.
        list.deleteAll();
    }
}
