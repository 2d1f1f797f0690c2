/*
 * Parses the update check reply into an UpdateResult, using the context of the owning
 * UpdateApiImpl.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;
import org.json.JSONException;

import com.lansavik.general.base.http.line.BaseResponseHandler;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.update.UpdateResult;

class UpdateResponseHandler extends BaseResponseHandler {

	final UpdateApiImpl owner;

	UpdateResponseHandler(UpdateApiImpl owner, int responseCode,
			RequestLine responseCallback) {
		super(responseCode, responseCallback);
		this.owner = owner;
	}

	@Override
	public HttpResponse2 onSuccess(int statusCode,
			Header[] headers, String responseBody, HttpResponse2 response) {

		try {
			response.setData(UpdateResult.parseUpdateResult(owner.context, responseBody));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return response;
	}

}
