/*
 * Reduces a successful ThemeItem list reply to its size and sets that count as an Integer on the
 * result. ThemeServiceImpl sends the favourites request through this handler when the caller needs
 * only the number of entries.
 */
package com.lansavik.module.resources;

import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.LineResult;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.theme.model.ThemeItem;

import java.util.List;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class ThemeCountHandler extends LineResponseHandler {

    final ThemeServiceImpl owner;

    ThemeCountHandler(ThemeServiceImpl owner, int invocationType, LineCallback callback) {
        super(invocationType, callback);
        this.owner = owner;
    }

    @Override
    public LineResult parseResponse(int statusCode, Header[] headers, String responseString, LineResult result) {
        ApiResponse response = GsonQuick.toObject(responseString, ApiResponse.class);
        if (ApiHelper.isSuccess(response)) {
            List<ThemeItem> list = GsonQuick.toList(response.getData(), ThemeItem.class);
            // A null list counts as 0. A successful reply therefore always carries a number: for
            // example, three items give 3 and no parsable list gives 0.
            Integer count = list != null ? list.size() : 0;
            result.setData(count);
        }
        return result;
    }

}
