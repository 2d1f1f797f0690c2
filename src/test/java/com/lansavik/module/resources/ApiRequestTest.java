/*
 * Exercises the HTTP API objects handed out by the "api" module against an in-process HttpServer
 * on an ephemeral loopback port. The server's address is placed in the ServerAddress system
 * property. The handler records each exchange and body, then answers with the reply and status
 * stored for the path, defaulting to an empty body and 200. Every response carries the same ETag,
 * and any request that sends it back in If-None-Match gets 304 with no body. Each test stores
 * replies, calls the API with a Recorder, and blocks in Recorder.await, which pumps the main
 * looper until a callback sets done.
 */
package com.lansavik.module.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineClient;
import com.lansavik.general.base.http.line.LineResultListener;
import com.lansavik.general.base.http.line.ResponseData;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.ServerAddress;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.discover.model.AppCategory;
import com.lansavik.modules.launcher.model.LinkInfo;
import com.lansavik.modules.theme.model.IntPair;
import com.lansavik.modules.wp8.util.PageResult;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The API classes as the "api" module hands them out, against a local server that the setting
 * points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    private HttpServer server;
    /**
     * Canned bodies and statuses keyed by request path, filled by a test before its call. They are
     * concurrent maps because the server reads them on its own thread.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    /**
     * Exchanges and request bodies in arrival order, so index 0 is a test's first request. The
     * lists are copy-on-write because the server thread appends while the test thread reads.
     */
    private final List<HttpExchange> requests = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private ApiProvider api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange);
            // The request body is read in full before any reply is written, so multipart uploads
            // can be searched afterwards.
            bodies.add(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            byte[] body = replies.getOrDefault(path, "").getBytes(StandardCharsets.UTF_8);
            int status = statuses.getOrDefault(path, 200);
            // Revalidation is matched on the header alone, whatever the path, so any second fetch
            // of a kept response takes the not-modified branch.
            if ("\"e1\"".equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                status = 304;
                body = new byte[0];
            }
            exchange.getResponseHeaders().add("Etag", "\"e1\"");
            exchange.getResponseHeaders().add("Last-Modified", "Tue, 15 Dec 2026 10:00:00 GMT");
            // A length of -1 tells HttpServer that no body follows, as a 304 requires; otherwise
            // the exact byte count is declared.
            exchange.sendResponseHeaders(status, status == 304 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set before the module is fetched, so the API objects it returns target this server.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        api = ModuleOperator.getModule("api", ApiProvider.class);
    }

    @After
    public void tearDown() {
        // Cleared so the address of this stopped server does not carry into later tests.
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop(0);
    }

    @Test
    public void listRequestParsesItemsAndPaging() {
        replies.put("/hotword/get", "{\"status\":1,\"data\":[\"clock\",\"blue\"],\"pagecount\":4,\"pageno\":2}");
        Recorder r = new Recorder();
        // Requests page 2 of the "theme" hot words; the expected request id and query values below
        // are tied to this call.
        api.getFileApi().getFileName("theme", 2, r);
        r.await();

        assertEquals(50, r.requestId);
        assertEquals(200, r.status);
        PageResult<?> page = (PageResult<?>) r.response.getResult();
        assertEquals(2, page.items.size());
        assertEquals("clock", page.items.get(0));
        // PageResult(pageCount, pageNo, list), the order the callers read it in
        assertEquals(4, page.pageNumber);
        assertEquals(2, page.totalCount);
        String query = requests.get(0).getRequestURI().getQuery();
        // Substrings are checked so the order of the query parameters does not matter; 24 is the
        // page size this call sends.
        assertTrue(query, query.contains("type=theme") && query.contains("pageno=2") && query.contains("pagesize=24"));
    }

    @Test
    public void failureStatusReachesFailureCallback() {
        // No reply body is stored, so the server answers with an empty body and status 500.
        statuses.put("/theme/detail", 500);
        Recorder r = new Recorder();
        api.getFileApi().getFileInfo(7, "k", r);
        r.await();

        assertTrue(r.failed);
        // The failure callback still reports this call's own request id and the HTTP status.
        assertEquals(5, r.requestId);
        assertEquals(500, r.status);
        assertNotNull(r.error);
    }

    @Test
    public void tokenGoesOutOnLaterRequests() {
        replies.put("/userinfo/goldcoins", "{\"status\":1,\"data\":{\"balance\":30}}");
        Recorder coins = new Recorder();
        api.getAppApi().getAppStatus("tok-1", coins);
        coins.await();
        // The "data" object's balance is returned as the response data, 30 here.
        assertEquals(30, coins.response.getData());

        Recorder words = new Recorder();
        api.getFileApi().getFileName("theme", 1, words);
        words.await();
        // The second request is an unrelated call that was given no token, yet it carries tok-1,
        // so the token from the first call is kept between calls.
        HttpExchange later = requests.get(1);
        assertEquals("/hotword/get", later.getRequestURI().getPath());
        assertEquals("tok-1", later.getRequestHeaders().getFirst("token"));
        assertTrue(later.getRequestHeaders().getFirst("User-Agent").startsWith("Apache-HttpClient Line;PC="));
    }

    @Test
    public void themeUploadCarriesTokenHeader() throws Exception {
        replies.put("/theme/sharetheme", "{\"status\":1,\"code\":50}");
        File file = File.createTempFile("blue", ".anall");
        Files.write(file.toPath(), "theme".getBytes(StandardCharsets.UTF_8));
        Recorder r = new Recorder();
        // A multipart upload: the body the server recorded is searched for the form field name and
        // the theme name.
        api.getFileApi().uploadFile("tok-9", "share-1", "Blue", file, null, r);
        r.await();

        HttpExchange upload = requests.get(0);
        assertEquals("/theme/sharetheme", upload.getRequestURI().getPath());
        assertEquals("tok-9", upload.getRequestHeaders().getFirst("token"));
        assertTrue(bodies.get(0).contains("name=\"themeKey\"") && bodies.get(0).contains("Blue"));
        // The reply's status and code come back as the pair's width and height: 1 and 50.
        IntPair pair = (IntPair) r.response.getData();
        assertEquals(1, pair.width);
        assertEquals(50, pair.height);
    }

    @Test
    public void freshCacheIsServedWithoutRequest() {
        replies.put("/v2/app/classlist", "[{\"id\":3,\"name\":\"Tools\"}]");
        Recorder first = new Recorder();
        api.getContentApi().getCategories(first);
        first.await();
        Recorder second = new Recorder();
        api.getContentApi().getCategories(second);
        second.await();

        // Only one request reached the server; the second result came from the cache and is still
        // reported with status 304.
        assertEquals(1, requests.size());
        assertEquals(304, second.status);
        List<?> list = (List<?>) second.response.getData();
        assertEquals("Tools", ((AppCategory) list.get(0)).getCategoryName());
    }

    @Test
    public void notModifiedServesTheKeptCopy() {
        replies.put("/icon/oftenuse", "[{\"name\":\"Mail\",\"url\":\"http://cdn.example/m.png\"}]");
        Recorder first = new Recorder();
        api.getLauncherApi().getLauncherItems(first);
        first.await();
        Recorder second = new Recorder();
        api.getLauncherApi().getLauncherItems(second);
        second.await();

        // The second request revalidated with the ETag from the first response; after the 304, the
        // kept copy is parsed into the result.
        assertEquals("\"e1\"", requests.get(1).getRequestHeaders().getFirst("If-None-Match"));
        assertTrue(!second.failed);
        assertEquals(304, second.status);
        List<?> icons = (List<?>) second.response.getData();
        assertEquals("Mail", ((LinkInfo) icons.get(0)).getName());
    }

    @Test
    public void screenHearsResultUnderItsOwnName() {
        replies.put("/hotword/get", "{\"status\":1,\"data\":[\"clock\"],\"pagecount\":1,\"pageno\":1}");
        final Recorder heard = new Recorder();
        final boolean[] finished = new boolean[1];
        // The LineClient wraps a screen-like listener. The test checks that it forwards the
        // success under the request id and later reports the loading-state change.
        LineClient client = new LineClient(new Screen() {
            @Override
            public void onRequestSuccess(int requestId, int statusCode, Header[] headers, ResponseData response) {
                heard.onSuccess(requestId, statusCode, headers, (HttpResponse2) response);
            }

            @Override
            public void onLoadingStateChanged(int requestId) {
                finished[0] = true;
            }
        });
        api.getFileApi().getFileName("theme", 1, client);
        heard.await();

        assertEquals(50, heard.requestId);
        // The loading-state flag is checked only after idling the main looper once more, since it
        // may arrive after the success callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finished[0]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Loops until read returns -1 at end of stream; a 4096-byte buffer never yields a zero
        // count.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The part of a screen (BaseLineResultActivity) that a LineClient reports to. */
    abstract static class Screen implements LineResultListener {
        @Override
        public void onLineStart(int requestId) {
        }

        @Override
        public void onLineFinish(int requestId) {
        }

        @Override
        public void onLineResult(int requestId, int state, int resultCode) {
        }

        @Override
        public void onLineResult(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        }

        @Override
        public void onLineFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
        }

        @Override
        public void onLineProgress(int progress, int total) {
        }

        @Override
        public void onLineCancel(int requestId) {
        }
    }

    /** A screen's callback: records the one result. */
    static class Recorder implements RequestLine {
        int requestId;
        int status;
        HttpResponse2 response;
        Throwable error;
        boolean failed;
        /**
         * done is volatile and written last in each callback. A thread that reads it as true
         * therefore also sees the fields written before it.
         */
        volatile boolean done;

        @Override
        public void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
            this.requestId = requestId;
            this.status = statusCode;
            this.response = response;
            done = true;
        }

        @Override
        public void onFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
            this.requestId = requestId;
            this.status = statusCode;
            this.response = response;
            this.error = error;
            failed = true;
            done = true;
        }

        /**
         * Pumps the main looper so callbacks posted to it run, and sleeps briefly so the network
         * thread can progress. It gives up after ten seconds and then fails with "no callback".
         */
        void await() {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertTrue("no callback", done);
        }
    }
}
