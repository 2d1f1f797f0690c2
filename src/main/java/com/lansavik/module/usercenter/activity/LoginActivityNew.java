/*
 * Runs the user-center login screen, which offers a phone-number and password form and a grid of
 * third-party providers; both paths end in a server login request whose reply comes back through
 * onHttpSuccess. A grid tap leads to onLoginTypeSelected, which picks a provider start method by
 * pendingLoginType. Each start method records loginType and loginTypeIndex, and onActivityResult
 * later routes the provider's activity result by that loginType. Provider outcomes reach
 * addListener, which binds the user through ThirdPartyUtils on SSO_COMPLETE; removeListener parses
 * a bound user and notifyLoginSuccess sends the login. showLoading opens a shared progress dialog
 * before requests and isActive dismisses it.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.usercenter.UserCenterResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.usercenter.listener.LoginListener;
import com.lansavik.module.usercenter.models.LoginType;
import com.lansavik.module.usercenter.login.LoginResult;
import com.lansavik.module.usercenter.thirdparty.ThirdPartyUtils;
import com.lansavik.module.usercenter.util.UserPrefs;
import com.lansavik.module.usercenter.wxapi.WxApiHelper;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.coin.model.TaskProgress;
import com.lansavik.modules.coin.model.UserInfo;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

public class LoginActivityNew extends AbsUserCenterActivity implements LoginListener {

    /**
     * Taken from the launching intent's "login_access" extra and stays -1 without one; after a
     * successful login dispatchLoginAccess opens a follow-up screen only for values 1 to 6.
     */
    private int loginAccess = -1;

    ArrayList<LoginTypeItem> loginTypes = new ArrayList<LoginTypeItem>(); // 第三方登录方式
    /**
     * While this is Unknown, onActivityResult does not treat a result as a provider result; only
     * request code 100 is handled then.
     */
    LoginType loginType = LoginType.Unknown; // 当前正在登录类型
    /**
     * Set by each start method as 0 QQ, 1 Sina, 2 Wechat, 3 Facebook, 4 Twitter, 5 GooglePlus, and
     * copied into the bound user's login type in removeListener.
     */
    private int loginTypeIndex; // 当前正在登录的类型序号
    /**
     * Read by onLoginTypeSelected, where 0 to 5 pick a provider and any other value shows the
     * unsupported toast; notifyLoginSuccess also passes it to the coin manager.
     */
    int pendingLoginType = -1; // 选中的第三方登录方式

    private UiLifecycleHelper facebookHelper;
    private com.twitter.sdk.android.core.identity.n twitterIdentity;
    GoogleApiClient googleApiClient;
    String googleAccountName;
    ConnectionResult googleConnectionResult;
    boolean googleConnecting;
    int googleConnectAttempts;
    private GoogleConnectionCallbacks googleCallbacks;

    private EditText usernameEtxt;
    private EditText passwordEtxt;

    private WxApiHelper wechatHelper;
    private com.sina.weibo.sdk.a.a.a_2 sinaAuth;
    private com.tencent.tauth.c_2 tencentAuth;
    /**
     * One callback instance serves both the lifecycle helper and explicit open requests, so every
     * Facebook session change reaches the same handler.
     */
    private Session.StatusCallback facebookCallback = new FacebookSessionCallback(this);

    private WpProgressDialog loadingDialog;

    @Override
    protected void initViews() {
        super.initViews();
        setContentView(UserCenterLayouts.layout_login);

        // loginTypes must be filled before the grid adapter below receives that list.
        loadLoginTypes();
        usernameEtxt = (EditText) findView(ResourceIds.login_edit_username);
        passwordEtxt = (EditText) findView(ResourceIds.login_edit_password);

        // 判断有无用户信息
        String name = (String) UserPrefs.getPref(this, "userName", "");
        String password = (String) UserPrefs.getPref(this, "userPassword", "");

        // Pre-fills the form with the values attemptLogin saved on its last accepted attempt; on
        // first use both prefs default to empty.
        usernameEtxt.setText(name);
        passwordEtxt.setText(password);

        findView(ResourceIds.login_btn_start).setOnClickListener(new LoginButtonListener(this));
        findView(ResourceIds.login_btn_start).setOnKeyListener(new EnterKeyListener(this));

        // 第三方登录
        GridView otherGridView = (GridView) findView(ResourceIds.grid_login_other);
        otherGridView.setAdapter(new LoginTypeAdapter(this, this, loginTypes,
                UserCenterLayouts.item_login_type));
        otherGridView.setOnItemClickListener(new LoginTypeItemClickListener(this));

        findView(ResourceIds.login_btn_register).setOnClickListener(new OpenRegisterListener(this));
        findView(ResourceIds.login_btn_forget_password).setOnClickListener(
                new AuthClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.usercenter_module_name);
        StatsReporter.getInstance().signEntry();

        if (getIntent() != null) {
            // A missing extra gives -1, which dispatchLoginAccess ignores.
            loginAccess = getIntent().getIntExtra("login_access", -1);
        }
        // Provider setup happens once per creation. initGoogleClient only prepares callbacks,
        // because the Google client itself is built after an account has been picked.
        initWechat();
        initFacebookSession(savedInstanceState);
        initTwitter();
        initGoogleClient();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (loginType != LoginType.Unknown) {
            switch (loginType) {
                case QQ: {
                    if (tencentAuth != null) {
                        tencentAuth.a(requestCode, resultCode, data);
                    }
                }
                    break;
                case Sina: {
                    if (sinaAuth != null) {
                        sinaAuth.a(requestCode, resultCode, data);
                    }
                }
                    break;
                case Facebook: {
                    if (facebookHelper != null) {
                        facebookHelper.onActivityResult(requestCode, resultCode, data);
                    }
                }
                    break;
                case Twitter: {
                    twitterIdentity.a(requestCode, resultCode, data);
                }
                    break;
                case GooglePlus: {
                    // For request code 0, connect is retried unless the client is already
                    // connecting or more than one attempt has been counted; in that case the
                    // counter is reset to 0 instead.
                    if (requestCode == 0) {
                        googleConnecting = false;
                        if (googleConnectAttempts > 1 || googleApiClient.isConnecting()) {
                            googleConnectAttempts = 0;

                        } else {
                            googleApiClient.connect();
                        }
                    } else if (requestCode == 1000 && resultCode == -1) {
                        googleAccountName = data.getStringExtra("authAccount");
                        // The client is built here on first use, with the Plus API and scope and
                        // the callbacks from initGoogleClient, so later picks reuse it.
                        if (googleApiClient == null) {
                            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                            googleApiClient = builder
                                    .addConnectionCallbacks(googleCallbacks)
                                    .addOnConnectionFailedListener(googleCallbacks)
                                    .addApi(Plus.c)
                                    .addScope(Plus.d)
                                    .build();
                        }
                        if (googleConnectAttempts > 1 || googleApiClient.isConnected()) {
                            googleConnectAttempts = 0;
                        } else {
                            googleApiClient.connect();
                        }
                    }
                }
                    break;
            }
        } else if (requestCode == 100 && coinManager != null) {
            coinManager.addCoinsWithTag(this, 3, 20);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initWechat.
        wechatHelper.unregisterLoginListener(this);
        if (facebookHelper != null) {
            facebookHelper.onDestroy();
        }
        // The Google client exists only once an account has been picked, which is why it is
        // null-checked.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Validates the form, then saves the values and sends the phone login. It stops at once when
     * checkNetwork fails, passing it the network error text.
     */
    final void attemptLogin() {
        if (!checkNetwork(getString(Strings.global_net_error))) {
            return;
        }

        // Store values at the time of the login attempt.
        String username, password = "";

        // peekDecorView returns null when the window has no decor yet, so the keyboard is hidden
        // only when a window token is available.
        View v = getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        boolean cancel = false;
        String message = "";

        // Check for a valid password.
        password = passwordEtxt.getText().toString().trim();
        // The checks run in order and each failure overwrites message, so the last failing check
        // decides the toast. For example, an empty password together with an empty username shows
        // only the empty-phone message.
        if (password.length() > 20) {
            cancel = true;
            message = getString(Strings.usercenter_error_wrong_password);
        }
        if (password.length() == 0) {
            cancel = true;
            message = getString(Strings.usercenter_tip_empty_password);
        }
        // Check for a valid username.
        username = usernameEtxt.getText().toString().trim();
        if (username.length() == 0) {
            cancel = true;
            message = getString(Strings.usercenter_error_phone_empty);
        } else if (username.length() != 11) {
            cancel = true;
            message = getString(Strings.usercenter_tip_phone_input);
        }

        if (cancel) {
            showToast(message);
        } else {
            StatsReporter.getInstance().loginClick("m");
            // Without apiService nothing is saved, shown or sent, although the click has already
            // been counted.
            if (apiService != null) {
                // 保存用户登录信息
                UserPrefs.putPref(this, "userName", username);
                UserPrefs.putPref(this, "userPassword", password);
                showLoading(getString(Strings.usercenter_logining));
                apiService.getAppApi().login(username, password, getHttpCallback());
            }
        }
    }

    @Override
    public void onHttpSuccess(int requestId, int headerResId, Header[] responseHeader,
            HttpResponse2 response) {
        // Request id 1 carries a login reply and 27 a bind reply; replies with any other id are
        // ignored.
        switch (requestId) {
            case 1:
                handleLoginResponse(response);
                break;
            case 27:
                handleBindResponse(response);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpFailure(int requestId, int headerResId, Header[] responseHeader,
            HttpResponse2 response, Throwable e) {
        // Every failure first dismisses the loading dialog; login (1) and bind (27) failures are
        // then reported with the server path derived from headerResId.
        isActive();
        switch (requestId) {
            case 1:
                StatsReporter.getInstance().ssoLoginFail(ParamJoiner.serverPath(headerResId));
                break;
            case 27:
                StatsReporter.getInstance().signSsologinFail(ParamJoiner.serverPath(headerResId));
                break;
            case 66:
                isActive();
                break;
            case 68:
                isActive();
                break;
            default:
                break;
        }
    }

    /**
     * A reply counts as success only when its TaskProgress has coins equal to 1. Its date is then
     * stored as currentUser's SSO login value, the header and coin manager are refreshed, the
     * requested follow-up screen opens and the activity finishes.
     */
    private void handleLoginResponse(HttpResponse2 response) {
        isActive();
        if (ApiHelper.isPresent(response)) {
            TaskProgress progress = (TaskProgress) response.getData();
            if (progress != null && progress.getCoins() == 1) {
                // 登录成功
                StatsReporter.getInstance().signSuccess();
                Logger.getDebugLogger().debug("ssoLogin=" + progress.getDate());
                if (currentUser != null) {
                    currentUser.setSsoLogin(progress.getDate());
                }

                updateHeader(currentUser);
                if (coinManager != null) {
                    coinManager.updateUserInfo(this, currentUser);
                }

                dispatchLoginAccess(this.loginAccess);
                finish();
            } else {
                // On failure the count field is reported and appended to the dialog text. A count
                // of 12 switches the text to the locked-account message, which is followed by
                // "12".
                StatsReporter.getInstance().ssoLoginFail(
                        ParamJoiner.join("api", progress != null ? String.valueOf(progress
                                .getCount()) : null));
                currentUser.setStatus(0);
                String msg = getString(Strings.usercenter_login_retry);
                if (progress != null && progress.getCount() == 12) {
                    msg = getString(Strings.usercenter_account_locked);
                }
                new WpDialogBuilder(this)
                        .setTitle(Strings.global_dialog_title)
                        .setMessage(msg + (progress != null ? String.valueOf(progress.getCount()) : ""))
                        .setNegativeButton(Strings.global_close,
                                null)
                        .show();
            }
        }
    }

    /**
     * The bound user replaces currentUser and gets login type 20. Flag 0 shows the server message
     * in a dialog; any other flag keeps the loading dialog up and logs in with the user's message
     * field, and flag 1 also counts a registration.
     */
    private void handleBindResponse(HttpResponse2 response) {
        if (ApiHelper.isPresent(response)) {
            currentUser = (UserInfo) response.getData();
            if (currentUser != null) {
                currentUser.setLoginType(20);
                if (currentUser.flag == 0) {
                    isActive();
                    new WpDialogBuilder(this)
                            .setTitle(Strings.global_dialog_title)
                            .setMessage(currentUser.getMessage())
                            .setNegativeButton(Strings.global_close,
                                    null).show();
                } else {
                    showLoading(getString(Strings.usercenter_logining));
                    if (currentUser.flag == 1) {
                        // 账号注册成功并成功绑定
                        StatsReporter.getInstance().registerSuccess();
                    }
                    if (apiService != null) {
                        apiService.getAppApi().login(currentUser.getMessage(), getHttpCallback());
                    }
                }
            }
        }
    }

    /**
     * Does nothing when there is no user or when access is 0, -1 or above 6; each value from 1 to
     * 6 opens one screen for currentUser.
     */
    private void dispatchLoginAccess(int access) {
        if (currentUser != null && access != 0) {
            if (access == 1) {
                openCoinsCenter(this, currentUser);
            } else if (access == 2) {
                openRewards(this, currentUser);
            } else if (access == 3) {
                openTasks(this, currentUser);
            } else if (access == 4) {
                openTodayTask(this, currentUser);
            } else if (access == 5) {
                openConfigure(this, currentUser);
            } else if (access == 6) {
                openAccountSettings(this, currentUser);
            }
        }
    }

    /**
     * A single dialog instance is reused, so repeated calls only change its message; the user can
     * always cancel it.
     */
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new WpProgressDialog(this);
        }

        loadingDialog.setMessage(msg).showProgress().setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Dismisses the loading dialog if one has been created; the reply and failure handlers call
     * it.
     */
    public void isActive() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates one item per entry of the image array, so the grid shows as many providers as there
     * are images. Position i becomes the item's index, matching the 0 to 5 cases in
     * onLoginTypeSelected.
     */
    private void loadLoginTypes() {
        TypedArray imageArray = getResources().obtainTypedArray(
                UserCenterResources.login_type_images);
        TypedArray colorArray = getResources().obtainTypedArray(
                UserCenterResources.login_type_colors);
        int count = imageArray.length();
        for (int i = 0; i < count; i++) {
            LoginTypeItem item = new LoginTypeItem(this);
            // labelResId receives a color value from the color array, and 0 when that entry is
            // missing.
            item.labelResId = colorArray.getColor(i, 0);
            item.iconResId = imageArray.getResourceId(i, 0);
            item.index = i;
            loginTypes.add(item);
        }
        // Both typed arrays are recycled once they have been read, as TypedArray requires.
        imageArray.recycle();
        colorArray.recycle();
    }

    /**
     * Starts the provider chosen in pendingLoginType after the same network check that the form
     * login uses.
     */
    final void onLoginTypeSelected() {
        if (!checkNetwork(getString(Strings.global_net_error))) {
            return;
        }

        switch (pendingLoginType) {
            case 0:
                startQqLogin();
                break;
            case 1:
                startSinaLogin();
                break;
            case 2:
                startWechatLogin();
                break;
            case 3:
                startFacebookLogin();
                break;
            case 4:
                startTwitterLogin();
                break;
            case 5:
                startGooglePlusLogin();
                break;
            default:
                showToastResId(Strings.usercenter_login_unsupported);
                break;
        }
    }

    private void startQqLogin() {
        StatsReporter.getInstance().loginClick("q");
        // loginType is recorded before the provider is contacted, so onActivityResult can route
        // the provider's result back.
        loginType = LoginType.QQ;
        loginTypeIndex = 0;

        QqLoginListener qqListener = new QqLoginListener(this);
        tencentAuth = com.tencent.tauth.c_2.a("YOUR_QQ_APP_ID", this);
        // Login is requested only when the auth object could be created.
        if (tencentAuth != null) {
            tencentAuth.a(this, "get_userinfo,get_simple_userinfo", qqListener);
        }

    }

    private void startSinaLogin() {
        StatsReporter.getInstance().loginClick("s");
        loginType = LoginType.Sina;
        loginTypeIndex = 1;

        com.sina.weibo.sdk.a.a_2 weiboAuth = new com.sina.weibo.sdk.a.a_2(this, "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog," + "invitation_write");
        sinaAuth = new com.sina.weibo.sdk.a.a.a_2(this, weiboAuth);
        sinaAuth.a(new SinaAuthListener(this));
    }

    private void startWechatLogin() {
        StatsReporter.getInstance().loginClick("w");
        loginType = LoginType.Wechat;
        loginTypeIndex = 2;
        // When WeChat is missing, the failure is reported and no request is sent; otherwise the
        // answer is expected through the listener registered in initWechat.
        if (!wechatHelper.isWechatInstalled()) {
            showToastResId(Strings.usercenter_wechat_not_installed);
            StatsReporter.getInstance().loginThirdpartyFail("w", "uninsatll");
        } else {
            wechatHelper.sendAuthRequest();
        }
    }

    private void initWechat() {
        wechatHelper = new WxApiHelper(this);
        wechatHelper.startLogin(this);
        wechatHelper.registerLoginListener(this, this);
    }

    /**
     * Installs an active session, then hands the saved state to the lifecycle helper;
     * onActivityResult and onDestroy forward to that helper later.
     */
    private void initFacebookSession(Bundle savedInstanceState) {
        Session.setActiveSession(new Session.Builder(getBaseContext()).setApplicationId(
                "YOUR_FACEBOOK_APP_ID").build());
        facebookHelper = new UiLifecycleHelper(this, facebookCallback);
        facebookHelper.onCreate(savedInstanceState);
    }

    private void initTwitter() {
        TwitterAuthConfig authConfig = new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY",
                "YOUR_TWITTER_CONSUMER_SECRET");
        b.a.a.a.f.a(this, new com.twitter.sdk.android.core.ac(authConfig));
        twitterIdentity = new com.twitter.sdk.android.core.identity.n();
    }

    /**
     * Only prepares the callbacks; onActivityResult builds the client once an account has been
     * chosen.
     */
    private void initGoogleClient() {
        googleCallbacks = new GoogleConnectionCallbacks(this);

    }

    private void startFacebookLogin() {
        loginType = LoginType.Facebook;
        loginTypeIndex = 3;
        Session session = Session.getActiveSession();
        // A missing or closed session, or one without an application id, is replaced and made
        // active before its state is checked.
        if (session == null || session.isClosed()) {
            session = new Session.Builder(getBaseContext()).setApplicationId("YOUR_FACEBOOK_APP_ID")
                    .build();
            Session.setActiveSession(session);
        }
        if (TextUtils.isEmpty(session.getApplicationId())) {
            session = new Session.Builder(getBaseContext()).setApplicationId("YOUR_FACEBOOK_APP_ID")
                    .build();
            Session.setActiveSession(session);
        }
        // A fresh or token-loaded session is opened for read with public_profile and the shared
        // callback. An already OPENED session goes straight to the profile request, and any other
        // state does nothing.
        if (session.getState() == SessionState.CREATED
                || session.getState() == SessionState.CREATED_TOKEN_LOADED) {
            Session.OpenRequest req = new Session.OpenRequest(this)
                    .setPermissions(Arrays.asList("public_profile")).setCallback(facebookCallback);
            session.openForRead(req);
        } else if (session.getState() == SessionState.OPENED) {
            fetchFacebookProfile(session);
        }

    }

    private void startTwitterLogin() {
        loginType = LoginType.Twitter;
        loginTypeIndex = 4;
        twitterIdentity.a(this, new TwitterLoginCallback(this));
    }

    private void startGooglePlusLogin() {
        loginType = LoginType.GooglePlus;
        loginTypeIndex = 5;

        // The chooser is limited to Google accounts, and the pick returns to onActivityResult with
        // request code 1000; a failure to start it is only logged.
        String[] accountTypeStrings = { "com.google" };
        try {
            Intent intent = AccountPicker.newChooseAccountIntent(null, null, accountTypeStrings,
                    false, null, null, null, null);
            startActivityForResult(intent, 1000);
        } catch (Exception e) {

            Log.e("google", "google login error:" + e.getMessage());
        }
    }

    private void fetchFacebookProfile(Session session) {
        // The profile request runs asynchronously, and FacebookUserCallback receives its answer
        // together with the session.
        Request request = Request.newMeRequest(session, new FacebookUserCallback(this, session));
        Request.executeBatchAsync(request);
    }

    @Override
    public void addListener(LoginResult localResult) {
        // A null result asks the user to retry without logging anything.
        if (localResult == null) {
            showToastResId(Strings.usercenter_login_retry);
            return;
        }
        switch (localResult.getState()) {
            case SSO_COMPLETE:
                // The loading text is posted to the UI thread so the dialog opens there, whichever
                // thread delivers this result.
                runOnUiThread(new ShowLoggingInRunnable(this));
                // 这里登陆进去之后最好把信息绑定到我们的服务器上
                ThirdPartyUtils.bindUser(localResult.getUser(), new BindUserCallback(this));
                break;
            // Failure and cancel are handled the same way: the message is logged and the user is
            // asked to retry.
            case SSO_FAILURE:
                Log.e("LoginActivity", localResult.getMessage());
                showToastResId(Strings.usercenter_login_retry);
                break;
            case SSO_CANCEL:
                Log.e("LoginActivity", localResult.getMessage());
                showToastResId(Strings.usercenter_login_retry);
                break;
        }
    }

    public void removeListener(LoginResult localResult) {
        if (localResult == null) {
            showToastResId(Strings.usercenter_login_retry);
            return;
        }
        switch (localResult.getState()) {
            case BIND_USER_COMPLETE:
                // The message carries the bound user as JSON. It is tagged with loginTypeIndex,
                // the index of the provider last started, before the coin manager is updated and
                // the server login is sent.
                currentUser = GsonQuick.toObject(localResult.getMessage(), UserInfo.class);
                currentUser.setLoginType(loginTypeIndex);
                if (coinManager != null) {
                    coinManager.updateUserInfo(this, currentUser);
                }
                notifyLoginSuccess();
                break;
            case BIND_USER_FAILURE:
                String error = localResult.getMessage();
                Logger.getErrorLogger().error(error);
                showToastResId(Strings.usercenter_login_retry);
                break;
        }
    }

    /**
     * Does nothing when currentUser is null. Otherwise it sends the server login with the user's
     * message field and passes pendingLoginType, the grid selection, to the coin manager.
     */
    private void notifyLoginSuccess() {
        if (currentUser != null) {
            if (apiService != null) {
                apiService.getAppApi().login(currentUser.getMessage(), getHttpCallback());
            }
            if (coinManager != null) {
                coinManager.addCoinsWithTag(this, 3, pendingLoginType);
            }
        }
    }

}
