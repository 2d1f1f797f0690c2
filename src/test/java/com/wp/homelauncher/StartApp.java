package com.wp.homelauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansavik.general.base.http.line.ServerAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.LocalServer;

/**
 * The start: does the host's part under Robolectric. Starts the activity named by -Dactivity
 * (the manifest's launcher activity when none is named) through an Intent, lets the main looper
 * run (and the app's background work, for -Dwait ms of real time, 2000 by default), prints the
 * window's view tree and writes a PNG of the screen to -Dshot; windows the app added through
 * WindowManager are printed and drawn over it.
 * Extras come as -Dextras=key=value,key=int:5 (int:N gives an int, anything else a string). With
 * -Dserver it first starts the local server (stubs/server) and points the app's network code at
 * it (system property launcher.server).
 * It asserts nothing and is kept out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        if (!"false".equals(System.getProperty("server", "false"))) {
            LocalServer server = LocalServer.start(new File("stubs/server/data"));
            System.setProperty(ServerAddress.PROPERTY, server.address());
            System.out.println("StartApp: local server at " + server.address());
        }
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("StartApp: the manifest names no launcher activity yet; nothing started.");
                return;
            }
        } else {
            intent = new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.startsWith("int:", eq + 1)) {
                intent.putExtra(pair.substring(0, eq), Integer.parseInt(pair.substring(eq + 5)));
            } else if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        createProviders(app);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the app's background work (loaders, image loading) time to post back: -Dwait ms
        // of real time, the main looper's clock running along.
        for (long waited = 0; waited < Long.getLong("wait", 2000); waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        // Windows the app added itself (WindowManager.addView, such as the keyguard's overlay)
        // lie over the activity's window, in the order they were added.
        List<View> added = new ArrayList<>(
                ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews());
        added.remove(root);
        for (View view : added) {
            print(view, 0);
        }
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty() && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            int[] at = new int[2];
            for (View view : added) {
                view.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                view.draw(canvas);
                canvas.restore();
            }
            try (OutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("StartApp: screen written to " + shot);
        }
    }

    /** As Android does at process start, creates the manifest's content providers before any activity. */
    @SuppressWarnings("unchecked")
    private static void createProviders(Context app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(info.name))
                        .create(info);
            }
        }
    }

    private static void print(View view, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
