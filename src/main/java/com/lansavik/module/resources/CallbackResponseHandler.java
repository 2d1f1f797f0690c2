/*
 * Reports a request's outcome to an optional Switchable. A successful response enables it and is
 * returned unchanged without parsing. A failure disables it and then falls back to the base
 * failure handling.
 */
package com.lansavik.module.resources;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.modules.coin.Switchable;

import org.apache.http.Header;

class CallbackResponseHandler extends LineResponseHandler {

    final UserCenterApi helper;
    final Switchable listener;

    CallbackResponseHandler(UserCenterApi apiHelper, int what, LineCallback callback, Switchable _listener) {
        super(what, callback);
        helper = apiHelper;
        listener = _listener;
    }

    @Override
    public HttpResponse2 onSuccessResponse(int code, Header[] h, String content,
                              HttpResponse2 response) {
        // A null listener is skipped, so the handler also works without one.
        if(listener != null)
            listener.setEnabled(true);
        return response;
    }

    @Override
    public HttpResponse2 onFailureResponse(int code, Header[] headers, String content, Throwable error) {
        if(listener != null)
            listener.setEnabled(false);
        // The listener is disabled before the base handler runs.
        return super.onFailureResponse(code, headers, content, error);
    }
}
