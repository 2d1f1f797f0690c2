/*
 * Reports one user action to the reporting endpoint and, when the server grants coins, shows a
 * toast about it. report only sends when the stored user has a non-empty ssoLogin, which goes out
 * as the token header. ReportResponseHandler parses the reply under request id 67 and rewrites its
 * content as message plus coins, which onSuccess splits at the first plus sign.
 */
package com.lansavik.module.usercenter.util;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.w;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.general.base.http.line.HttpHandler;
import com.lansavik.general.base.http.line.HttpManager;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.module.usercenter.service.UserCenterService;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.wp8.ProductConfig;

import org.apache.http.Header;

/** 用户行为上报 */
public class ReportClient extends LineResponseHandler {

	Context context;
    private HttpHandler handler;
	
	public ReportClient(Context context) {
		// Only the application context is held, so the reply callback does not keep a caller's
		// activity referenced.
		this.context = context.getApplicationContext();
        this.handler = new HttpHandler(this);
	}
	@Override
	public void onSuccess(int requestId, int statusCode, Header[] headers,
			HttpResponse2 response) {
		switch (requestId) {
		case 67:
			if (ApiHelper.isPresent(response) && response.getContent() != null) {
				String content = response.getContent().toString();
                if (!TextUtils.isEmpty(content)) {
                    // Example: content "Shared+5 coins" gives s1 "Shared" and s2 "+5 coins", with
                    // the plus sign staying at the start of s2.
                    String s1 = content.substring(0, content.indexOf("+"));
                    String s2 = content.substring(content.indexOf("+"));
                    CenterToast.show(context, s1, s2);
                }
            }
			break;
		default:
			break;
		}
	}
	/**
	 * Failed reports are ignored and no toast is shown.
	 */
	@Override
	public void onFailure(int requestId, int statusCode, Header[] headers,
			HttpResponse2 response, Throwable throwable) {
    }
	public void report(String eventCode,int resType,String resId,final String message){
		String token = getToken();
		if(!TextUtils.isEmpty(token)){
            // The token is set on the shared HttpManager instance before the request; with no
            // token nothing is sent.
            HttpManager.getInstance().putHeader("token", token);
			w body=new w();
			body.b("sourcecode", ProductConfig.productId);
			body.b("eventCode", eventCode);
			body.b("resType", resType + "");
			body.b("resId", resId);
			HttpManager.get("https://izm2.lansavik.com/userinfo/reportingonetask", body, new ReportResponseHandler(this,67,this,message));
		}
	}
	private String getToken() {
		UserCenterService service = new UserCenterService();
		UserInfo user = service.getUserInfo(context);
		if(user != null && !TextUtils.isEmpty(user.ssoLogin)){
			return user.ssoLogin;
		}
		return null;
	}
}
