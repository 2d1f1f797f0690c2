package z.hol.utils;

import android.os.AsyncTask;

/** Helpers for starting and checking AsyncTasks. */
public class ThreadUtils {

	/** True when the task was started and has not finished yet. */
	public static boolean isAsyncTaskRunning(AsyncTask<?, ?, ?> task) {
		return task != null && task.getStatus() == AsyncTask.Status.RUNNING && !task.isCancelled();
	}

	/** Runs the task on the shared pool, so tasks don't wait for one another. */
	@SafeVarargs
	public static <P> void compatAsyncTaskExecute(AsyncTask<P, ?, ?> task, P... params) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}

	public static void cancelAsyncTask(AsyncTask<?, ?, ?> task) {
		if (task != null) {
			task.cancel(true);
		}
	}
}
