package com.lansavik.general.async;

import android.os.AsyncTask;

import z.hol.utils.ThreadUtils;

/** {@link ThreadUtils}' task checks under the names the app's screens use. */
public class TaskUtils {

	public static boolean isRunning(AsyncTask<?, ?, ?> task) {
		return ThreadUtils.isAsyncTaskRunning(task);
	}

	public static void cancel(AsyncTask<?, ?, ?> task) {
		ThreadUtils.cancelAsyncTask(task);
	}

	public static void cancelTask(AsyncTask<?, ?, ?> task) {
		ThreadUtils.cancelAsyncTask(task);
	}
}
