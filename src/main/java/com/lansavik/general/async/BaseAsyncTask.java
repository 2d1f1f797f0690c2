package com.lansavik.general.async;

import android.os.AsyncTask;

/**
 * An AsyncTask that catches what its background work throws and hands the result and the error
 * to the main thread together. Subclasses override one hook of each kind; the hooks under their
 * other names fall through to one another:
 * <ul>
 * <li>work: runInBackground(Object[]) - runInBackground() - doInBackground() - computeInBackground() - doWork()</li>
 * <li>result: onPostExecute(Object, Exception) - onResult - onResultReceived - onTaskResult - onResultReady</li>
 * <li>before: onPreExecute() - onPrepare() - onTaskStart(); cancelled: onCancelled() - onTaskCancelled()</li>
 * </ul>
 * Start with execute(), start() or executeTask(Object[]).
 */
public abstract class BaseAsyncTask extends AsyncTask<Object, Object, Object> {

	private Exception error;

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			return runInBackground(params);
		} catch (Exception e) {
			error = e;
			return null;
		}
	}

	protected Object runInBackground(Object[] args) throws Exception {
		return runInBackground();
	}

	protected Object runInBackground() throws Exception {
		return doInBackground();
	}

	protected Object doInBackground() throws Exception {
		return computeInBackground();
	}

	protected Object computeInBackground() throws Exception {
		return doWork();
	}

	protected Object doWork() throws Exception {
		return null;
	}

	@Override
	protected void onPreExecute() {
		onPrepare();
	}

	protected void onPrepare() {
		onTaskStart();
	}

	protected void onTaskStart() {
	}

	@Override
	protected final void onPostExecute(Object result) {
		onPostExecute(result, error);
	}

	protected void onPostExecute(Object result, Exception error) {
		onResult(result, error);
	}

	protected void onResult(Object result, Exception error) {
		onResultReceived(result, error);
	}

	protected void onResultReceived(Object result, Exception error) {
		onTaskResult(result, error);
	}

	protected void onTaskResult(Object result, Exception error) {
		onResultReady(result, error);
	}

	protected void onResultReady(Object result, Exception error) {
	}

	@Override
	protected void onCancelled() {
		onTaskCancelled();
	}

	protected void onTaskCancelled() {
	}

	/** Runs on the shared pool. */
	public void start() {
		executeTask();
	}

	public void executeTask(Object... params) {
		executeOnExecutor(THREAD_POOL_EXECUTOR, params);
	}
}
