/*
 * An abstract activity whose own LineClient reports to it through LineResultListener. The client
 * is created in initData and handed out as a LineHandler, and its requests are cancelled on
 * destroy while cancelOnDestroy is true.
 */
package com.lansavik.baseui.app.async.http;

import android.os.Bundle;

import com.lansavik.baseui.app.BaseActivity;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineClient;
import com.lansavik.general.base.http.line.LineHandler;
import com.lansavik.general.base.http.line.LineResultListener;

import org.apache.http.Header;

public abstract class BaseLineResultActivity extends BaseActivity implements LineResultListener {


    /**
     * No setter is shown here, so this stays at its default of true.
     */
    private boolean cancelOnDestroy = true;
    private LineClient lineClient;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passing this makes the activity the listener for the client's results. getHttpHandler
        // returns null until initData has run.
        lineClient = new LineClient(this);
    }

    public LineHandler getHttpHandler() {
        return lineClient;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getCancelOnDestroy()) {
            cancelRequests();
        }
    }

    /**
     * This and the other listener callbacks below have empty bodies, so a subclass overrides only
     * the callbacks it uses.
     */
    @Override
    public void onLineResult(int requestId, int state, int resultCode) {

    }

    @Override
    public void onLineStart(int requestId) {

    }

    @Override
    public void onLineFinish(int requestId) {

    }

    @Override
    public void onLineFailure(int resultCode, int requestId, Header[] headers, HttpResponse2 response, Throwable error) {

    }

    @Override
    public void onLineProgress(int progress, int total) {

    }

    @Override
    public void onLineCancel(int requestId) {

    }

    public boolean getCancelOnDestroy() {
        return cancelOnDestroy;
    }

    private void cancelRequests() {
        // A null client means initData never ran, so there is nothing to cancel.
        if (lineClient != null) {
            lineClient.cancelAll();
        }
    }

    /** The names screens call getHttpHandler by. */
    public LineHandler getHttpCallback() {
        return getHttpHandler();
    }

    public LineHandler getResponseHandler() {
        return getHttpHandler();
    }
}
