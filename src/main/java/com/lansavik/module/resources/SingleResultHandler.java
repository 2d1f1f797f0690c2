/*
 * Reads share statistics from a reply. When ApiHelper.isSuccess accepts the parsed ApiResponse
 * envelope, its data is parsed as one ShareThemeStats and set as the response data.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.coin.model.ShareThemeStats;

import z.hol.gq.GsonQuick;

class SingleResultHandler extends LineResponseHandler {
  final UserCenterApi owner;

  SingleResultHandler(UserCenterApi owner, int taskId, RequestListener task) {
    super(taskId, task);
    this.owner = owner;
  }

  @Override
  public HttpResponse2 handleSuccess(int statusCode, Header[] headers, String responseString, HttpResponse2 response) {
    ApiResponse r = GsonQuick.toObject(responseString, ApiResponse.class);
    // The if has no braces, so only the setData call depends on it; the response is returned
    // whether or not the envelope succeeded.
    if (ApiHelper.isSuccess(r))
      response.setData(GsonQuick.toObject(r.getData(), ShareThemeStats.class));
    return response;
  }
}
