/*
 * Reads a string value from a successful ApiResponse envelope. The value is passed to the user
 * center with tag 2 when one exists, and is then set as the response data.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class StringCallbackHandler extends LineResponseHandler {
  final UserCenterApi owner;

  StringCallbackHandler(UserCenterApi owner, int taskId, RequestListener task) {
    super(taskId, task);
    this.owner = owner;
  }

  @Override
  public HttpResponse2 handleSuccess(
          int statusCode, Header[] headers, String responseString, HttpResponse2 response) {
    ApiResponse r = GsonQuick.toObject(responseString, ApiResponse.class);
    if (ApiHelper.isSuccess(r)) {
      // The user center is told before the data is set; a failed or unparsable envelope skips both
      // steps.
      String value = r.getData().getAsString();
      if (owner.userCenter != null)
        owner.userCenter.addCoinsWithTag(owner.context, 2, value);
      response.setData(value);
    }
    return response;
  }
}
