/*
 * Sends the update check with the product code, version code, device id and channel id. The reply
 * goes to UpdateResponseHandler, which reads this object's context to parse the result.
 */
package com.lansavik.module.resources;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpHelper;
import com.lansavik.modules.api.UpdateApi;
import com.lansavik.modules.api.update.UpdateConfig;
import com.lansavik.modules.api.update.UpdateResult;
import com.lansavik.shua.strmix.Decoder;
import com.lansavik.shua.util.device.DeviceIds;

public class UpdateApiImpl implements UpdateApi {

	Context context;
	
	UpdateApiImpl(Context context) {
		if (!UpdateConfig.isEnabled()) {
			Decoder.decodeClass(UpdateConfig.class);
		}
		this.context = context;
	}

	@Override
	public UpdateResult checkUpdate(String productCode, int productVersionCode,
			int channelId, RequestLine asyncHandler) {
		// Unlike the other request builders in this package, this one starts from a new
		// RequestParams rather than ThemeServiceImpl.newRequestParams, and it calls a instead of
		// b.
		RequestParams params = new RequestParams();
		params.a("productCode", productCode);
		params.a("versionCode", String.valueOf(productVersionCode));
		String phoneDeviceId = DeviceIds.getDeviceId(context);
		params.a("pcid", phoneDeviceId);
		params.a("CID", String.valueOf(channelId));
		HttpHelper.get("http://update.example/api/checkupdate", params, new UpdateResponseHandler(this, 69, asyncHandler));
		// Null is returned here; the UpdateResult is built in UpdateResponseHandler.
		return null;
	}
}
