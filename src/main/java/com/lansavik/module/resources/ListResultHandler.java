/*
 * Turns a successful ApiResponse envelope into a page of TaskInfo. The data is read as a list and
 * wrapped by ApiHelper.toPageResult, which also receives the envelope itself.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.coin.model.TaskInfo;

import z.hol.gq.GsonQuick;

class ListResultHandler extends LineResponseHandler {
  final UserCenterApi owner;

  ListResultHandler(UserCenterApi owner, int taskId, RequestListener task) {
    super(taskId, task);
    this.owner = owner;
  }

  @Override
  public HttpResponse2 handleSuccess(
          int statusCode, Header[] headers, String responseString, HttpResponse2 response) {
    ApiResponse r = GsonQuick.toObject(responseString, ApiResponse.class);
    // A null or failed envelope leaves the data unset, and the response is still returned.
    if (ApiHelper.isSuccess(r)) {
      response.setData(ApiHelper.toPageResult(r,
        GsonQuick.toList(r.getData(), TaskInfo.class)));
    }
    return response;
  }

  /**
   * Only delegates to the base class, so failures are handled exactly as in LineResponseHandler.
   */
  @Override
  public HttpResponse2 handleFailure(
          int statusCode, Header[] headers, String responseString, Throwable throwable) {
    return super.handleFailure(statusCode, headers, responseString, throwable);
  }
}
