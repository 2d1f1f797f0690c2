/*
 * Passes the raw response body through unchanged as the response data, with no parsing and no
 * status check; the owning UserCenterApi is stored at construction.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;

class PlainResponseHandler extends LineResponseHandler {
  final UserCenterApi owner;

  PlainResponseHandler(UserCenterApi owner, int taskId, RequestListener task) {
    super(taskId, task);
    this.owner = owner;
  }

  @Override
  public HttpResponse2 handleSuccess(int statusCode, Header[] headers, String responseString, HttpResponse2 response) {
    // Failures are left to the base class, since only handleSuccess is overridden.
    response.setData(responseString);
    return response;
  }

}
