/*
 * Parses the theme class-list reply into a list of GoodsCategory and sets it as the result's data.
 * It does this only when the body yields an ApiResponse marked success. Otherwise the result is
 * returned as it was passed in.
 */
package com.lansavik.module.resources;

import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.LineResult;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.goods.GoodsCategory;

import java.util.List;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class ThemeClassListHandler extends LineResponseHandler {
    final ThemeServiceImpl owner;

    ThemeClassListHandler(ThemeServiceImpl owner, int invocationType, LineCallback callback) {
        super(invocationType, callback);
        this.owner = owner;
    }

    @Override
    public LineResult parseResponse(int statusCode, Header[] headers, String responseString, LineResult result) {
        ApiResponse response = GsonQuick.toObject(responseString, ApiResponse.class);
        if (response != null && response.isSuccess()) {
            List<GoodsCategory> list = GsonQuick.toList(response.getData(), GoodsCategory.class);
            // The list is set as returned by GsonQuick.toList. No further check is made on it.
            result.setData(list);
        }
        return result;
    }

}
