/*
 * Builds the user center's account, share and coin requests and hands each reply to its own
 * response handler. Every method returns null or nothing, so the result comes only through the
 * handler. Most requests that need the token set it as a header on the client from
 * HttpHelper.getClient(), while ssologin and the account-host proxy calls send it as the stp
 * parameter. Login, sign-up and verify-code requests report to StatsReporter just before they are
 * sent.
 */
package com.lansavik.module.resources;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.base.http.line.HttpHelper;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.api.AppApi;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.Switchable;
import com.lansavik.modules.coin.model.BalanceInfo;
import com.lansavik.modules.coin.model.ShareInfo;
import com.lansavik.modules.coin.model.ShareThemeStats;
import com.lansavik.modules.coin.model.TaskProgress;
import com.lansavik.modules.coin.model.UserInfo;

public class UserCenterApi implements AppApi {

	Context context;
	/**
	 * Filled by ModuleOperator.injectFields in the constructor, using the module named usercenter;
	 * Java leaves it null until that call.
	 */
	@Inject(moduleName = "usercenter")
	CoinManager userCenter;

	UserCenterApi(Context context) {
		this.context = context;
		ModuleOperator.injectFields(this);
	}

	@Override
	public TaskProgress getAppDetail(String stoken, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("stp", stoken);
		// The login attempt is reported before the post is made, so it is counted even when the
		// request then fails.
		StatsReporter.getInstance().signSsologinAsk();
		HttpHelper.post(
				"http://api.example/account/ssologin",
				params,
				new TokenResponseHandler(this, 1,
						asyncHandler));
		return null;
	}

	@Override
	public ShareThemeStats getAppMeta(String token, RequestLine asyncHandler) {
		// Here the token header is set for any token value, whereas RingApi and WallpaperApi skip
		// empty tokens.
		HttpHelper.getClient().addHeader("token", token);
		HttpHelper.get("http://api.example/userinfo/usersharesummary", null,
				new SingleResultHandler(this, 18, asyncHandler));
		return null;
	}

	@Override
	public BalanceInfo getAppStatus(String token, RequestLine asyncHandler) {
		HttpHelper.getClient().addHeader("token", token);
		HttpHelper.get("http://api.example/userinfo/goldcoins", null,
				new CountResultHandler(this, 19, asyncHandler));
		return null;
	}

	@Override
	public UserInfo getAppVersion(String username, String password, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("Username", username);
		params.b("Password", password);
		StatsReporter.getInstance().signAsk();
		HttpHelper.post("http://account.example/proxy", params, new ResultCallbackHandler(this, 27, asyncHandler));
		return null;
	}

	@Override
	public UserInfo getAppByRequest(ShareInfo info, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();

		// Each registration value comes from a ShareInfo getter: title is the user name, text the
		// code, url the phone, image the verify code, icon the nickname and target the password.
		params.b("Username", info.getShareTitle());
		params.b("Code", info.getShareText());
		params.b("Phone", info.getShareUrl());
		params.b("VerifyCode", info.getShareImage());
		params.b("NickName", info.getShareIcon());
		params.b("Password", info.getShareTarget());
		StatsReporter.getInstance().registrationAsk();
		HttpHelper.post("http://account.example/Register", params, new ResultNotifyHandler(this, 26, asyncHandler));
		return null;
	}

	@Override
	public String getAppTag(String phone, String type, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("phone", phone);
		params.b("type", type);
		StatsReporter.getInstance().registrationCodeStart();
		HttpHelper.get("http://account.example/register/sendverifycode", params, new MessageCodeHandler(this, 25, asyncHandler));

		return null;
	}

	@Override
	public String getAppField(String token, int shareType, RequestLine asyncHandler) {
		HttpHelper.getClient().addHeader("token", token);
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("type", String.valueOf(shareType));
		HttpHelper.get("http://api.example/userinfo/createsharelink", params, new StringCallbackHandler(this, 20, asyncHandler));
		return null;

	}

