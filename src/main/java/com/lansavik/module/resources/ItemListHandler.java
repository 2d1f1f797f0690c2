/*
 * Turns a successful envelope's data into a list of ThemeComment, then passes the list with the
 * envelope to ApiHelper.toPageResult and stores the resulting page. Unsuccessful envelopes leave
 * the passed-in response as it was.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.theme.model.ThemeComment;

import z.hol.gq.GsonQuick;

class ItemListHandler extends ResponseHandler {
	final ThemeServiceImpl owner;

	ItemListHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		ApiResponse r = GsonQuick.toObject(entity, ApiResponse.class);
		if (ApiHelper.isSuccess(r)) {
			// The element type here is ThemeComment, so each entry of the data array is converted
			// into one comment.
			result.setResult(ApiHelper.toPageResult(r,
					GsonQuick.toList(r.getData(), ThemeComment.class)));
		}

		return result;
	}

}
