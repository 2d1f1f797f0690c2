/*
 * Handles a response without parsing it: success returns the response as received, with no result
 * set here, and failure goes straight to the base LineResponseHandler handling.
 */
package com.lansavik.module.resources;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;

import org.apache.http.Header;

class EmptyResponseHandler extends LineResponseHandler {

    final UserCenterApi helper;

    EmptyResponseHandler(UserCenterApi apiHelper, int what, LineCallback callback) {
        super(what, callback);
        helper = apiHelper;
    }

    @Override
    public HttpResponse2 onSuccessResponse(int code, Header[] h, String content,
                              HttpResponse2 response) {
        // The content is ignored, so any body, including a malformed one, passes through.
        return response;
    }

    @Override
    public HttpResponse2 onFailureResponse(int code, Header[] headers, String content, Throwable error) {
        return super.onFailureResponse(code, headers, content, error);
    }
}
