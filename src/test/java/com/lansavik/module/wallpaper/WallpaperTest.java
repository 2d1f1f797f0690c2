/*
 * Tests the wallpaper store against the local server that AppStoreTest starts once per class, and
 * reuses its settle and waitFor helpers. open builds the store for a type, switches the pager tab
 * and finds a paper's row by walking the view tree. It taps the row with real touch events, then
 * builds the detail screen from the intent the store started. downloadAndApply clicks the detail
 * menu once to download, waits for the file and for the menu to read "apply", then clicks again to
 * apply. Applied system wallpapers are seen through WallpaperManagerShadow.lastBitmap, and lock
 * screen papers through KeyguardSettings.
 */
package com.lansavik.module.wallpaper;

import static com.lansavik.module.appstore.AppStoreTest.settle;
import static com.lansavik.module.appstore.AppStoreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lansavik.imageedit.ImageEditActivity;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.AppStoreTest;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.configure.settings.KeyguardSettings;
import com.lansavik.module.wallpaper.activity.PaperDetailActivity;
import com.lansavik.module.wallpaper.activity.WallPaperActivity;
import com.lansavik.module.usercenter.activity.LoginActivityNew;
import com.lansavik.module.wallpaper.adapter.PaperListAdapter;
import com.lansavik.modules.wallpaper.WallpaperStorage;
import com.wp.homelauncher.WallpaperManagerShadow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Arrays;

import server.TestServer;

