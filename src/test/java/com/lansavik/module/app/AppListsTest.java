/*
 * Robolectric tests for the app pickers, hidden apps and notification settings, each run against
 * packages installed into the shadow package manager. Before every test, the reflection helper
 * nulls the singletons' static instances and the module registry is initialised for the new
 * application, so no state carries over. Screens that load apps are driven by waitFor, which
 * alternates idling the main looper with real sleeps until a condition holds. Notifications are
 * fed straight to the listener service. Counts and pop-ups are then read from the notification
 * manager and from the windows that the shadow window manager holds.
 */
package com.lansavik.module.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.lansavik.baseui.view.CompoundSwitcher;
import com.lansavik.module.app.applist.AppCache;
import com.lansavik.module.app.applist.AppInfoDao;
import com.lansavik.module.app.applist.HideAppActivity;
import com.lansavik.module.app.applist.HideAppRedirectActivity;
import com.lansavik.module.app.applist.MutliSelectAppActivity;
import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.module.app.applist.SelectAppActivity;
import com.lansavik.module.app.filter.NotificationAppDetailActivity;
import com.lansavik.module.app.filter.NotificationSettingActivity;
import com.lansavik.module.app.notification.NotificationManager2;
import com.lansavik.module.app.notification.NotificationServiceForJBMR2;
import com.lansavik.module.app.pop.NotificationPopService;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.lock.activity.LockGuideActivity;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.module.lock.util.PatternStorage;
import com.lansavik.module.resources.ViewIds;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.AppIconCache;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.lock.LockModule;
import com.lansavik.modules.lock.notification.LockNotification2;
import com.lansavik.baseui.view.headsup.HeadsUpController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    private Application app;

    @Before
    public void initModulesAfresh() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the singletons outlive a test's application and files
        reset(AppInfoDao.class, "instance");
        reset(NotifyManager.class, "instance");
        reset(NotificationManager2.class, "instance");
        reset(HeadsUpController.class, "instance");
        // The static list of pending apps is cleared for the same reason as the singletons.
        AppCache.pendingApps.clear();
        // Modules are initialised after the resets, so they are built for this test's application.
        ModuleOperator.getRegistry().init(app);
    }

    /**
     * Sets a static field to null through reflection, whether it is private or not; the name must
     * match a field declared in that class itself, or getDeclaredField throws
     * NoSuchFieldException.
     */
    private static void reset(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Installs a user app with one launcher activity. */
    private void install(String pkg, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        // With no flags set, the package carries no system flag.
        ai.flags = 0;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        // A Main activity with a MAIN and LAUNCHER filter makes the package show up in
        // launcher-intent queries, which openDetailOf relies on.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Runs the main looper while background tasks finish, until the condition holds. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Runs at most 200 rounds of 10 ms looper time and 20 ms real sleep, about 4 s of real
        // time, before failing.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Depth-first walk that appends the text of every TextView in the tree to out and returns it.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void appPickerListsAnInstalledAppAndReturnsIt() throws Exception {
        install("com.example.notes", "Notes");
        // Starts the picker with select_app_action 0. After the first row is tapped, the activity
        // must finish with RESULT_OK and return the app's package and class.
        final SelectAppActivity activity = Robolectric.buildActivity(SelectAppActivity.class,
                new Intent(app, SelectAppActivity.class).putExtra("select_app_action", 0)).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(ViewIds.lv_app_list);
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(texts(list, new ArrayList<String>()).contains("Notes"));

        list.getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AppInfo.FastAppInfo picked = shadowOf(activity).getResultIntent().getParcelableExtra("selectAppRESULT");
        assertEquals("com.example.notes", picked.packageName);
        assertEquals("com.example.notes.Main", picked.className);
    }

    @Test
    public void folderAppPickerKeepsTheUserAppsOnceTheSystemAppsArrive() throws Exception {
        install("com.example.notes", "Notes");
        MutliSelectAppActivity activity = Robolectric.buildActivity(MutliSelectAppActivity.class,
                new Intent(app, MutliSelectAppActivity.class)).setup().get();
        final View showSystem = activity.findViewById(ViewIds.cb_show_system_apps);
        final RecyclerView list = (RecyclerView) activity.findViewById(ViewIds.lv_app_list);
        // Both conditions must hold: the show-system-apps box is enabled and rows exist; Notes
        // must still be among them.
        waitFor(() -> showSystem.isEnabled() && list.getChildCount() > 0);
        assertTrue(texts(list, new ArrayList<String>()).contains("Notes"));
    }

    @Test
    public void appPickerClosedWhileItsAppsLoadDoesNotCrash() throws Exception {
        install("com.example.notes", "Notes");
        Robolectric.buildActivity(SelectAppActivity.class,
                new Intent(app, SelectAppActivity.class).putExtra("select_app_action", 0)).setup().pause().stop().destroy();
        // the load ends after the screen is gone and hands its list to the main thread
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits until the AsyncTask pool has no active thread and an empty queue. The extra 100 ms
        // then runs anything posted back to the main thread, and the test passes if none of it
        // throws.
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void hidingAnAppStoresItAndTakesItOutOfTheList() throws Exception {
        install("com.example.notes", "Notes");
        install("com.example.maps", "Maps");
        // saving waits for the launcher module, as the app registers it
        ModuleOperator.getRegistry().registerModule("launcher", LauncherModule.class,
                (LauncherModule) Proxy.newProxyInstance(LauncherModule.class.getClassLoader(),
                        new Class<?>[] {LauncherModule.class},
                        (p, m, a) -> m.getName().equals("getDefaultAppIcon") ? new ColorDrawable(Color.GRAY)
                                : m.getName().equals("getApps") ? new ArrayList<AppInfo>() : null));
        // The proxy answers getDefaultAppIcon with a gray ColorDrawable, getApps with an empty
        // list and every other method with null. The finally block registers null again so that
        // later tests never see the proxy.
        try {
            hideNotes();
        } finally {
            ModuleOperator.getRegistry().registerModule("launcher", LauncherModule.class, null);
        }
    }

    private void hideNotes() throws Exception {
        final HideAppActivity activity = Robolectric.buildActivity(HideAppActivity.class,
                new Intent(app, HideAppActivity.class)).setup().get();
        final GridView grid = (GridView) activity.findViewById(ViewIds.grid_app_list);
        // Both installed apps must be in the grid before the index of Notes is looked up; notes
        // stays -1 if Notes is absent.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        int notes = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("com.example.notes".equals(((AppInfo) grid.getAdapter().getItem(i)).packageName)) {
                notes = i;
            }
        }
        // Clicks the Notes item without a view; the back key must then end with the activity
        // finishing.
        grid.performItemClick(null, notes, notes);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(activity::isFinishing);

        // After saving, Notes must be stored as not visible and refused by the lock checker of the
        // appList module, while Maps stays allowed.
        AppInfo stored = AppInfoDao.getInstance(app).getAppInfo("com.example.notes");
        assertNotNull(stored);
        assertFalse(stored.isVisible());
        LockModule lists = (LockModule) ModuleOperator.getModule("appList", LockModule.class);
        assertFalse(lists.getLockChecker(app).isAllowed("com.example.notes"));
        assertTrue(lists.getLockChecker(app).isAllowed("com.example.maps"));
    }

    @Test
    public void hiddenAppsOpenOnceALockPasswordIsSet() throws Exception {
        // Clears the static patternFile field before the redirect screen is opened.
        reset(PatternStorage.class, "patternFile");
        Robolectric.buildActivity(HideAppRedirectActivity.class,
                new Intent(app, HideAppRedirectActivity.class)).setup();
        // no password yet: the lock module asks for one first
        assertEquals(LockGuideActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the lock callback is stopped, the next started activity must be HideAppActivity.
        LockManager.getInstance().getLockCallback().stop();

        assertEquals(HideAppActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Counter behind the notification ids: ++posted gives 1, 2 and so on, so each posted
     * notification has its own id.
     */
    private int posted;

    private void post(NotificationServiceForJBMR2 service, String pkg, String title) {
        Notification n = new Notification.Builder(app, "default")
                .setContentTitle(title).setContentText("hello").setSmallIcon(android.R.drawable.ic_dialog_info)
                .build();
        // The arguments, in order, are the package, op package, id, null tag, uid 10000, initial
        // pid 0, score 0, the notification, this process's user and the post time.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, ++posted, null, 10000, 0, 0, n,
                Process.myUserHandle(), System.currentTimeMillis()));
    }

    /**
     * Counts the notification manager's entries whose package name equals pkg.
     */
    private int countFor(String pkg) {
        int count = 0;
        for (LockNotification2 n : NotificationManager2.getInstance().getNotifications()) {
            if (pkg.equals(n.getPackageName())) {
                count++;
            }
        }
        return count;
    }

    /**
     * True if any window that the shadow window manager holds contains a TextView showing the
     * title.
     */
    private boolean poppedUp(String title) {
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (texts(v, new ArrayList<String>()).contains(title)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPressOnTheShowSwitchThatAScrollCancelsLeavesItAsItWas() throws Exception {
        install("com.example.chat", "Chat");
        NotificationAppDetailActivity detail = openDetailOf("com.example.chat");
        CompoundSwitcher show = (CompoundSwitcher) detail.findViewById(ViewIds.switcher_show_app);
        boolean shown = show.isChecked();

        // A press followed by a cancel at the same point, 50 ms apart, as when a parent scroll
        // takes the gesture; the checked state must not change.
        long t = SystemClock.uptimeMillis();
        show.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        show.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, 10, 10, 0));

        assertEquals(shown, show.isChecked());
    }

    @Test
    public void postedNotificationIsCountedAndPopsUpOnlyWhenItsFlagIsOn() throws Exception {
        install("com.example.chat", "Chat");
        install("com.example.mail", "Mail");
        // notification access granted, and pop-ups on in the notification settings
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationServiceForJBMR2.class).flattenToString());
        // Clicking the pop-up box on the settings screen must turn pop-up notification on in
        // NotifyManager.
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class,
                new Intent(app, NotificationSettingActivity.class)).setup().get();
        settings.findViewById(ViewIds.cb_popup_notification).performClick();
        assertTrue(NotifyManager.getInstance(app).isPopupNotify());

        // the app's own pop-up flag, set on its detail screen
        NotificationAppDetailActivity detail = openDetailOf("com.example.chat");
        View popupCheck = detail.findViewById(ViewIds.cb_popup_notification);
        popupCheck.performClick();
        assertTrue(NotifyManager.getInstance(app).isAppPopupNotify("com.example.chat"));

        // The pop-up service is created before the listener is bound.
        Robolectric.buildService(NotificationPopService.class).create();
        NotificationServiceForJBMR2 listener = Robolectric.buildService(NotificationServiceForJBMR2.class).bind().get();

        post(listener, "com.example.chat", "First");
        // Chat has its own flag set, so its notification must be counted and must show a window
        // titled First.
        waitFor(() -> countFor("com.example.chat") == 1 && poppedUp("First"));

        // an app whose pop-up flag was never set: counted, no pop-up
        post(listener, "com.example.mail", "Second");
        waitFor(() -> countFor("com.example.mail") == 1);
        // Mail is counted first; the extra 100 ms then gives a pop-up time to appear, and First
        // must still be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(poppedUp("Second"));
        assertTrue(poppedUp("First"));
    }

    /** Opens an app's notification detail screen, as the app list hands it over. */
    private NotificationAppDetailActivity openDetailOf(String pkg) {
        // Sets AppCache.pendingApp from the launcher entry whose package matches; if none matches,
        // pendingApp keeps its previous value. The detail screen is then built.
        for (ResolveInfo ri : app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            if (ri.activityInfo.packageName.equals(pkg)) {
                AppCache.pendingApp = new AppInfo(app.getPackageManager(), ri, new AppIconCache(app),
                        new HashMap<Object, CharSequence>());
            }
        }
        return Robolectric.buildActivity(NotificationAppDetailActivity.class,
                new Intent(app, NotificationAppDetailActivity.class)).setup().get();
    }
}
