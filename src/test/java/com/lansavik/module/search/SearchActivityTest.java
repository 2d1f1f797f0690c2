/*
 * Runs SearchActivity under Robolectric with a fresh test server for each test and fake apps and
 * contacts. What the search shows is read by collecting the text of every visible view under the
 * result container. Results arrive asynchronously, so the tests poll with waitFor, retyping or
 * re-clicking on each try, and idle the main looper before each read. The tests cover a
 * pinyin-initials match on an app label and a contact name, contacts listed by first letter after
 * a number query, the search history and its clearing, and the web search's URL.
 */
package com.lansavik.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.search.ui.SearchActivity;
import com.lansavik.modules.apps.AppSelectionState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.LocalServer;
import server.TestServer;

/**
 * SearchActivity as the launcher's search entry starts it, with the modules registered as
 * WpApplication registers them and the app's requests going to the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private LocalServer server;
    private Application app;

    /** The phone's contacts: one row per number, as the contacts provider gives them. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has the columns the caller asked for. Each row has four values, so the
            // query's projection must have four columns or MatrixCursor rejects the row.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"2", "Robert", "13800000002", 0L});
            // 金莎 has the pinyin initials j and s, so the query js finds her, while Robert does not
            // match.
            cursor.addRow(new Object[]{"1", "金莎", "13800000001", 0L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Two English names with one first letter, and a pinyin name whose letter comes after theirs,
     * read after a number saved with no name.
     */
    public static class MoreContacts extends Contacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A number saved with no name. It is left out of the names compared below.
            cursor.addRow(new Object[]{"5", null, "13800000005", 0L});
            cursor.addRow(new Object[]{"1", "金莎", "13800000001", 0L});
            cursor.addRow(new Object[]{"2", "Robert", "13800000002", 0L});
            cursor.addRow(new Object[]{"3", "Rose", "13800000003", 0L});
            // Listed by first letter, the expected order is 金莎 (J), then Robert and Rose (R), then
            // 周杰 (Z). This differs from the row order here.
            cursor.addRow(new Object[]{"4", "周杰", "13800000004", 0L});
            return cursor;
        }
    }

    @Before
    public void setUp() throws Exception {
        // A new server for each test, stopped in tearDown.
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.stop(server);
    }

    private SearchActivity start() {
        Intent intent = new Intent(app, SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 tries 25 ms apart, about 5 seconds in all. The final assertion checks once
        // more, so a condition that becomes true during the last sleep still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 50 ms of Robolectric's clock, so posted UI
        // updates land before views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void texts(View view, List<String> out) {
        // A hidden view skips its whole subtree, so views set to GONE or INVISIBLE do not count as
        // shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> results(SearchActivity activity) {
        // Idles first so results posted since the last change are on screen.
        idle();
        List<String> out = new ArrayList<>();
        texts(activity.findViewById(ResourceIds.fl_search_result), out);
        return out;
    }

    @Test
    public void aQueryFindsAnInstalledAppAndAContactByPinyinInitials() throws Exception {
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.packageName = "org.example.notes";
        activityInfo.name = "org.example.notes.Main";
        activityInfo.nonLocalizedLabel = "记事本";
        activityInfo.applicationInfo = new ApplicationInfo();
        activityInfo.applicationInfo.packageName = "org.example.notes";
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = activityInfo;
        // Registers the fake app as a launcher activity, so a query for MAIN with the LAUNCHER
        // category finds it under the label 记事本.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
        // The authority com.android.contacts routes the app's contacts queries to the fake
        // provider.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");

        SearchActivity activity = start();
        EditText edit = activity.findViewById(ResourceIds.search_key);
        waitFor(() -> {
            // Set again on each try, which restarts the search until the asynchronous results
            // include both names.
            edit.setText("js");
            List<String> shown = results(activity);
            return shown.contains("记事本") && shown.contains("金莎");
        });
        List<String> shown = results(activity);
        // The apps section heading is shown along with its result.
        assertTrue(shown.contains(app.getString(com.lansavik.module.appstore.AppStoreResourceIds.search_title_app)));
        assertFalse(shown.contains("Robert"));
    }

    @Test
    public void contactsFoundByNumberAreListedByFirstLetter() throws Exception {
        Robolectric.setupContentProvider(MoreContacts.class, "com.android.contacts");
        SearchActivity activity = start();
        EditText edit = activity.findViewById(ResourceIds.search_key);
        waitFor(() -> {
            edit.setText("138");
            // 138 is a prefix of every number in MoreContacts, so every named contact matches.
            return results(activity).contains("周杰");
        });
        List<String> names = new ArrayList<>(results(activity));
        // Keeps only the four names, dropping headings and numbers while preserving screen order.
        names.retainAll(java.util.Arrays.asList("金莎", "Robert", "Rose", "周杰"));
        assertEquals(java.util.Arrays.asList("金莎", "Robert", "Rose", "周杰"), names);
    }

    @Test
    public void historyKeepsASearchedWordAndClearsIt() throws Exception {
        SearchActivity activity = start();
        EditText edit = activity.findViewById(ResourceIds.search_key);
        edit.setText("notes");
        // Enter down and up submit the word, which adds it to the history.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Emptying the box brings up the history list in place of results.
        edit.setText("");
        idle();

        ListView history = activity.findViewById(ResourceIds.list_history);
        assertNotNull(history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("notes", history.getAdapter().getItem(0).toString().trim());

        activity.findViewById(ResourceIds.btn_history_clear).performClick();
        idle();
        assertEquals(View.GONE, history.getVisibility());
        // The clear button removes the stored history key as well as hiding the list.
        assertFalse(app.getSharedPreferences("search_history", Context.MODE_PRIVATE).contains("search.super"));
    }

    @Test
    public void theWebSearchOpensTheEngineRuleOfTheServerWithTheWholeQuery() throws Exception {
        // As the search settings store a chosen engine: rule 2 of the server's list.
        ((BasePreferenceStore) ModuleOperator.getModule("configure", AppSelectionState.class))
                .putValue(app, "search.engine", "2");
        SearchActivity activity = start();
        EditText edit = activity.findViewById(ResourceIds.search_key);
        // A space and an ampersand, so the check also covers encoding: the expected address
        // carries them as %20 and %26 inside a single q parameter.
        edit.setText("rock & roll");
        waitFor(() -> {
            idle();
            // Clicked on each try. getNextStartedActivity hands out each started intent once, so
            // every retry examines the next one.
            activity.findViewById(ResourceIds.iv_search).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            return opened != null && Intent.ACTION_VIEW.equals(opened.getAction())
                    && "https://duckduckgo.com/?q=rock%20%26%20roll".equals(String.valueOf(opened.getData()));
        });
    }
}
