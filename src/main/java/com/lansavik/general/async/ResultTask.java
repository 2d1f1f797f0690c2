package com.lansavik.general.async;

/**
 * An {@link AsyncTask2} that catches what runInBackground throws and hands the result and the
 * error to onResult on the main thread.
 */
public abstract class ResultTask extends AsyncTask2<Object, Object, Object> {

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

	protected abstract Object runInBackground(Object[] args) throws Exception;

	@Override
	protected final void onPostExecute(Object result) {
		onResult(result, error);
	}

	protected void onResult(Object result, Exception error) {
	}
}
