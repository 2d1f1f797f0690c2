/*
 * Turns the ring download reply into a FileEntry holding the download URL and the id it was
 * requested for. subId is the id that RingApi.getResource sent, and both onSuccess and onFailure
 * report it.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.file.model.FileEntry;

import z.hol.gq.GsonQuick;

class RingDownloadResponseHandler extends BaseResponseHandler {

	final RingApi owner;
	final long subId;

	RingDownloadResponseHandler(RingApi owner, int responseCode,
			RequestLine responseCallback, long subId) {
		super(responseCode, responseCallback);
		this.owner = owner;
		this.subId = subId;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {
		ApiResponse data = GsonQuick.toObject(responseBody, ApiResponse.class);
		// A body that doesn't parse returns the response untouched, without status or data.
		if (data == null) {
			return response;
		}
		response.setStatus(data.getStatus());
		if (ApiHelper.isSuccess(data)) {
			// The data element is read as a plain string URL.
			String downloadUrl = data.getData().getAsString();

			FileEntry fileEntry = new FileEntry();
			fileEntry.setSubId(subId);
			fileEntry.setUrl(downloadUrl);
			response.setData(fileEntry);
		}
		return response;
	}

	@Override
	public HttpResponse2 onFailure(int statusCode,
			Header[] headers, String responseBody, Throwable error) {
		// Failure builds a fresh response whose data is the id as a Long, so the callback can tell
		// which ring failed even without a body.
		HttpResponse2 response = new HttpResponse2();
		response.setData(Long.valueOf(subId));
		return response;
	}
	
	

}
