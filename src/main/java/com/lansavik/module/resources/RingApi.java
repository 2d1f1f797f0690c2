/*
 * Issues the ringtone list and download requests and converts list entries into FileEntry models.
 * Each request method returns null and passes along a handler that builds the result.
 * RingListResponseHandler calls back into toRingModels for each page, and
 * RingDownloadResponseHandler is given the requested id.
 */
package com.lansavik.module.resources;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.RequestParams;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpHelper;
import com.lansavik.modules.api.ResourceApi;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.file.model.FileInfoJson;

public class RingApi implements ResourceApi {

	public RingApi() {
	}

	@Override
	public PageResult<FileEntry> getResourcePage(String order, int isCharge, int pageNo,
			RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("order", order);
		params.b("ischarge", Integer.toString(isCharge));
		// Ring pages use 12 entries, with ischarge and pageno taken from the caller.
		params.b("pagesize", String.valueOf(12));
		params.b("pageno", String.valueOf(pageNo));
		HttpHelper.get("http://api.example/ring/list", params,
				new RingListResponseHandler(this, 48, asyncHandler));
		return null;
	}

	@Override
	public FileEntry getResource(String token, long id, RequestLine asyncHandler) {
		// TextUtils.isEmpty is true for null or "", so the token header is set only for a
		// non-empty token, and the download request is sent either way.
		if (!TextUtils.isEmpty(token)) {
			HttpHelper.getClient().addHeader("token", token);
		}

		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("id", String.valueOf(id));
		HttpHelper.get("http://api.example/ring/down", params,
				new RingDownloadResponseHandler(this, 49, asyncHandler, id));
		return null;
	}

	public List<FileEntry> toRingModels(List<FileInfoJson> items) {
		List<FileEntry> result = null;
		// Null or empty input yields null rather than an empty list. Otherwise, for example, three
		// FileInfoJson entries give three FileEntry models, filled by fillFrom and kept in the
		// same order.
		if (items != null && !items.isEmpty()) {
			result = new ArrayList<FileEntry>();
			for (FileInfoJson info : items) {
				FileEntry model = new FileEntry();
				model.fillFrom(info);
	    		result.add(model);
			}
		}
		return result;
	}
	
}
