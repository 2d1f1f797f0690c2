/*
 * Turns a paged RecommendedApp reply into a PageResult, which ApiHelper builds from the response
 * and its parsed list. Unlike the success-checked handlers, any body that yields an ApiResponse is
 * converted, even one not marked success.
 */
package com.lansavik.module.resources;

import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.LineResult;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.discover.model.RecommendedApp;

import java.util.List;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class ThemeListHandler extends LineResponseHandler {
    final AppApi owner;

    ThemeListHandler(AppApi owner, int invocationType, LineCallback callback) {
        super(invocationType, callback);
        this.owner = owner;
    }

    @Override
    public LineResult parseResponse(int statusCode, Header[] headers, String responseString, LineResult result) {
        ApiResponse response = GsonQuick.toObject(responseString, ApiResponse.class);
        if (response != null) {
        	List<RecommendedApp> enties = GsonQuick.toList(response.getData(), RecommendedApp.class);
        	// toPageResult receives the whole response along with the list, not just the items.
        	// The PageResult replaces any data on the result.
        	PageResult<RecommendedApp> pageResult = ApiHelper.toPageResult(response, enties);
        	result.setData(pageResult);
        }
        return result;
    }

}
