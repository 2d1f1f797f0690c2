/*
 * Parses the category list reply. The body becomes an ApiResponse envelope, and when that is
 * present and successful, its data becomes a list of GoodsCategory set as the response data.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.goods.GoodsCategory;

import z.hol.gq.GsonQuick;

class PictureClassHandler extends LineResponseHandler {
    final PictureApi owner;

    PictureClassHandler(PictureApi owner, int taskId, RequestListener task) {
        super(taskId, task);
        this.owner = owner;
    }

    @Override
    public HttpResponse2 handleSuccess(
            int statusCode, Header[] headers, String responseString, HttpResponse2 response) {
        ApiResponse r = GsonQuick.toObject(responseString, ApiResponse.class);
        // Checks the envelope directly rather than through ApiHelper.isSuccess. A null or failed
        // envelope returns the response without data.
        if (r != null && r.isSuccess()) {
            response.setData(GsonQuick.toList(r.getData(), GoodsCategory.class));
        }
        return response;
    }
}
