/*
 * Drives the theme store's activities under Robolectric against one test server for the whole
 * class, with storage mounted before each test. Most tests start from the featured list, which
 * featuredThemes loads from the pager's second page. They then open a theme's detail page and act
 * through its menu items with clickMenu, which settles pending work before and after each click.
 * Pages are reached through ThemeNavigatorImpl intents or through CommonPagerActivity given a
 * fragment name, and login goes through LoginActivityNew. Private page state is read by
 * reflection, dialogs are followed through ShadowDialog, and one test swaps the registered
 * CoinManager for a recording proxy and restores it afterwards.
 */
package com.lansavik.module.themes;

import static com.lansavik.module.appstore.AppStoreTest.settle;
import static com.lansavik.module.appstore.AppStoreTest.waitFor;
import static com.lansavik.module.appstore.AppStoreTest.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.themes.adapter.ThemeFeatureAdapter;
import com.lansavik.module.themes.navigation.ThemeNavigatorImpl;
import com.lansavik.module.usercenter.activity.LoginActivityNew;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.listener.FileStore;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.theme.ThemeStorage;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.module.themes.status.ThemeStatusManager;
import com.lansavik.modules.download.util.DownloadUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.LocalServer;
import server.TestServer;

/**
 * The theme store against the local server, with the modules WpApplication registers.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    /**
     * Static, so every test in the class shares the server started in startServer.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestServer.stop(server);
    }

    @Before
    public void mountStorage() {
        TestServer.mountStorage();
    }

    @Test
    public void featuredTabShowsTheServersThemesByRating() {
        List<ThemeItem> themes = featuredThemes();
        // Sorted by rating: Ocean Blue 4.9, Midnight Blue 4.8, Amber Glow 4.7, ...
        assertEquals(Arrays.asList("Ocean Blue", "Midnight Blue", "Amber Glow"),
                Arrays.asList(themes.get(0).getName(), themes.get(1).getName(), themes.get(2).getName()));
        assertFalse(themes.get(0).isFree());
    }

    @Test
    public void downloadingAndApplyingAFreeThemeWritesItsSettings() {
        ThemeItem cobalt = theme("Cobalt Blue");
        assertTrue(cobalt.isFree());
        // Removing any earlier copy makes downloadAndApply download again, since it waits for the
        // file to appear.
        new File(DownloadUtils.resolveSavePath(cobalt)).delete();
        AppPreferences desktop = ModuleOperator.getModule("configure", AppPreferences.class);
        // Written through setRowCount and read back through getHomeScreen. The value differs from
        // the package's, so the check below shows the apply replaced it.
        desktop.setRowCount(0xff123456);

        downloadAndApply(cobalt);

        // The package's desktop colour replaced the one set above.
        // Cobalt Blue's package carries the cobalt desktop colour.
        assertEquals(0xff0050ef, desktop.getHomeScreen());
    }

    @Test
    public void aPaidThemeStaysUnboughtAndThePageSaysSo() throws Exception {
        // Logs in through the login screen before the paid theme is opened.
        logIn();
        ThemeItem amber = theme("Amber Glow");
        assertFalse(amber.isFree());
        ThemeDetailPageActivity page = openDetail(amber);
        // "Already bought" answers false, so the theme stays paid and the download asks to buy.
        waitFor(() -> downloadAction(page) == 4);
        assertFalse(page.theme.isFree());
        clickMenu(page, ResourceIds.menu_down);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // button1 confirms the purchase dialog.
        confirm.findViewById(com.lansavik.baseui.ViewIds.button1).performClick();
        // A different latest dialog means the purchase result has been shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(texts(failure.getWindow().getDecorView()).contains(
                page.getString(com.lansavik.module.appstore.AppStoreResourceIds.global_coins_not_enough)));
        // Nothing was saved for the unbought theme.
        assertFalse(new File(DownloadUtils.resolveSavePath(amber)).exists());
    }

    @Test
    public void savingTheThemeOnAFreshInstallWritesItsPackage() throws Exception {
        com.lansavik.module.launcher.TestLauncher.start();
        // A fresh install: nothing of the app's folder on the storage yet.
        File appDir = new File(ThemeStorage.DATA_DIR).getParentFile();
        if (appDir.exists()) {
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(appDir.toPath())) {
                // Files.walk lists a directory before its contents. Reverse order deletes files
                // and subfolders first, so each directory is empty when its turn comes. The
                // try-with-resources closes the walk's stream.
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        Activity page = openSavePage("Mine");
        clickMenu(page, ResourceIds.menu_save);
        waitFor(page::isFinishing);
        // A non-empty Mine.anall shows the save created the folders and wrote the package.
        assertTrue(new File(ThemeStorage.DATA_DIR, "Mine.anall").length() > 0);
    }

    @Test
    public void sharingTheSavedThemeReportsTheShareTaskForItsUuid() throws Exception {
        com.lansavik.module.launcher.TestLauncher.start();
        logIn();
        // Removes any earlier save under this name before sharing.
        new File(ThemeStorage.DATA_DIR, "Shared.anall").delete();
        CoinManager coins = ModuleOperator.getModule("usercenter", CoinManager.class);
        List<Object> reported = new ArrayList<>();
        // Registers a proxy in place of the real CoinManager. It records the second argument of
        // every launchTask call and forwards each call to the saved instance, so behaviour is
        // otherwise unchanged.
        ModuleOperator.getRegistry().registerModule("usercenter", CoinManager.class,
                (CoinManager) Proxy.newProxyInstance(CoinManager.class.getClassLoader(), new Class<?>[] {CoinManager.class},
                        (p, m, a) -> {
                            if (m.getName().equals("launchTask")) {
                                reported.add(a[1]);
                            }
                            return m.invoke(coins, a);
                        }));
        try {
            clickMenu(openSavePage("Shared"), ResourceIds.menu_save_share);
            waitFor(() -> !reported.isEmpty());
        } finally {
            // Restores the original module even if the wait fails, so later tests see the real
            // CoinManager.
            ModuleOperator.getRegistry().registerModule("usercenter", CoinManager.class, coins);
        }
        // The uuid is read from the root that the themeParsers FileStore holds after the save.
        String uuid = ((FileStore) ModuleOperator.getModule("themeParsers", FileStore.class)).getRoot().getDescription();
        assertNotNull(uuid);
        // Exactly one launchTask call, carrying that uuid.
        assertEquals(Arrays.asList(uuid), reported);
    }

    @Test
    public void sharingAThemeFileWithoutExtensionOffersItsName() {
        android.os.Bundle args = new android.os.Bundle();
        // A path with no extension; the share page must still offer the plain file name.
        args.putString("localThemePath", ThemeStorage.DATA_DIR + File.separator + "Mine");
        Intent intent = com.lansavik.module.store.CommonPagerActivity.createIntent(RuntimeEnvironment.getApplication(),
                "Themes", new com.lansavik.module.store.PageInfo("Share", ShareThemeFragment.class.getName(), args));
        Activity page = Robolectric.buildActivity(com.lansavik.module.store.CommonPagerActivity.class, intent)
                .setup().get();
        settle();
        assertEquals("Mine", ((EditText) page.findViewById(ResourceIds.edit_theme_name)).getText().toString());
    }

    @Test
    public void resettingToTheDefaultThemeBringsBackItsColour() {
        AppPreferences desktop = ModuleOperator.getModule("configure", AppPreferences.class);
        // A colour other than the default, so the wait below ends only once the reset has run.
        desktop.setRowCount(0xffe51400);
        settle();
        Activity themes = Robolectric.buildActivity(ThemesActivity.class,
                new ThemeNavigatorImpl().getThemesIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((com.lansavik.modules.theme.ThemeActions) ModuleOperator.getModule("themes",
                com.lansavik.modules.theme.ThemeActions.class)).openStore(themes);
        // button1 of the dialog raised by openStore confirms the reset.
        ShadowDialog.getLatestDialog().findViewById(com.lansavik.baseui.ViewIds.button1).performClick();
        int defaultColour = com.lansavik.baseui.view.drawable.ColorHelper.PRIMARY_COLOR;
        waitFor(() -> desktop.getHomeScreen() == defaultColour);
        // Besides the live value, the stored preference desktop.theme_color holds the default.
        assertEquals(defaultColour, themes.getSharedPreferences("preferences", 0)
                .getInt("desktop.theme_color", defaultColour));
        // Done, the reset closes the app's screens; waited for, so that it ends within this test.
        waitFor(themes::isFinishing);
    }

    // ---- helpers ----

    private static List<ThemeItem> featuredThemes() {
        Intent intent = new ThemeNavigatorImpl().getThemesIntent(RuntimeEnvironment.getApplication());
        BaseWpPagerActivity activity = (BaseWpPagerActivity) Robolectric
                .buildActivity(ThemesActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(com.lansavik.baseui.ViewIds.wp_pager)).setCurrentItem(1);
        // The featured tab is the pager's second page. The helper waits for the list backed by
        // ThemeFeatureAdapter, given 4 here.
        RecyclerView list = waitForList(activity, ThemeFeatureAdapter.class, 4);
        List<ThemeItem> out = new ArrayList<>();
        for (Object item : ((ThemeFeatureAdapter) list.getAdapter()).items) {
            out.add((ThemeItem) item);
        }
        // Finishes the activity so each call leaves no store page behind.
        activity.finish();
        return out;
    }

    /** Downloads the theme from its page, then applies it through the apply dialog. */
    public static void downloadAndApply(ThemeItem item) {
        String path = DownloadUtils.resolveSavePath(item);
        ThemeDetailPageActivity page = openDetail(item);
        clickMenu(page, ResourceIds.menu_down);
        // Waits for the file and for downloadAction to read 1, the state in which the same menu
        // item applies the file.
        waitFor(() -> new File(path).exists() && downloadAction(page) == 1);
        // Downloaded: the same item now applies the file, through the apply dialog.
        clickMenu(page, ResourceIds.menu_down);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.lansavik.baseui.ViewIds.button1).performClick();
        // Done once ThemeStatusManager reports this path as applied.
        waitFor(() -> ThemeStatusManager.getInstance().isApplied(path));
    }

    public static ThemeItem theme(String name) {
        for (ThemeItem item : featuredThemes()) {
            if (name.equals(item.getName())) {
                return item;
            }
        }
        // Fails with the missing name when the featured list lacks it.
        throw new AssertionError(name);
    }

    private static ThemeDetailPageActivity openDetail(ThemeItem item) {
        Intent intent = new ThemeNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), item);
        ThemeDetailPageActivity page = Robolectric.buildActivity(ThemeDetailPageActivity.class, intent)
                .setup().get();
        // Lets the page's startup work finish before callers read or click.
        settle();
        return page;
    }

    /** The save page, with the theme's name typed in. */
    private static Activity openSavePage(String name) {
        Intent intent = com.lansavik.module.store.CommonPagerActivity.createIntent(RuntimeEnvironment.getApplication(),
                "Themes", new com.lansavik.module.store.PageInfo("Save", SaveThemeFragment.class.getName(), null));
        Activity page = Robolectric.buildActivity(com.lansavik.module.store.CommonPagerActivity.class, intent)
                .setup().get();
        ((EditText) page.findViewById(ResourceIds.edit_theme_name)).setText(name);
        return page;
    }

    private static void clickMenu(Activity activity, int id) {
        settle();
        // Searched from the decor view so views outside the content layout, such as menu items,
        // are found too.
        View item = activity.getWindow().getDecorView().findViewById(id);
        item.performClick();
        settle();
    }

    private static void logIn() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(com.lansavik.module.usercenter.ResourceIds.login_edit_username)).setText("13800000000");
        ((EditText) login.findViewById(com.lansavik.module.usercenter.ResourceIds.login_edit_password)).setText("secret");
        login.findViewById(com.lansavik.module.usercenter.ResourceIds.login_btn_start).performClick();
        // The login screen closes itself on success.
        waitFor(login::isFinishing);
    }

    private static int downloadAction(ThemeDetailPageActivity page) {
        try {
            // The field is private and read by reflection. A missing field fails the test with an
            // AssertionError.
            java.lang.reflect.Field f = ThemeDetailPageActivity.class.getDeclaredField("downloadAction");
            f.setAccessible(true);
            return f.getInt(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Unlike the helper in SearchActivityTest, this one also collects text from hidden views.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
