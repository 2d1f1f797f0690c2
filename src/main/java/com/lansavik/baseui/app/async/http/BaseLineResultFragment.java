/*
 * An abstract fragment that owns a LineClient reporting to it through LineResultListener. The
 * client is created in onCreate and handed out with the fragment's root view bound to it. Requests
 * are cancelled when the view is destroyed if cancelOnDestroy is set, and always when the fragment
 * is destroyed.
 */
package com.lansavik.baseui.app.async.http;

import android.os.Bundle;

import com.lansavik.baseui.app.BaseFragment;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineClient;
import com.lansavik.general.base.http.line.LineHandler;
import com.lansavik.general.base.http.line.LineResultListener;

import org.apache.http.Header;

public abstract class BaseLineResultFragment extends BaseFragment implements LineResultListener {

    private LineClient lineClient;
    private boolean cancelOnDestroy = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getHttpHandler must not be called before this line, because lineClient is dereferenced
        // there.
        lineClient = new LineClient(this);
    }

    public LineHandler getHttpHandler() {
        // The root view is bound again on every call, so a view that was recreated after
        // onDestroyView is picked up by the next caller.
        lineClient.bindView(getRootView());
        return lineClient;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With setCancelOnDestroy(false), requests outlive the fragment's view but are still
        // cancelled in onDestroy.
        if(getCancelOnDestroy()) {
            cancelRequests();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs regardless of the flag, so no request the client can cancel outlives the
        // fragment.
        cancelRequests();
    }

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

    public void setCancelOnDestroy(boolean cancelOnDestroy) {
        this.cancelOnDestroy = cancelOnDestroy;
    }

    private void cancelRequests() {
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
