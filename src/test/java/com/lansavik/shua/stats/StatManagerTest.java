/*
 * Checks that a queued statistics record is posted to a local HTTP server and leaves the store
 * only on a 200 reply. A JDK HttpServer on a free port records each request as its path plus the
 * decoded body, and it answers with whatever status the test has set. The server address property
 * points the app at that server. sendAndWait schedules a send, advances the main looper past its
 * delay and then waits in real time for the worker to finish posting.
 */
package com.lansavik.shua.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansavik.general.base.http.line.ServerAddress;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class StatManagerTest {

    private HttpServer server;
    /**
     * Volatile because handler threads read it while the test thread changes it between sends.
     */
    private volatile int status;
    /**
     * Copy-on-write because handler threads append while the test thread reads its size and
     * entries.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // Decoded so that assertions can match plain JSON text such as "k":"v" inside the form
            // body.
            bodies.add(exchange.getRequestURI().getPath() + "?" + URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared before stopping, so no later test sends to a closed port.
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop(0);
    }

    @Test
    public void queuedRecordIsPostedAndDroppedOnlyOn200() throws Exception {
        StatManager manager = StatManager.getInstance(RuntimeEnvironment.getApplication());
        manager.log("wp8launcher", "1", 12, "theme", 3, MapBuilder.mapOf("k", "v"));
        // log writes to the store at once, so exactly one record is queued before any send.
        assertEquals(1, manager.store.getAll().size());

        // The first post gets 500, and the record must survive it.
        status = 500;
        sendAndWait(manager, 1);
        assertTrue(bodies.get(0), bodies.get(0).startsWith("/Log/Report?LogType=wp8launcher&SubType=1&UserData={"));
        assertTrue(bodies.get(0), bodies.get(0).contains("\"k\":\"v\"") && bodies.get(0).contains("\"theme\""));
        assertEquals("kept after a failed post", 1, manager.store.getAll().size());

        // The second post of the same record gets 200, which must drop it.
        status = 200;
        sendAndWait(manager, 2);
        assertEquals("dropped after 200", 0, manager.store.getAll().size());
        // The store file no longer holds the record either.
        assertEquals(0, PersistentStatStore.open(RuntimeEnvironment.getApplication()).getAll().size());
    }

    /** Lets the scheduled send run (10 s when online) and waits for the worker to post. */
    private void sendAndWait(StatManager manager, int posts) throws InterruptedException {
        // Schedules the send 10_000 ms ahead; idling the looper for 10 s next makes it due.
        manager.postSend(10_000);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        long end = System.currentTimeMillis() + Duration.ofSeconds(20).toMillis();
        // Waits until at least posts requests have arrived and the sending flag is clear, giving
        // up after 20 s.
        while ((bodies.size() < posts || manager.sending.get()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The short pause lets any unexpected extra post arrive, so the exact count check can
        // catch it.
        Thread.sleep(100);
        assertEquals(posts, bodies.size());
    }
}
