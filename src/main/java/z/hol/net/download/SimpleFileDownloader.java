/*
 * Fetches one URL into a temp file next to the save path and renames it into place when complete.
 * start() runs download() on a new thread, and download() can also be called directly, as
 * FileDownloadManager does on its executor. The temp file's length is the resume point. Every
 * outcome is reported through the protected on* hooks, which by default post long[] messages to
 * the handler. Subclasses override the hooks to track state instead.
 */
package z.hol.net.download;

import com.lansavik.general.base.http.line.ServerAddress;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Fetches one URL to a file. The bytes go first to a temp file (the path plus ".zdt"); a later
 * start resumes it with a Range request, and the finished temp file is renamed to the path.
 * Events go to the given handler (onStart, onProgress, onComplete, onError, onCancel).
 */
public class SimpleFileDownloader {

	public static final String TEMP_SUFFIX = ".zdt";
	private static final long PROGRESS_INTERVAL_MILLIS = 300;

	private final long id;
	private final String url;
	private final String savePath;
	private final AbsDownloadManager.DownloadUIHandler handler;
	/**
	 * Volatile because cancel() and the getters run on other threads while download() writes these
	 * fields.
	 */
	private volatile boolean cancelled;
	private volatile long currentPos;
	private volatile long total;

	public SimpleFileDownloader(long id, String url, String savePath, AbsDownloadManager.DownloadUIHandler handler) {
		this.id = id;
		this.url = url;
		this.savePath = savePath;
		this.handler = handler;
	}

	public String getSaveFilePath() {
		return savePath;
	}

	public long getCurrentPos() {
		return currentPos;
	}

	public long getTotal() {
		return total;
	}

	/** Downloads on a new thread. */
	public void start() {
		// Cleared so a downloader that was cancelled can be started again.
		cancelled = false;
		new Thread(new Runnable() {
			@Override
			public void run() {
				download();
			}
		}, "download-" + id).start();
	}

	/** Stops the transfer after the current block; the temp file stays for a resume. */
	public void cancel() {
		cancelled = true;
	}

	public static File tempFile(String savePath) {
		return new File(savePath + TEMP_SUFFIX);
	}

	/**
	 * Runs the transfer on the calling thread.
	 * @return 0 when the file is complete, -1 when cancelled, else an error code of AbsDownloadManager
	 */
	public int download() {
		HttpURLConnection conn = null;
		RandomAccessFile out = null;
		InputStream in = null;
		try {
			File temp = tempFile(savePath);
			File parent = temp.getParentFile();
			if (parent != null && !parent.exists() && !parent.mkdirs()) {
				return fail(AbsDownloadManager.ERROR_STORAGE);
			}
			// The resume point is the temp file's length. For example, a 3000-byte temp file sends
			// "Range: bytes=3000-".
			long start = temp.exists() ? temp.length() : 0;
			try {
				conn = (HttpURLConnection) new URL(ServerAddress.resolve(url)).openConnection();
			} catch (MalformedURLException e) {
				return fail(AbsDownloadManager.ERROR_URL);
			}
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(20000);
			if (start > 0) {
				conn.setRequestProperty("Range", "bytes=" + start + "-");
			}
			int code = conn.getResponseCode();
			long length = conn.getContentLengthLong();
			if (code == HttpURLConnection.HTTP_OK) {
				// A 200 reply means the range was ignored, so start drops to 0 and the file is
				// rewritten from the beginning.
				start = 0; // the server sends the whole file
			} else if (code != HttpURLConnection.HTTP_PARTIAL) {
				// Any other status, such as a 416 when the range starts past the end, is reported
				// as ERROR_FILE_SIZE.
				return fail(AbsDownloadManager.ERROR_FILE_SIZE);
			}
			if (cancelled) {
				onCancel();
				return -1;
			}
			// Content length counts only the remaining bytes. For example, start 3000 plus length
			// 7000 gives total 10000. An unknown length gives -1.
			total = length < 0 ? -1 : start + length;
			currentPos = start;
			try {
				out = new RandomAccessFile(temp, "rw");
				// Cuts the temp file to start; after a 200 reply this empties it.
				out.setLength(start);
				out.seek(start);
			} catch (FileNotFoundException e) {
				return fail(AbsDownloadManager.ERROR_STORAGE);
			}
			onStart(start, total);
			in = conn.getInputStream();
			byte[] buf = new byte[8192];
			// Starting at 0 makes the first block always report progress.
			long lastReport = 0;
			int n;
			while ((n = in.read(buf)) != -1) {
				// Checked after each read and before its write, so the temp file holds only whole
				// written blocks. A cancel sends onCancel, never onError.
				if (cancelled) {
					onCancel();
					return -1;
				}
				out.write(buf, 0, n);
				currentPos += n;
				long now = System.currentTimeMillis();
				// At most one progress event every 300 ms. A last one is always sent after the
				// loop.
				if (now - lastReport >= PROGRESS_INTERVAL_MILLIS) {
					lastReport = now;
					onProgress(currentPos, total);
				}
			}
			out.close();
			// Cleared so the finally block does not close it again.
			out = null;
			// A known total that was not reached is ERROR_NET. The temp file stays, so the next
			// start resumes from its length.
			if (total >= 0 && currentPos != total) {
				return fail(AbsDownloadManager.ERROR_NET);
			}
			// An unknown total (-1) becomes the bytes received, so the final progress reads as
			// full.
			total = currentPos;
			onProgress(currentPos, total);
			File target = new File(savePath);
			if (target.exists()) {
				// An older file at the target path is removed before the temp file is renamed onto
				// it.
				target.delete();
			}
			if (!temp.renameTo(target)) {
				return fail(AbsDownloadManager.ERROR_STORAGE);
			}
			onComplete();
			return 0;
		} catch (IOException e) {
			return fail(AbsDownloadManager.ERROR_NET);
		} catch (RuntimeException e) {
			return fail(AbsDownloadManager.ERROR_UNKNOWN);
		} finally {
			closeQuietly(out);
			closeQuietly(in);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}

	private int fail(int code) {
		// Sends onError and returns the same code, so download()'s result always matches the
		// event.
		onError(code);
		return code;
	}

	private void send(int what, long a, long b) {
		if (handler != null) {
			// Packed as {id, a, b}, the form DownloadUIHandler.handleMessage unpacks. With no
			// handler nothing is sent.
			handler.sendMessage(handler.obtainMessage(what, new long[] { id, a, b }));
		}
	}

	protected void onStart(long startPos, long total) {
		send(AbsDownloadManager.MSG_START, startPos, total);
	}

	protected void onProgress(long pos, long total) {
		send(AbsDownloadManager.MSG_PROGRESS, pos, total);
	}

	protected void onComplete() {
		send(AbsDownloadManager.MSG_COMPLETE, 0, 0);
	}

	protected void onError(int code) {
		send(AbsDownloadManager.MSG_ERROR, code, 0);
	}

	protected void onCancel() {
		send(AbsDownloadManager.MSG_CANCEL, 0, 0);
	}
}