	@Override
	public PageResult<ThemeItem> getAppList(String token, int type, int pageNum,
			RequestLine callback) {
		HttpHelper.getClient().addHeader("token", token);
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("status", String.valueOf(type));
		// Shared theme pages use 12 entries, and status carries the caller's type value.
		params.b("pagesize", "12");
		params.b("pageno", String.valueOf(pageNum));
		HttpHelper.get("http://api.example/userinfo/usersharetheme", params, new SharedThemeListResponseHandler(this, 61, callback));
		return null;
	}

	@Override
	public void subscribeApp(String stoken, String nickname,
			RequestLine asyncHandler, Switchable springer) {

		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("stp", stoken);
		params.b("nickname", nickname);

		// The Switchable goes to CallbackResponseHandler together with the callback, and this
		// method returns nothing.
		HttpHelper.post("http://account.example/proxy/changenickname", params, new CallbackResponseHandler(this, 31, asyncHandler, springer));
	}
	
	@Override
	public void cancelApp(String token, RequestLine asyncHandler) {
		HttpHelper.getClient().addHeader("token", token);
		RequestParams params = ThemeServiceImpl.newRequestParams();

		// No values are added to the params from newRequestParams before the task list request;
		// only the token header is set for it.
		HttpHelper.get("http://api.example/userinfo/usertasklist", params, new ListResultHandler(this, 66, asyncHandler));
	}

	@Override
	public String getAppName(String phone, String phoneCode, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		// The phone number is sent under ot and the verification code under password.
		params.b("ot", phone);
		params.b("password", phoneCode);

		HttpHelper.post("http://account.example/proxy/recoverpwd", params, new RawStringHandler(this, 62, asyncHandler));
		return null;
	}

	@Override
	public String getAppUrl(String random, String productCode,
			String channelId, String versionCode, String handName,
			RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();

		// initclient and sendsms share these first five values, and sendsms adds phone, stp and
		// ot.
		params.b("rnd", random);
		params.b("productcode", productCode);
		params.b("channelid", channelId);
		params.b("versioncode", versionCode);
		params.b("sendtype", handName);
		HttpHelper.post("http://account.example/proxy/initclient", params, new TextBodyHandler(this, 63, asyncHandler));
		return null;
	}

	@Override
	public String getAppSignature(String random, String productCode,
			String channelId, String versionCode, String handName,
			String holdName, String token, String phone, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();

		params.b("rnd", random);
		params.b("productcode", productCode);
		params.b("channelid", channelId);
		params.b("versioncode", versionCode);
		params.b("sendtype", handName);

		// holdName is sent as phone, while the phone argument is sent as ot and the token as stp.
		params.b("phone", holdName);
		params.b("stp", token);
		params.b("ot", phone);
		HttpHelper.post("http://account.example/proxy/sendsms", params, new StringResultHandler(this, 64, asyncHandler));
		return null;
	}

	@Override
	public String getAppIcon(String phone, String verifyCode,
			RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		params.b("phone", phone);
		params.b("verifycode", verifyCode);
		
		HttpHelper.post("http://account.example/proxy/validatecode", params, new PlainResponseHandler(this, 65, asyncHandler));
		return null;
	}

	@Override
	public void removeApp(String token, String phone, RequestLine asyncHandler) {
		RequestParams params = ThemeServiceImpl.newRequestParams();
		
		params.b("stp", token);
		// The second argument, named phone, is sent as the avatar value.
		params.b("avatar", phone);
		HttpHelper.post("http://account.example/proxy/changeavatar", params, new EmptyResponseHandler(this, 33, asyncHandler));

	}

	@Override
	public void clearApp(String token, RequestLine asyncHandler) {
		HttpHelper.getClient().addHeader("token", token);
		RequestParams params = ThemeServiceImpl.newRequestParams();

		// As in cancelApp, only the token header and the bare params go with the weekly coin list
		// request.
		HttpHelper.get("http://api.example/userinfo/goldcoinsweeklist", params, new SecondListResultHandler(this, 68, asyncHandler));
	}

}
