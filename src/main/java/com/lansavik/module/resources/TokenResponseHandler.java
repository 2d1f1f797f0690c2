/*
 * Turns the response body and headers into a TaskProgress result and, on success, forwards the
 * Token header value to the user center. Failures are logged and handed to the base handler.
 */
package com.lansavik.module.resources;

import android.util.Log;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.coin.model.TaskProgress;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class TokenResponseHandler extends LineResponseHandler {

    final UserCenterApi helper;

    TokenResponseHandler(UserCenterApi apiHelper, int what, LineCallback callback) {
        super(what, callback);
        helper = apiHelper;
    }

    @Override
    public HttpResponse2 onSuccessResponse(int code, Header[] h, String content,
                              HttpResponse2 response) {
        ApiResponse apiResponse = GsonQuick.toObject(content, ApiResponse.class);

        TaskProgress result = new TaskProgress();
        // When the body parses, status and message fill coins and date first; the header below can
        // overwrite date.
        if (apiResponse != null) {
            result.setCoins(apiResponse.getStatus());
            result.setDate(apiResponse.getMessage());
        }
        if (ApiHelper.isSuccess(apiResponse)){
            for(Header header : h){
                // The name match is exact and case-sensitive, and only the first Token header is
                // used; without one, date keeps the message.
                if(header.getName().equals("Token")){
                    result.setDate(header.getValue());
                    if(helper.userCenter != null){
                        helper.userCenter.addCoinsWithTag(helper.context,0,header.getValue());
                    }
                    break;
                }
            }
        }else if(apiResponse != null){
            // Failure codes go to count: the API status when the body parsed, or -1 when it could
            // not be parsed.
            result.setCount(apiResponse.getStatus());
        }else {
            result.setCount(-1);
        }
        response.setResult(result);
        return response;
    }

    @Override
    public HttpResponse2 onFailureResponse(int code, Header[] headers, String content, Throwable error) {
        // String.valueOf logs the text null when the error has no message.
        Log.e("ApiUserCenterHelper", String.valueOf(error.getMessage()));
        return super.onFailureResponse(code, headers, content, error);
    }
}
