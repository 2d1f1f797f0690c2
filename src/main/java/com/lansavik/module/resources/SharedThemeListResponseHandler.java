/*
 * Parses a page of themes: the body is read as an ApiResponse, and only when ApiHelper counts it a
 * success is its data turned into ThemeItem objects and wrapped as a page result.
 */
package com.lansavik.module.resources;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.theme.model.ThemeItem;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class SharedThemeListResponseHandler extends LineResponseHandler {

    final UserCenterApi helper;

    SharedThemeListResponseHandler(UserCenterApi apiHelper, int what, LineCallback callback) {
        super(what, callback);
        helper = apiHelper;
    }

    @Override
    public HttpResponse2 onSuccessResponse(int code, Header[] h, String content,
                              HttpResponse2 response) {

        ApiResponse apiResponse = GsonQuick.toObject(content, ApiResponse.class);
        if(ApiHelper.isSuccess(apiResponse)){
            response.setResult(ApiHelper.toPageResult(apiResponse,GsonQuick.toList(apiResponse.getData(),ThemeItem.class)));
        }
        // On a failed or unparsable body, the response is returned without a result set by this
        // handler.
        return response;
    }

}
