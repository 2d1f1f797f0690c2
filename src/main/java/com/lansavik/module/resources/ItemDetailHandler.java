/*
 * Turns an ApiResponse envelope into a page of RecommendedApp. The envelope is parsed first, its
 * data field is parsed again as a list, and both go to ApiHelper.toPageResult.
 */
package com.lansavik.module.resources;

import java.util.List;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.RequestCallback;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.discover.model.RecommendedApp;

import z.hol.gq.GsonQuick;

/**
 * 解析分页的应用列表
 * <p>
 * 返回到列表数据
 * 
 */
class ItemDetailHandler extends ResponseHandler {

	final AppApi owner;

	ItemDetailHandler(AppApi o, int tag, RequestCallback callback) {
		super(tag, callback);
		owner = o;
	}

	@Override
	public HttpResponse2 parseResponse(int statusCode,
			Header[] headers, String context,
			HttpResponse2 response) {

		ApiResponse aResp = GsonQuick.toObject(context, ApiResponse.class);

		// A null envelope leaves the response untouched, so the caller gets it back with no data.
		if (null != aResp) {
			List<RecommendedApp> list = GsonQuick.toList(aResp.getData(),
					RecommendedApp.class);
			response.setData(ApiHelper.toPageResult(aResp, list));
		}
		return response;
	}
}
