package z.hol.net.download;

import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A download manager: keeps tasks with states and tells the registered {@link DownloadUIHandler}s
 * of every change, on each handler's own thread.
 * <p>States: {@link #STATE_NONE} -1 (no such task, or failed), {@link #STATE_PREPARE} 0
 * (connecting), {@link #STATE_RUNNING} 1, {@link #STATE_PAUSED} 2 (stopped, resumable),
 * {@link #STATE_COMPLETE} 3, {@link #STATE_WAITING} 4 (queued).
 */
public abstract class AbsDownloadManager {

	public static final int STATE_NONE = -1;
	public static final int STATE_PREPARE = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_PAUSED = 2;
	public static final int STATE_COMPLETE = 3;
	public static final int STATE_WAITING = 4;

	/** Error codes given to onError. */
	public static final int ERROR_URL = 10804;
	public static final int ERROR_NET = 10805;
	public static final int ERROR_UNKNOWN = 10806;
	public static final int ERROR_STORAGE = 10404;
	public static final int ERROR_FILE_SIZE = 10500;

	protected static final int MSG_ADD = 1, MSG_WAIT = 2, MSG_PREPARE = 3, MSG_START = 4, MSG_PROGRESS = 5,
			MSG_ERROR = 6, MSG_CANCEL = 7, MSG_REMOVE = 8, MSG_COMPLETE = 9;

	private final List<DownloadUIHandler> handlers = new CopyOnWriteArrayList<DownloadUIHandler>();

	/** current as a percentage of total, 0 to 100; 0 when the total is unknown. */
	public static int computePercent(long total, long current) {
		if (total <= 0 || current <= 0) {
			return 0;
		}
		return current >= total ? 100 : (int) (current * 100 / total);
	}

	public void registUIHandler(DownloadUIHandler handler) {
		if (handler != null && !handlers.contains(handler)) {
			handlers.add(handler);
		}
	}

	public void unregistUIHandler(DownloadUIHandler handler) {
		handlers.remove(handler);
	}

	protected void notifyHandlers(int what, long taskId, long arg1, long arg2) {
		for (DownloadUIHandler h : handlers) {
			h.sendMessage(h.obtainMessage(what, new long[] { taskId, arg1, arg2 }));
		}
	}

	public abstract List<Task> getTasks();

	public abstract Task getTask(long taskId);

	public abstract int getTaskState(long taskId);

	/** A download kept by a manager. */
	public abstract static class Task {

		public abstract long getTaskId();

		public abstract int getStatus();

		public abstract long getAddTime();

		/** Starts (or resumes) this task through its manager. */
		public abstract void start();
	}

	/**
	 * Receives a manager's events on the thread of the looper it was made on. Every method does
	 * nothing until a subclass overrides it.
	 */
	public static class DownloadUIHandler extends Handler {

		public DownloadUIHandler() {
			super();
		}

		@Override
		public void handleMessage(Message msg) {
			if (!(msg.obj instanceof long[])) {
				return;
			}
			long[] a = (long[]) msg.obj;
			long id = a[0];
			if (!filterId(id)) {
				return;
			}
			switch (msg.what) {
			case MSG_ADD: onAdd(id); break;
			case MSG_WAIT: onWait(id); break;
			case MSG_PREPARE: onPrepare(id); break;
			case MSG_START: onStart(id, a[1], a[2]); break;
			case MSG_PROGRESS: onProgress(id, a[1], a[2]); break;
			case MSG_ERROR: onError(id, (int) a[1]); break;
			case MSG_CANCEL: onCancel(id); break;
			case MSG_REMOVE: onRemove(id); break;
			case MSG_COMPLETE: onComplete(id); break;
			default: break;
			}
		}

		/** Whether events of this task reach the handler. */
		protected boolean filterId(long taskId) {
			return true;
		}

		public void onAdd(long taskId) {
		}

		public void onWait(long taskId) {
		}

		public void onPrepare(long taskId) {
		}

		/** The transfer begins at startPos of total bytes. */
		public void onStart(long taskId, long startPos, long total) {
		}

		public void onProgress(long taskId, long currentPos, long total) {
		}

		public void onError(long taskId, int errorCode) {
		}

		public void onCancel(long taskId) {
		}

		public void onRemove(long taskId) {
		}

		public void onComplete(long taskId) {
		}
	}
}
