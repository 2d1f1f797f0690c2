/*
 * Parses the whole body as UserInfo, with no envelope, and forwards it to the user center and to
 * the response.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;
import com.lansavik.modules.coin.model.UserInfo;

import z.hol.gq.GsonQuick;

class ResultNotifyHandler extends LineResponseHandler {
  final UserCenterApi owner;

  ResultNotifyHandler(UserCenterApi owner, int taskId, RequestListener task) {
    super(taskId, task);
    this.owner = owner;
  }

  @Override
  public HttpResponse2 handleSuccess(
          int statusCode, Header[] headers, String responseString, HttpResponse2 response) {
    UserInfo u = GsonQuick.toObject(responseString, UserInfo.class);
    // Any parsed UserInfo, whatever its flag, updates the user center when one exists and becomes
    // the data. A body that does not parse leaves both untouched.
    if (u != null) {
      if (owner.userCenter != null)
        owner.userCenter.updateUserInfo(owner.context, u);
      response.setData(u);
    }
    return response;
  }
}
