/*
 * Converts a paged list of HotKey entries into a page of their names. The body is parsed as an
 * ApiResponse and its data element is read as HotKey objects, which ApiHelper.toPageResult pages.
 * A new PageResult<String> then copies totalCount and pageNumber from that page, and its items
 * become the names in the same order.
 */
package com.lansavik.module.resources;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.discover.model.HotKey;

import z.hol.gq.GsonQuick;

class ItemListResponseHandler extends BaseResponseHandler {

	final AppApi owner;

	ItemListResponseHandler(AppApi owner, int responseCode,
			RequestLine responseCallback) {
		super(responseCode, responseCallback);
		this.owner = owner;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {

		ApiResponse apiResponse = GsonQuick.toObject(responseBody, ApiResponse.class);
		// Only a null parse is screened out here; ApiHelper.isSuccess isn't consulted before
		// reading the data.
		if (apiResponse != null) {
			List<HotKey> hotwords = GsonQuick.toList(apiResponse.getData(), HotKey.class);
			PageResult<HotKey> hotPage = ApiHelper.toPageResult(apiResponse, hotwords);

			PageResult<String> resultPage = new PageResult<String>();
			resultPage.totalCount = hotPage.totalCount;
			resultPage.pageNumber = hotPage.pageNumber;
			List<String> stringList = new ArrayList<String>(hotwords.size());
			// For example, HotKey entries named "a" and "b" give items ["a", "b"].
			for(HotKey hotKey:hotwords){
				stringList.add(hotKey.getName());
			}
			resultPage.items = stringList;
			response.setData(resultPage);
		}
		return response;
	}

}
