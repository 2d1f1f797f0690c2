/*
 * Robolectric tests for the app store screens: the recommended list with paging, a category,
 * search, the store module's entry point and the pager screens. All are served by one local server
 * that is started once for the class. The helpers find a shown RecyclerView anywhere under an
 * activity's decor view and poll until it has rows. They also read the app names its rows show and
 * send a drag that pulls the list up. Every wait goes through waitFor, which runs the main looper
 * between checks and fails after 10 s of real time.
 */
package com.lansavik.module.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.lansavik.module.appstore.activity.AppStoreActivity;
import com.lansavik.module.appstore.activity.CategoryAppsActivity;
import com.lansavik.module.appstore.activity.SearchActivity;
import com.lansavik.module.appstore.adapter.BannerListAdapter;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.discover.model.AppCategory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.LocalServer;
import server.TestServer;

/**
 * The app store's screens against the local server, with the modules registered as WpApplication
 * registers them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

    /**
     * Shared by every test; it is started before the first test and stopped after the last.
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

    @Test
    public void recommendedTabShowsServerAppsAndPagesOnPullUp() {
        Activity activity = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        // Waits for a shown list backed by a BannerListAdapter with at least one row.
        RecyclerView list = waitForList(activity, BannerListAdapter.class, 1);
        BannerListAdapter adapter = (BannerListAdapter) list.getAdapter();
        // The first page of the grocery promo list holds 21 apps, after the banner row.
        assertEquals(21, adapter.items.size());
        assertEquals("Notes", adapter.items.get(0).getName());
        // The first entry of getItems() must be named Tools week; this list is separate from the
        // app rows in items.
        assertEquals("Tools week", adapter.getItems().get(0).name);

        // A tapped app opens its market page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.notes", market.getDataString());

        // The list is scrolled to the last row so the pull-up reaches its end. The next page adds
        // one app, from 21 to 22, with Voice Memo last.
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        pullUp((PullToRefreshRecyclerView) list.getParent());
        waitFor(() -> adapter.items.size() > 21);
        assertEquals(22, adapter.items.size());
        assertEquals("Voice Memo", adapter.items.get(21).getName());
    }

    @Test
    public void categoryListsItsApps() {
        AppCategory games = new AppCategory();
        games.setCategoryId(12);
        games.setCategoryName("Games");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryAppsActivity.class)
                .putExtra("com.lansavik.module.appstore.category", games);
        Activity activity = Robolectric.buildActivity(CategoryAppsActivity.class, intent).setup().get();
        RecyclerView list = waitForList(activity, com.lansavik.module.appstore.adapter.AppListAdapter.class, 1);
        assertEquals(names("Block Puzzle", "Space Runner", "Word Quest"), texts(list));
    }

    @Test
    public void searchShowsMatchingApps() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = activity.findViewById(ResourceIds.search_key);
        input.setText("note");
        // The search button is the scanner's entry here: the query goes by the Enter key.
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP,
                android.view.KeyEvent.KEYCODE_ENTER));
        // The results must be exactly Notes and Map Notes, in that order.
        RecyclerView list = waitForList(activity, com.lansavik.module.appstore.adapter.AppListAdapter.class, 1);
        assertEquals(names("Notes", "Map Notes"), texts(list));
    }

    @Test
    public void storeModuleOpensTheStoreAndOnChannel2020TheAdWall() {
        // The launcher's tile opens the store from its activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.lansavik.modules.discover.DiscoverProvider store =
                ModuleOperator.getModule("AppStore", com.lansavik.modules.discover.DiscoverProvider.class);
        // Each isReady call must return true and start an activity; the first call starts the
        // store itself.
        assertTrue(store.isReady(host));
        assertEquals(AppStoreActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // With the integer meta-data xinyi_id set to 2020 on the app's own package info, the same
        // call must start LuckyAppActivity instead.
        android.os.Bundle meta = new android.os.Bundle();
        meta.putInt("xinyi_id", 2020);
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName())
                .applicationInfo.metaData = meta;
        assertTrue(store.isReady(host));
        assertEquals(com.lansavik.module.appstore.activity.LuckyAppActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storePagesShowTitledPagesAndThePreviewAtItsIndex() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Two titled pages are passed; the first, the game list, must show the three apps in
        // order.
        Intent pages = com.lansavik.module.store.CommonPagerActivity.createIntent(app, "Tools",
                new com.lansavik.module.store.PageInfo("Games",
                        com.lansavik.module.appstore.fragment.GameRecFragment.class.getName(), new android.os.Bundle()),
                new com.lansavik.module.store.PageInfo("Categories",
                        com.lansavik.module.appstore.fragment.CategoryListFragment.class.getName(), new android.os.Bundle()));
        com.lansavik.module.store.CommonPagerActivity pager = Robolectric.buildActivity(
                com.lansavik.module.store.CommonPagerActivity.class, pages).setup().get();
        // getPageCount reports both pages passed to createIntent.
        assertEquals(2, pager.getPageCount());
        assertEquals(names("Block Puzzle", "Space Runner", "Word Quest"), texts(waitForList(pager, com.lansavik.module.appstore.adapter.AppListAdapter.class, 1)));

        String files = server.address() + "/files/";
        Intent preview = new Intent(app, com.lansavik.module.store.StorePreviewPagerActivity.class)
                .putExtra("image_urls", new String[] {files + "banner.png", files + "dawn.png"})
                .putExtra("image_index", 1);
        Activity images = Robolectric.buildActivity(com.lansavik.module.store.StorePreviewPagerActivity.class, preview)
                .setup().get();
        settle();
        assertEquals(1, ((android.support.v4.view.ViewPager) images.findViewById(ResourceIds.pager)).getCurrentItem());
        assertEquals("2/2", ((TextView) images.findViewById(ResourceIds.indicator)).getText().toString());
    }

    // ---- helpers ----

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of real time. The condition is checked before the deadline, so a
        // condition that is met on the last round still passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // SystemClock.sleep moves the device clock and Thread.sleep gives other threads real
            // time, so both delayed tasks and background work can progress.
            SystemClock.sleep(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a shown list (of the adapter type, when given) with at least min rows. */
    public static RecyclerView waitForList(Activity activity, Class<?> adapterType, int min) {
        // A one-element array lets the lambda hand out the list it found; it is set whenever
        // waitFor returns.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (RecyclerView list : lists(activity.getWindow().getDecorView(), new ArrayList<>())) {
                RecyclerView.Adapter<?> a = list.getAdapter();
                // A list qualifies only if it has an adapter, is shown, matches adapterType when
                // one is given, has at least min items and has laid out a child row.
                if (a != null && list.isShown() && (adapterType == null || adapterType.isInstance(a))
                        && a.getItemCount() >= min && list.getChildCount() > 0) {
                    found[0] = list;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Depth-first walk that collects every RecyclerView under view, including the view itself.
     */
    static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The app names the list's rows show. */
    static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads only the rows laid out as children, not every adapter item; each row must hold an
        // app_name TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(ResourceIds.app_name);
            out.add(name.getText().toString());
        }
        return out;
    }

    static List<String> names(String... names) {
        return java.util.Arrays.asList(names);
    }

    /** A drag from low on the list to high up: the pull-up that loads the next page. */
    static void pullUp(View view) {
        // Down at 80% of the height, moves at 50% and 20%, up at 20%, each event 50 ms apart; for
        // a height of 1000 that is 800, 500, 200, 200.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.8f;
        float to = view.getHeight() * 0.2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, to, 0));
        settle();
    }
}
