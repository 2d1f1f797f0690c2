/*
 * Tests the file download manager against a JDK HttpServer that serves 300 KiB of seeded random
 * bytes. A request without a Range header gets 200, and the response stalls after half the bytes
 * until the release latch opens. A request with a Range header gets 206 and the bytes from the
 * given offset. Each Range header is recorded, or "null" when there is none, so tests can check
 * that a resumed download asks only for what is missing. waitFor polls a condition while idling
 * the main looper, which is where the manager's UI events are delivered.
 */
package z.hol.net.download.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansavik.general.base.http.line.ServerAddress;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private HttpServer server;
	/**
	 * 300 * 1024 = 307200 bytes; half of it, 153600, is where the first response stalls.
	 */
	private final byte[] content = new byte[300 * 1024];
	private final List<String> ranges = new ArrayList<String>();
	/**
	 * Counting it down lets the stalled first response finish; stopServer counts it down too, so
	 * no handler thread stays blocked after a test.
	 */
	private final CountDownLatch release = new CountDownLatch(1);

	/** Records the events a screen would get. */
	static class Events extends AbsDownloadManager.DownloadUIHandler {
		/**
		 * Kept in arrival order; one test checks that the first event is "prepare".
		 */
		final List<String> seen = new ArrayList<String>();
		long lastPos;

		@Override public void onPrepare(long id) { seen.add("prepare"); }
		@Override public void onStart(long id, long startPos, long total) { seen.add("start " + startPos + "/" + total); }
		@Override public void onProgress(long id, long pos, long total) { lastPos = pos; seen.add("progress"); }
		@Override public void onCancel(long id) { seen.add("cancel"); }
		@Override public void onComplete(long id) { seen.add("complete"); }
		@Override public void onError(long id, int code) { seen.add("error " + code); }
	}

	@Before
	public void startServer() throws Exception {
		// Seed 7 makes the content the same on every run.
		new Random(7).nextBytes(content);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/theme.anall", exchange -> {
			String range = exchange.getRequestHeaders().getFirst("Range");
			synchronized (ranges) {
				ranges.add(String.valueOf(range));
			}
			// The regex keeps the first run of digits before the dash: "bytes=153600-" gives
			// 153600.
			int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
			// The length is the remaining bytes: 307200 for a full request and 153600 for a range
			// from 153600.
			exchange.sendResponseHeaders(range == null ? 200 : 206, content.length - from);
			OutputStream out = exchange.getResponseBody();
			try {
				if (range == null) {
					// the first request stops half-way until the test lets it go on
					out.write(content, 0, content.length / 2);
					out.flush();
					// Waits at most 10 s and then writes the rest anyway.
					release.await(10, TimeUnit.SECONDS);
					out.write(content, content.length / 2, content.length - content.length / 2);
				} else {
					out.write(content, from, content.length - from);
				}
			} catch (Exception ignored) {
			} finally {
				// Closing in finally ends the exchange even when the client has dropped the
				// connection and the write throws.
				exchange.close();
			}
		});
		// Without an executor, exchanges run one at a time on the server's own thread, so the
		// stalled first response would hold back the resumed request.
		server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		server.start();
		System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		// Frees any handler still waiting on the latch before the server stops.
		release.countDown();
		server.stop(0);
		System.clearProperty(ServerAddress.PROPERTY);
	}

	private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// A 10 s deadline; once it has passed, assertTrue fails the test with "timed out".
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			// Idling lets progress and state events that the download threads posted reach the
			// handler.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void downloadsWithProgressAndResumesAfterCancel() throws Exception {
		FileDownloadManager manager = FileDownloadManager.getInstance(RuntimeEnvironment.getApplication());
		Events events = new Events();
		manager.registUIHandler(events);

		SimpleFile file = new SimpleFile();
		file.setSubId(12);
		file.setType(121);
		file.setName("Blue Sky");
		file.setUrl("http://files.example/files/theme.anall");
		File target = new File(tmp.getRoot(), "themes/BlueSky_12.anall");
		// The data is written first to this path plus ".zdt" and is expected at the path itself
		// only on completion.
		file.setFileSavePath(target.getPath());

		long id = manager.addTask(file, true);
		// The manager also finds the task by its subId and type.
		assertEquals(id, manager.getTaskIdWithSubId(12, 121));

		// half of the file has come: the user pauses the task
		File temp = new File(target.getPath() + ".zdt");
		// The temp file reaches half the content only when the server has stalled, so the task is
		// still mid-download here.
		waitFor(() -> temp.length() >= content.length / 2);
		assertEquals(AbsDownloadManager.STATE_RUNNING, manager.getTaskState(id));
		manager.cancelTask(id);
		// Cancelling pauses the task at once rather than removing it.
		assertEquals(AbsDownloadManager.STATE_PAUSED, manager.getTaskState(id));
		// Releasing the stalled response tests that the paused task writes nothing more.
		release.countDown();
		waitFor(() -> events.seen.contains("cancel"));
		assertFalse(target.exists());
		// Lets any late write land before the length is read, so the equality below would catch
		// data written after the cancel.
		Thread.sleep(200);
		long kept = temp.length();
		assertEquals(content.length / 2, kept);

		// resumed: only the rest is asked for
		manager.getTask(id).start();
		// Completion needs the second request, which must carry a range from the kept length.
		waitFor(() -> events.seen.contains("complete"));

		assertEquals(AbsDownloadManager.STATE_COMPLETE, manager.getTaskState(id));
		assertArrayEquals(content, Files.readAllBytes(target.toPath()));
		assertFalse(temp.exists());
		// Exactly two requests: the first with no Range and the resume with "bytes=153600-".
		assertEquals(2, ranges.size());
		assertEquals("null", ranges.get(0));
		assertEquals("bytes=" + kept + "-", ranges.get(1));
		// The start event of the resume reports 153600 of 307200.
		assertTrue(events.seen.contains("start " + kept + "/" + content.length));
		assertEquals(content.length, ((FileDownloadTask) manager.getTask(id)).getTotal());
		// With the last progress position equal to the total, computePercent gives 100.
		assertEquals(100, FileDownloadManager.computePercent(content.length, events.lastPos));
		assertEquals("prepare", events.seen.get(0));
		assertFalse(events.seen.toString(), events.seen.toString().contains("error"));
	}

	@Test
	public void aDownloadTheProcessLeftUnfinishedGoesOnWhenTheManagerIsMadeAgain() throws Exception {
		File store = new File(tmp.getRoot(), "tasks.json");
		// Built over an explicit store file rather than through getInstance, so a second manager
		// can be built over a copy.
		FileDownloadManager before = new FileDownloadManager(store);
		SimpleFile file = new SimpleFile();
		file.setSubId(14);
		file.setType(121);
		file.setUrl("http://files.example/files/theme.anall");
		File target = new File(tmp.getRoot(), "left.anall");
		file.setFileSavePath(target.getPath());
		long id = before.addTask(file, true);
		File temp = new File(target.getPath() + ".zdt");
		waitFor(() -> temp.length() >= content.length / 2);

		// the process ends half-way: the store keeps what it held then
		File left = new File(tmp.getRoot(), "left.json");
		// The copy is taken while the task is running, so it still lists the task as unfinished
		// even though the cancel changes the live store afterwards.
		Files.copy(store.toPath(), left.toPath());
		before.cancelTask(id);
		release.countDown();
		FileDownloadManager after = new FileDownloadManager(left);
		// The test never starts the task on the new manager, so reaching STATE_COMPLETE shows the
		// manager resumed it by itself under the same id.
		waitFor(() -> after.getTaskState(id) == AbsDownloadManager.STATE_COMPLETE);
		assertArrayEquals(content, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void aTaskPausedWhileConnectingStaysPaused() throws Exception {
		// An extra context on the running server that holds back its whole answer until the
		// release.
		server.createContext("/files/held", exchange -> {
			try {
				release.await(10, TimeUnit.SECONDS);
				exchange.sendResponseHeaders(200, content.length);
				exchange.getResponseBody().write(content);
			} catch (Exception ignored) {
			} finally {
				exchange.close();
			}
		});
		FileDownloadManager manager = FileDownloadManager.getInstance(RuntimeEnvironment.getApplication());
		SimpleFile file = new SimpleFile();
		file.setSubId(13);
		file.setType(121);
		file.setUrl("http://files.example/files/held");
		file.setFileSavePath(new File(tmp.getRoot(), "held.anall").getPath());
		long id = manager.addTask(file, true);
		FileDownloadTask task = (FileDownloadTask) manager.getTask(id);

		// paused while the server has not answered yet; then the answer comes
		manager.cancelTask(id);
		release.countDown();
		// The downloader field is cleared once the connection attempt ends; waiting for that
		// ensures the late answer has been handled before the state is checked.
		waitFor(() -> task.downloader == null);
		assertEquals(AbsDownloadManager.STATE_PAUSED, manager.getTaskState(id));
	}

	@Test
	public void aMissingFileFailsTheTaskWhichCanBeStartedAgain() throws Exception {
		FileDownloadManager manager = FileDownloadManager.getInstance(RuntimeEnvironment.getApplication());
		Events events = new Events();
		manager.registUIHandler(events);

		SimpleFile file = new SimpleFile();
		file.setSubId(99);
		file.setType(126);
		// No context serves this path, so the server answers 404; the manager reports that as
		// ERROR_FILE_SIZE.
		file.setUrl("http://files.example/files/gone.mp3");
		file.setFileSavePath(new File(tmp.getRoot(), "ring/gone.mp3").getPath());
		long id = manager.addTask(file, true);

		waitFor(() -> events.seen.contains("error " + AbsDownloadManager.ERROR_FILE_SIZE));
		// A failed task goes back to STATE_NONE and no longer counts as running.
		assertEquals(AbsDownloadManager.STATE_NONE, manager.getTaskState(id));
		assertEquals(0, manager.getRunningTaskCount());
		manager.startTask(id);
		// A second "prepare" shows that startTask ran the failed task again.
		waitFor(() -> events.seen.stream().filter("prepare"::equals).count() == 2);
		manager.removeTask(id);
		// After removeTask, the manager no longer knows the id.
		assertEquals(null, manager.getTask(id));
	}
}
