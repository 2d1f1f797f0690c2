/*
 * Drives RingStoreActivity under Robolectric against the HTTP test server that AppStoreTest starts
 * and stops, reusing that class's wait helpers. Each test opens the activity for ring type 343,
 * switches the pager to its second page and waits for the ring grid to fill. One test taps a ring
 * twice, first downloading it and then setting it as the lock sound. The other points the app at
 * an empty HTTP reply before tapping and expects the URL error toast.
 */
package com.lansavik.module.ringstore;

import static com.lansavik.module.appstore.AppStoreTest.settle;
import static com.lansavik.module.appstore.AppStoreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lansavik.module.appstore.AppStoreTest;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.configure.settings.KeyguardSettings;
import com.lansavik.module.ringstore.activity.RingStoreActivity;
import com.lansavik.module.ringstore.adapter.RingtoneGridAdapter;
import com.lansavik.modules.file.model.FileEntry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.lansavik.general.base.http.line.ServerAddress;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import server.TestServer;

/** The ring store against the local server, with the modules WpApplication registers. */
@RunWith(RobolectricTestRunner.class)
public class RingStoreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Delegates to AppStoreTest so both test classes start the server the same way.
        AppStoreTest.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStoreTest.stopServer();
    }

    @Test
    public void aRingDownloadsAndBecomesTheLockSound() {
        // Called before the activity is built, so storage is in place when the ring is saved.
        TestServer.mountStorage();
        Activity activity = Robolectric.buildActivity(RingStoreActivity.class,
                new Intent().putExtra("com.lansavik.modules.ringstore.RING_TYPE", 343)).setup().get();
        ((ViewPager) activity.findViewById(com.wp.homelauncher.R.id.wp_pager)).setCurrentItem(1);
        // The last argument is the count passed to the helper: 1 here, and 2 in the next test,
        // which taps the second row.
        RecyclerView list = AppStoreTest.waitForList(activity, RingtoneGridAdapter.class, 1);
        assertEquals("Chime", ((TextView) list.getChildAt(0).findViewById(ResourceIds.app_name)).getText().toString());

        // The first tap downloads the ring, the second sets it.
        list.getChildAt(0).findViewById(ResourceIds.global_view).performClick();
        File ring = new File(com.lansavik.module.ringstore.storage.RingPaths.ringDir, "Chime.mp3");
        RingtoneGridAdapter adapter = (RingtoneGridAdapter) list.getAdapter();
        // Waits for both the adapter's recorded save path and the file on disk, so the second tap
        // acts on a finished download.
        waitFor(() -> ring.getPath().equals(((FileEntry) adapter.items.get(0)).getFileSavePath()) && ring.exists());
        list.getChildAt(0).findViewById(ResourceIds.global_view).performClick();

        // Read back with the same ring type, 343, that the activity was opened with.
        assertEquals(ring.getPath(), KeyguardSettings.getInstance().getAppItem(343).getFileSavePath());
        // Setting the ring closes the store.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyDownloadReplyShowsTheUrlError() throws Exception {
        TestServer.mountStorage();
        Activity activity = Robolectric.buildActivity(RingStoreActivity.class,
                new Intent().putExtra("com.lansavik.modules.ringstore.RING_TYPE", 343)).setup().get();
        ((ViewPager) activity.findViewById(com.wp.homelauncher.R.id.wp_pager)).setCurrentItem(1);
        RecyclerView list = AppStoreTest.waitForList(activity, RingtoneGridAdapter.class, 2);

        // The ring's download address comes back as an empty page with status 200.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body, so the download reply is empty.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        // Saved so the finally block can restore it.
        String local = System.getProperty(ServerAddress.PROPERTY);
        // Set after the grid has loaded from the test server, so only the request made by the tap
        // goes to the empty server.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            list.getChildAt(1).findViewById(ResourceIds.global_view).performClick();
            String error = activity.getString(com.lansavik.module.appstore.AppStoreResourceIds.ring_store_ring_url_err);
            waitFor(() -> ShadowToast.getLatestToast() != null
                    && error.equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString()));
        } finally {
            // Restored in finally so later tests reach the test server again, even when the wait
            // fails.
            System.setProperty(ServerAddress.PROPERTY, local);
            empty.stop(0);
        }
    }
}
