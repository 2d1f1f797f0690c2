/*
 * An abstract activity that implements AsyncHttpCallback and, when the activity is destroyed,
 * cancels through a request tracker if one is set.
 */
package com.lansavik.baseui.app.async.http;

import com.lansavik.baseui.app.BaseActivity;
import com.lansavik.general.base.http.AsyncHttpCallback;

public abstract class BaseAsyncHttpActivity extends BaseActivity implements AsyncHttpCallback {

    private AsyncHttpRequestTracker requestTracker;

    @Override
    protected void onDestroy() {
        // The base teardown runs first. Cancelling follows only when a tracker exists.
        super.onDestroy();
        if (requestTracker != null) {
            requestTracker.cancelAll();
        }
    }

}
