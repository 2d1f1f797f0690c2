/*
 * Runs a GET for the url in params[0] on a background thread and returns the body decoded as UTF-8
 * only for status 200, otherwise null. Any exception is logged and also yields null. The
 * controller is held weakly so a pending fetch does not keep it alive. onPostExecute ignores the
 * body and clears controller.fetchTask only while it still points at this task, so a newer fetch
 * is not cleared.
 */
package com.bridetia.android.adcore;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

import java.lang.ref.WeakReference;

/**
 * Fetches the ad at the url it is given; when done, its controller is free for the next load.
 */
class AdFetchTask extends HttpClientTask {

    private final WeakReference<AdViewController> controllerRef;

    AdFetchTask(AdViewController controller) {
        controllerRef = new WeakReference<AdViewController>(controller);
    }

    @Override
    protected Object doInBackground(Object... params) {
        String body = null;
        if (prepareClient()) {
            try {
                HttpResponse response = httpClient.execute(new HttpGet((String) params[0]));
                if (response.getStatusLine().getStatusCode() == 200) {
                    body = EntityUtils.toString(response.getEntity(), "UTF-8");
                }
            } catch (Exception e) {
                Log.d("BrideTia", "Exception caught while fetching ad: " + e);
            } finally {
                // In finally, so the client is released on success, on a non-200 status and on an
                // exception alike.
                releaseClient();
            }
        }
        return body;
    }

    @Override
    protected void onPostExecute(Object result) {
        AdViewController controller = controllerRef.get();
        if (controller != null && controller.fetchTask == this) {
            controller.fetchTask = null;
        }
    }
}