/** The wallpaper store against the local server, with the modules WpApplication registers. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * The shared server runs once for the whole class and is stopped after the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStoreTest.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStoreTest.stopServer();
    }

    @Test
    public void hotFreeTabListsTheServersPapers() {
        Activity activity = Robolectric.buildActivity(WallPaperActivity.class,
                new Intent().putExtra("type", 122)).setup().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(com.wp.homelauncher.R.id.wp_pager)).setCurrentItem(1);
        RecyclerView list = AppStoreTest.waitForList(activity, PaperListAdapter.class, 1);
        // The free papers, most downloaded first.
        String[] names = new String[list.getChildCount()];
        // Only rows that are laid out are children, so the expected list is exactly the three
        // names in order.
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(ResourceIds.name)).getText().toString();
        }
        assertEquals(Arrays.asList("Blue Haze", "Red Field", "Grey Stone"), Arrays.asList(names));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadingAndApplyingAPaperSetsTheSystemWallpaperFromItsFile() throws Exception {
        File file = downloadAndApply(122, new File(WallpaperStorage.wallpaperDir, "Blue Haze"));
        // The wallpaper is set in the background, so the test waits for the shadow to record a
        // bitmap.
        waitFor(() -> WallpaperManagerShadow.lastBitmap != null);
        Bitmap expected = BitmapFactory.decodeStream(new FileInputStream(file));
        // The paper, scaled to the screen: its plain colour.
        Bitmap set = WallpaperManagerShadow.lastBitmap;
        // The set bitmap is scaled, so sizes differ; one pixel of each is compared instead.
        assertEquals(expected.getPixel(0, 0), set.getPixel(set.getWidth() / 2, set.getHeight() / 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEditedPaperSavedAndAppliedIsCroppedAndSetAsTheSystemWallpaper() throws Exception {
        // Storage is mounted before the page opens, as in each test that downloads.
        TestServer.mountStorage();
        File file = new File(WallpaperStorage.wallpaperDir, "Red Field");
        PaperDetailActivity page = open(122, 1, file.getName());
        String apply = page.getString(AppStoreResourceIds.wallpaper_menu_apply);
        // The first menu click downloads the paper. When the download finishes, the file exists
        // and the item reads "apply".
        clickMenu(page);
        waitFor(() -> file.exists() && apply.equals(menuTitle(page)));
        // The edit item starts the editor for a result, and the editor is built from that intent.
        page.getWindow().getDecorView().findViewById(ResourceIds.menu_edit).performClick();
        Intent edit = shadowOf(page).getNextStartedActivityForResult().intent;
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        editor.findViewById(com.wp.homelauncher.R.id.imageedit_confirm).performClick();
        // "Save and apply"
        ShadowDialog.getLatestDialog().findViewById(com.lansavik.baseui.ViewIds.button1).performClick();
        // settle lets the save finish before the editor's result is read and handed back to the
        // detail page.
        settle();
        Intent result = shadowOf(editor).getResultIntent();
        shadowOf(page).receiveResult(edit, shadowOf(editor).getResultCode(), result);
        Bitmap crop = BitmapFactory.decodeStream(new FileInputStream(result.getStringExtra("path")));
        // The saved crop must be 350×622, and the following wait checks that it was also set as
        // the system wallpaper.
        assertEquals(Arrays.asList(350, 622), Arrays.asList(crop.getWidth(), crop.getHeight()));
        waitFor(() -> WallpaperManagerShadow.lastBitmap != null);
    }

    @Test
    public void anAppliedLockScreenPaperBecomesTheLockScreensBackground() {
        // Type 123 papers download into keyguardPaperDir.
        File file = downloadAndApply(123, new File(WallpaperStorage.keyguardPaperDir, "Night Sky"));
        // The paper's file URI is stored in KeyguardSettings, and no system wallpaper is set.
        assertEquals(file.toURI().toString(), KeyguardSettings.getInstance().getAppSize());
        assertNull(WallpaperManagerShadow.lastBitmap);
    }

    @Test
    public void aPaidPaperStaysUnbought() {
        TestServer.mountStorage();
        // Logs in with the credentials the local server accepts, so the paid paper can be offered
        // for sale.
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(com.lansavik.module.usercenter.ResourceIds.login_edit_username)).setText("13800000000");
        ((EditText) login.findViewById(com.lansavik.module.usercenter.ResourceIds.login_edit_password)).setText("secret");
        login.findViewById(com.lansavik.module.usercenter.ResourceIds.login_btn_start).performClick();
        waitFor(login::isFinishing);
        // Hot paid: Green Hills, 1 coin. "Already bought" answers false, so the tap asks to buy.
        PaperDetailActivity page = open(122, 2, "Green Hills");
        clickMenu(page);
        // Waits for the buy confirmation to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.lansavik.baseui.ViewIds.button1).performClick();
        // Confirming replaces the dialog. The new one must say there are not enough coins, and no
        // paper file may be written.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(com.lansavik.baseui.ViewIds.title_message);
        assertEquals(page.getString(AppStoreResourceIds.global_coins_not_enough), title.getText().toString());
        assertFalse(new File(WallpaperStorage.wallpaperDir, "Green Hills").exists());
    }

    /** Opens the detail screen of the named paper on a page of the type's store. */
    private PaperDetailActivity open(int type, int tab, String name) {
        Activity store = Robolectric.buildActivity(WallPaperActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        ((android.support.v4.view.ViewPager) store.findViewById(com.wp.homelauncher.R.id.wp_pager)).setCurrentItem(tab);
        // A one-element array lets the lambda keep the row it found.
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(store.getWindow().getDecorView(), name)) != null);
        // The tap goes to the row's parent, so the list's own touch handling decides what was
        // clicked.
        tap((View) row[0].getParent(), row[0]);
        // The detail screen is built from the intent the tap made the store start.
        PaperDetailActivity page = Robolectric.buildActivity(PaperDetailActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        // The list hands its papers to the detail screen 60 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return page;
    }

    /** Opens the hot free paper of the type named as file is, downloads it into file and applies it. */
    private File downloadAndApply(int type, File file) {
        TestServer.mountStorage();
        PaperDetailActivity page = open(type, 1, file.getName());
        String apply = page.getString(AppStoreResourceIds.wallpaper_menu_apply);
        clickMenu(page);
        waitFor(() -> file.exists() && apply.equals(menuTitle(page)));
        clickMenu(page);
        return file;
    }

    /** The list row that shows the paper's name. */
    private static View find(View view, String name) {
        // A row is a direct child of a RecyclerView whose name view shows the wanted text. The
        // search is depth-first and returns the first match in child order, or null.
        if (view.getParent() instanceof RecyclerView && view.findViewById(ResourceIds.name) instanceof TextView
                && name.equals(((TextView) view.findViewById(ResourceIds.name)).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View parent, View child) {
        // DOWN and UP share down time t and point, with UP 20 ms later, so they form a click. getX
        // and getY are relative to the parent, so x and y are the child's centre in the parent's
        // coordinates.
        long t = SystemClock.uptimeMillis();
        float x = child.getX() + child.getWidth() / 2f;
        float y = child.getY() + child.getHeight() / 2f;
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private static void clickMenu(Activity page) {
        // Settling before and after the click lets earlier work end and the click's results show
        // before the caller checks.
        settle();
        page.getWindow().getDecorView().findViewById(ResourceIds.menu_download_paper).performClick();
        settle();
    }

    private static String menuTitle(Activity page) {
        // The label of the download item changes to "apply" once the paper is downloaded; callers
        // wait on that text.
        View item = page.getWindow().getDecorView().findViewById(ResourceIds.menu_download_paper);
        return ((TextView) item.findViewById(com.lansavik.baseui.ViewIds.abs_wp_bar_item_text)).getText().toString();
    }
}
