/*
 * Turns a ring list reply into a page of FileEntry. When the ApiResponse is accepted, its data
 * element is read as FileInfoJson entries, converted by the owning RingApi's toRingModels, and
 * wrapped by ApiHelper.toPageResult.
 */
package com.lansavik.module.resources;

import java.util.List;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.file.model.FileInfoJson;

import z.hol.gq.GsonQuick;

class RingListResponseHandler extends BaseResponseHandler {

	final RingApi owner;

	RingListResponseHandler(RingApi owner, int responseCode,
			RequestLine responseCallback) {
		super(responseCode, responseCallback);
		this.owner = owner;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {
		ApiResponse data = GsonQuick.toObject(responseBody, ApiResponse.class);
		if (ApiHelper.isSuccess(data)) {
			List<FileInfoJson> data_items = GsonQuick.toList(data.getData(),
					FileInfoJson.class);
			// An empty entry list reaches toPageResult as null, because toRingModels returns null
			// rather than an empty list.
			PageResult<FileEntry> items = ApiHelper.toPageResult(data,
					owner.toRingModels(data_items));
			response.setData(items);
		}
		return response;
	}
}
