/*
 * Process-wide entry point that records stat events and schedules their upload. log validates an
 * event, resets the send timer and adds a record to the persistent store. The timer runs SendTask
 * on a handler; doSend then hands a SendWorker to a single-thread executor unless a pass is
 * already running. Each log call cancels and re-posts the pending timer, so steady logging keeps
 * postponing uploads.
 */
package com.lansavik.shua.stats;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.common.log.Logger;
import com.lansavik.general.utils.NetworkUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class StatManager {

	private ExecutorService executor = Executors.newSingleThreadExecutor();

	private static byte[] initLock = new byte[0];
	/**
	 * volatile lets the double-checked creation in getInstance publish a fully built manager.
	 */
	private static volatile StatManager instance;

	Context context;
	StatStore store;
	StatReporter reporter;
	private StatListener listener;

	private Handler handler;
	private SendWorker sendJob;

	AtomicBoolean sending = new AtomicBoolean(false);

	public static StatManager getInstance(Context context) {
		if (instance == null) {
			synchronized (initLock) {
				if (instance == null) {
					// Only the first caller's context is used; contexts passed in later calls are
					// ignored.
					instance = new StatManager(context.getApplicationContext());
				}
			}
		}

		return instance;
	}

	StatManager(Context context) {
		this.context = context.getApplicationContext();

		this.store = PersistentStatStore.open(this.context);

		this.init();
	}

	private void init() {

		// A thread that has a Looper gets a handler on that Looper; otherwise a dedicated
		// HandlerThread is started so delayed posts still run.
		if (Looper.myLooper() != null) {
			handler = new Handler();
		} else {
			HandlerThread thread = new HandlerThread("stThread");
			thread.start();
			handler = new Handler(thread.getLooper());
		}

		this.reporter = new StatReporter(this.context);
	}

	public void log(String logType, String subType, int moduleCode, String tag,
			int version, Map<String, String> extraMap) {

		if (TextUtils.isEmpty(logType)) {
			throw new IllegalArgumentException("logType can not be empty");
		}

		if (TextUtils.isEmpty(subType)) {
			throw new IllegalArgumentException("subType can not be empty");
		}

		this.scheduleSend();

		StatRecord record = new StatRecord();
		record.logType = logType;
		record.subType = subType;
		record.code = moduleCode;
		record.tag = tag;
		record.version = version;
		record.timestamp = System.currentTimeMillis();

		record.params = extraMap;

		this.store.add(record);

	}

	/**
	 * 3 × 60 × 1000 = 180000 ms, the delay used while offline.
	 */
	static final long NEXT_DUR_L = 3 * 60 * 1000;
	private static final long NEXT_DUR_S = 10 * 1000;

	/**
	 * When true, SendWorker drops records as if they were sent instead of uploading them.
	 */
	public static boolean cancelled = false;

	private Runnable sendTask = new SendTask(this);

	private void scheduleSend() {

		// An online device waits 10 seconds and an offline one waits three minutes.
		long delay = NEXT_DUR_L;

		if (NetworkUtils.isNetworkConnected(this.context)) {
			delay = NEXT_DUR_S;
		}

		postSend(delay);

	}

	void postSend(long delay) {

		// Removing the pending task first keeps at most one send task queued on the handler.
		handler.removeCallbacks(sendTask);
		handler.postDelayed(sendTask, delay);

	}

	final void doSend() {
		Logger.debug("STC", "do st");

		do {
			// If a pass is still running, this retries in 10 seconds instead of queueing a second
			// worker.
			if (this.sending.get()) {
				postSend(NEXT_DUR_S);
				break;
			}

			this.sendJob = new SendWorker(this);

			this.executor.execute(this.sendJob);

		} while (false);

	}

	final void notifyListener() {
		if (this.listener != null) {
			this.listener.onFlush(this);
		}
	}
}
