/*
 * Serves a fixed two-entry JSON reply from a local HTTP server and checks four things about the
 * config fetcher. It must parse the reply into a key-value map and cache it in a file. The next
 * fetch must reuse that cache, and the server must be asked again once the file is older than a
 * day. The server address reaches the fetcher through a system property that is set before each
 * test and cleared after it.
 */
package com.lansavik.general.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lansavik.general.base.http.line.ServerAddress;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetcherTest {

	private HttpServer server;
	/**
	 * Holds the query string of each request in arrival order; its size counts the server hits.
	 */
	private final List<String> queries = new ArrayList<String>();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back when the property is set.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config/get", exchange -> {
			queries.add(exchange.getRequestURI().getQuery());
			byte[] body = "[{\"ckey\":\"store_entry\",\"cvalue\":\"on\"},{\"ckey\":\"ad_rate\",\"cvalue\":\"30\"}]"
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			exchange.close();
		});
		server.start();
		System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty(ServerAddress.PROPERTY);
	}

	@Test
	public void fetchesTheRemoteConfigAndCachesItForOneDay() throws Exception {
		Context context = RuntimeEnvironment.getApplication();

		HashMap<String, String> config = new ConfigFetcher(context, "wp8launcher", true).fetch();
		assertEquals("on", config.get("store_entry"));
		assertEquals("30", config.get("ad_rate"));
		assertEquals(1, queries.size());
		// The query string must start with the product code passed in, then a cid of 1000 and a
		// version.
		assertTrue(queries.get(0), queries.get(0).startsWith("productcode=wp8launcher&cid=1000&version="));

		// the reply is kept, not as plain text, and read back within the day
		File cache = new File(context.getFilesDir(), ".conf.cache");
		assertTrue(cache.exists());
		assertFalse(new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8).contains("store_entry"));
		assertEquals(config, new ConfigFetcher(context, "wp8launcher", true).fetch());
		assertEquals(1, queries.size());

		// a day-old cache is fetched again
		cache.setLastModified(System.currentTimeMillis() - 25 * 3600 * 1000L);
		// The file time is set 25 h back, which is 90,000,000 ms against the 86,400,000 ms of a
		// day, so this fetch goes to the server again.
		assertEquals(config, new ConfigFetcher(context, "wp8launcher", true).fetch());
		assertEquals(2, queries.size());
	}
}
