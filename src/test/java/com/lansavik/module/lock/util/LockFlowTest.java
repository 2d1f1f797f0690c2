/*
 * Walks the lock module's screens end to end under Robolectric with native graphics. The flows
 * covered are setting a PIN or pattern through the guide, checking it against gates the service
 * binds, changing a PIN, and mailing the password. Each test gets the lock service in the setup
 * step. Registering a listener starts the guide, unregistering one starts verification, and
 * binding a gate starts the unlock screen; the test picks each up as the application's next
 * started activity. Results are read from shared preferences, the pattern file and the gates'
 * recorded reasons.
 */
package com.lansavik.module.lock.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.FileObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.lock.activity.GestureLockActivity;
import com.lansavik.module.lock.activity.GestureUnlockActivity;
import com.lansavik.module.lock.activity.LockGuideActivity;
import com.lansavik.module.lock.activity.LockStylesActivity;
import com.lansavik.module.lock.activity.NumLockActivity;
import com.lansavik.module.lock.activity.SendPassActivity;
import com.lansavik.modules.control.ControlConfig;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.control.ControlService;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.modules.throttle.Startable;
import com.wp.homelauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockFlowTest {

    /**
     * Counts start and stop calls from the service. The tests expect exactly one stop once a
     * password is saved.
     */
    static class Setup implements Startable {
        int started;
        int stopped;

        @Override
        public void start() {
            started++;
        }

        @Override
        public void stop() {
            stopped++;
        }
    }

    /**
     * Records every reason it is asked about and always refuses, so the outcome is read from the
     * recorded reasons alone. The tests expect 0 after a correct entry and 1 after a wrong one.
     */
    static class RecordingGate implements Gate {
        final List<Integer> reasons;

        /**
         * Takes a list the caller keeps, so the test can read the reasons without holding on to
         * the gate.
         */
        RecordingGate(List<Integer> reasons) {
            this.reasons = reasons;
        }

        RecordingGate() {
            this(new ArrayList<Integer>());
        }

        @Override
        public boolean allow(int reason) {
            reasons.add(reason);
            return false;
        }

        @Override
        public boolean isActive() {
            return false;
        }
    }

    private Application app;
    private ControlService service;

    @Before
    public void registerTheLockModule() {
        app = RuntimeEnvironment.getApplication();
        // the pattern file is kept per process; each test has its own files directory
        PatternStorage.patternFile = new File(app.getFilesDir(), "gesture.key");
        // Resetting both statics before each test keeps a pattern saved by one test out of the
        // next.
        PatternStorage.patternExists.set(false);
        ControlProvider provider = (ControlProvider) ModuleOperator.getModule("lock", ControlProvider.class);
        service = provider.getService(app);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time, running each task due by then. A
        // value of 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails early if the intent would open a different screen than the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks the activity posted while being set up.
        idle(0);
        return activity;
    }

    /** Walks the guide and the styles screen to the setup screen of the chosen style. */
    private Intent chooseStyle(Setup setup, int styleButton) {
        // Registering the listener is what starts the guide, which is then picked up as the
        // application's next started activity.
        service.registerListener(setup);
        LockGuideActivity guide = start(LockGuideActivity.class, shadowOf(app).getNextStartedActivity());
        guide.findViewById(R.id.lock_btn_next_step).performClick();
        LockStylesActivity styles = start(LockStylesActivity.class, shadowOf(guide).getNextStartedActivity());
        styles.findViewById(styleButton).performClick();
        // Returns the intent for the chosen style's setup screen without starting it, so the
        // caller can check its class.
        return shadowOf(styles).getNextStartedActivity();
    }

    private static void press(NumLockActivity activity, String digits) {
        GridView grid = (GridView) activity.findViewById(R.id.lock_grid_view);
        // Each digit is matched against the key labels. A digit with no key fails the test with
        // that digit in the message.
        for (char digit : digits.toCharArray()) {
            boolean found = false;
            for (int i = 0; i < grid.getChildCount() && !found; i++) {
                Button key = (Button) grid.getChildAt(i).findViewById(R.id.lock_button);
                if (String.valueOf(digit).equals(key.getText().toString())) {
                    key.performClick();
                    found = true;
                }
            }
            assertTrue("key " + digit, found);
        }
    }

    /** A file URL of a picture whose left half is black and right half white. */
    private String halfBlackHalfWhite() throws Exception {
        // 40 by 40 pixels: columns 0 to 19 black, 20 to 39 white.
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 40; y++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        File file = new File(app.getFilesDir(), "wallpaper.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Waits for the image loader's threads to hand the window its background picture. */
    private static Bitmap awaitWindowBitmap(Activity activity) throws InterruptedException {
        // Up to 250 rounds of 50 ms simulated time and 20 ms real time. The real sleep lets the
        // loader's own threads finish, and the simulated time lets their results post to the
        // window.
        for (int i = 0; i < 250; i++) {
            Drawable background = activity.getWindow().getDecorView().getBackground();
            if (background instanceof BitmapDrawable) {
                return ((BitmapDrawable) background).getBitmap();
            }
            idle(50);
            Thread.sleep(20);
        }
        throw new AssertionError("no background picture");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPinSetThroughTheGuideUnlocksTheGateAndAnotherPinIsRefused() throws Exception {
        Setup setup = new Setup();
        assertFalse(service.isConnected());

        NumLockActivity create = start(NumLockActivity.class, chooseStyle(setup, R.id.lock_btn_wp_num_style));
        // The first entry only records the PIN. After 600 ms the hint asks for it again, and the
        // second entry must match.
        press(create, "2580");
        idle(600);
        assertEquals(app.getString(R.string.lock_click_for_input_again), text(create, R.id.lock_text_input_hint));
        press(create, "2580");
        idle(600);

        assertTrue(service.isConnected());
        // 11 is the style stored for the numeric style chosen with lock_btn_wp_num_style.
        assertEquals(11, app.getSharedPreferences("user_center", 0).getInt("password_style", -1));
        assertEquals("2580", app.getSharedPreferences("user_center", 0).getString("num_password", null));
        assertEquals(1, setup.stopped);
        assertTrue(create.isFinishing());
        Intent send = shadowOf(create).getNextStartedActivity();
        assertEquals(SendPassActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("2580", send.getStringExtra("send_password"));

        // the callers hand the lock a gate that nothing else holds
        List<Integer> reasons = new ArrayList<Integer>();
        ControlConfig config = new ControlConfig();
        config.enabled = true;
        config.label = halfBlackHalfWhite();
        // Binding the gate is expected to start the unlock screen, whose window background is
        // loaded from config.label.
        service.bind(new RecordingGate(reasons), config);
        NumLockActivity unlock = start(NumLockActivity.class, shadowOf(app).getNextStartedActivity());
        Bitmap background = awaitWindowBitmap(unlock);
        int y = background.getHeight() / 2;
        assertEquals(Color.BLACK, background.getPixel(0, y));
        // Eight pixels left of the black-white edge, a sharp picture would read 0 red; on a 40
        // pixel wide background that pixel is x = 12. A red value strictly between 10 and 128
        // shows blur across the edge.
        int nearEdge = Color.red(background.getPixel(background.getWidth() / 2 - 8, y));
        assertTrue("blurred across the edge: " + nearEdge, nearEdge > 10 && nearEdge < 128);
        System.gc();
        press(unlock, "2580");
        // A correct PIN asks the gate once, with reason 0.
        assertEquals("[0]", reasons.toString());
        assertTrue(unlock.isFinishing());

        RecordingGate refused = new RecordingGate();
        service.bind(refused, config);
        NumLockActivity wrong = start(NumLockActivity.class, shadowOf(app).getNextStartedActivity());
        // For a wrong PIN the gate is asked once with reason 1, and the screen stays open with the
        // error hint.
        press(wrong, "1111");
        assertEquals("[1]", refused.reasons.toString());
        assertEquals(app.getString(R.string.lock_wrong_input), text(wrong, R.id.lock_text_input_hint));
        assertFalse(wrong.isFinishing());
    }

    @Test
    public void theOldPinIsVerifiedBeforeANewOneIsSet() {
        // Presetting the style and PIN makes the next flow a change rather than a first setup.
        LockManager.getInstance().setPasswordStyle(app, LockManager.PASSWORD_TYPE_NUM);
        LockManager.getInstance().setNumPassword(app, "2580");
        Setup change = new Setup();

        service.unregisterListener(change);
        // Unregistering the listener is expected to start the PIN check screen first.
        NumLockActivity verify = start(NumLockActivity.class, shadowOf(app).getNextStartedActivity());
        press(verify, "0000");
        assertEquals(app.getString(R.string.lock_wrong_input), text(verify, R.id.lock_text_input_hint));
        idle(600);
        // A wrong old PIN must not open the styles screen, even after the delay.
        assertNull(shadowOf(verify).getNextStartedActivity());
        press(verify, "2580");
        idle(600);
        LockStylesActivity styles = start(LockStylesActivity.class, shadowOf(verify).getNextStartedActivity());
        styles.findViewById(R.id.lock_btn_ios_num_style).performClick();
        NumLockActivity create = start(NumLockActivity.class, shadowOf(styles).getNextStartedActivity());
        press(create, "1397");
        idle(600);
        press(create, "1397");
        idle(600);

        // 13 is the style stored for lock_btn_ios_num_style. The listener passed to
        // unregisterListener is expected to be stopped exactly once.
        assertEquals(13, app.getSharedPreferences("user_center", 0).getInt("password_style", -1));
        assertEquals("1397", app.getSharedPreferences("user_center", 0).getString("num_password", null));
        assertEquals(1, change.stopped);
        assertNull("no mail offered on a change", shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void thePasswordIsMailedToAValidAddressOnly() {
        Intent intent = new Intent(app, SendPassActivity.class).putExtra("send_password", "2580");
        SendPassActivity send = start(SendPassActivity.class, intent);
        EditText email = (EditText) send.findViewById(R.id.et_email);

        // An invalid address must keep the screen open and start nothing.
        email.setText("not an address");
        send.findViewById(R.id.btn_send).performClick();
        assertFalse(send.isFinishing());
        assertNull(shadowOf(send).getNextStartedActivity());

        email.setText("me@mail.example");
        send.findViewById(R.id.btn_send).performClick();
        Intent mail = shadowOf(send).getNextStartedActivity();
        // A valid address produces a SENDTO intent with a mailto URI for that address and the
        // password in the body.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:me@mail.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("2580"));
        assertTrue(send.isFinishing());
    }

    /** Draws through the centres of the given cells (row, column pairs) with one finger. */
    private static void draw(View view, int... cells) {
        // Splits the view into a 3 by 3 grid. Cells are given as row, column pairs, so even
        // indexes hold rows.
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i += 2) {
            // For example, the centre of cell (2,1) lies at x = 1.5 w, y = 2.5 h.
            float x = (cells[i + 1] + 0.5f) * w;
            float y = (cells[i] + 0.5f) * h;
            // The first point presses and the rest move. Event times rise with the index, so each
            // event is later than the one before.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
            // Lifting after the last cell ends the pattern.
            if (i == cells.length - 2) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void aDrawnPatternIsStoredAsItsHashAndThenMatchesAndAnotherDoesNot() throws Exception {
        Setup setup = new Setup();
        GestureLockActivity create = start(GestureLockActivity.class, chooseStyle(setup, R.id.lock_btn_pattern_style));
        View pad = create.findViewById(R.id.gesturepwd_create_lockview);
        // The pad must already be laid out, or every touch coordinate would be 0.
        assertTrue(pad.getWidth() > 0);
        // a Z: the top row, the centre, the bottom row
        int[] z = {0, 0, 0, 1, 0, 2, 1, 1, 2, 0, 2, 1, 2, 2};
        draw(pad, z);
        idle(300);
        assertEquals(app.getString(R.string.lock_create_pattern_again), text(create, R.id.gesturepwd_create_text));
        draw(pad, z);
        idle(300);

        File key = new File(app.getFilesDir(), "gesture.key");
        // Robolectric's FileObserver reports no CLOSE_WRITE: deliver the one the system sends
        new PatternFileObserver(app.getFilesDir().getPath(), FileObserver.CLOSE_WRITE)
                .onEvent(FileObserver.CLOSE_WRITE, key.getName());
        // Cells are numbered row * 3 + column, so the Z's pairs (0,0) (0,1) (0,2) (1,1) (2,0)
        // (2,1) (2,2) become 0,1,2,4,6,7,8. The key file must hold the SHA-1 digest of those
        // bytes.
        byte[] cells = {0, 1, 2, 4, 6, 7, 8};
        assertEquals(toHex(MessageDigest.getInstance("SHA-1").digest(cells)), toHex(Files.readAllBytes(key.toPath())));
        assertEquals(12, app.getSharedPreferences("user_center", 0).getInt("password_style", -1));
        assertTrue(service.isConnected());
        assertEquals(1, setup.stopped);
        // The password offered for mailing is each cell number plus one, which gives 1235789.
        assertEquals("1235789", shadowOf(create).getNextStartedActivity().getStringExtra("send_password"));

        RecordingGate gate = new RecordingGate();
        // Binding with a null config still starts the pattern unlock screen.
        service.bind(gate, null);
        GestureUnlockActivity unlock = start(GestureUnlockActivity.class, shadowOf(app).getNextStartedActivity());
        draw(unlock.findViewById(R.id.gesturepwd_unlock_lockview), z);
        assertEquals("[0]", gate.reasons.toString());
        assertTrue(unlock.isFinishing());

        RecordingGate refused = new RecordingGate();
        service.bind(refused, null);
        GestureUnlockActivity wrong = start(GestureUnlockActivity.class, shadowOf(app).getNextStartedActivity());
        // an L: the left column, then the bottom row
        draw(wrong.findViewById(R.id.gesturepwd_unlock_lockview), 0, 0, 1, 0, 2, 0, 2, 1, 2, 2);
        assertEquals("[1]", refused.reasons.toString());
        assertEquals(app.getString(R.string.lock_wrong_password), text(wrong, R.id.gesturepwd_unlock_text));
        assertFalse(wrong.isFinishing());
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Formatter treats a negative byte as unsigned, so -1 prints as ff. Each byte always
            // gives exactly two hex digits.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
