/*
 * Hands all work to one private platform AsyncTask and forwards its callbacks to this class's
 * hooks. It keeps its own status, which moves PENDING to RUNNING on execute and to FINISHED once
 * the result or the cancellation reaches the main thread. A task runs at most once.
 */
package com.lansavik.general.async;

import android.os.AsyncTask;

/**
 * An AsyncTask with the same hooks, whose status is a {@link TaskStatus}. The work runs on the
 * shared pool.
 */
public abstract class AsyncTask2<Params, Progress, Result> {

	private final Worker worker = new Worker();
	/**
	 * Volatile because background threads and the main thread can both read it.
	 */
	private volatile TaskStatus status = TaskStatus.PENDING;

	protected abstract Result doInBackground(Params... params);

	protected void onPreExecute() {
	}

	protected void onPostExecute(Result result) {
	}

	protected void onProgressUpdate(Progress... values) {
	}

	protected void onCancelled() {
	}

	@SafeVarargs
	public final AsyncTask2<Params, Progress, Result> execute(Params... params) {
		// A second execute fails fast with the current stage in the message.
		if (status != TaskStatus.PENDING) {
			throw new IllegalStateException("Cannot execute task: the task is " + status);
		}
		// Set before the worker starts, so onPreExecute, which the platform runs on the calling
		// thread, already sees RUNNING.
		status = TaskStatus.RUNNING;
		worker.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		return this;
	}

	public final boolean cancel(boolean mayInterruptIfRunning) {
		return worker.cancel(mayInterruptIfRunning);
	}

	public final boolean isCancelled() {
		return worker.isCancelled();
	}

	public final TaskStatus getStatus() {
		return status;
	}

	@SafeVarargs
	protected final void publishProgress(Progress... values) {
		// AsyncTask's publishProgress is protected and can only be reached from its subclass, so
		// Worker exposes it through progress.
		worker.progress(values);
	}

	private class Worker extends AsyncTask<Params, Progress, Result> {

		@Override
		protected void onPreExecute() {
			AsyncTask2.this.onPreExecute();
		}

		@Override
		protected Result doInBackground(Params... params) {
			return AsyncTask2.this.doInBackground(params);
		}

		@Override
		protected void onPostExecute(Result result) {
			// FINISHED is set before the hook, so onPostExecute already sees it.
			status = TaskStatus.FINISHED;
			AsyncTask2.this.onPostExecute(result);
		}

		@Override
		protected void onProgressUpdate(Progress... values) {
			AsyncTask2.this.onProgressUpdate(values);
		}

		@Override
		protected void onCancelled() {
			// A cancelled task gets this callback instead of onPostExecute and ends FINISHED as
			// well.
			status = TaskStatus.FINISHED;
			AsyncTask2.this.onCancelled();
		}

		void progress(Progress[] values) {
			publishProgress(values);
		}
	}
}
