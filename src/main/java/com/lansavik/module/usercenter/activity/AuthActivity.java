/*
 * Collects a phone number and a verification code before a password reset. Requests started from
 * separate listener classes, each built with this activity, answer in onRequestResult under codes
 * 63, 64 and 65. Code 63 takes a token from the reply's message and sends a getAppSignature
 * request tagged getpwd with the trimmed phone number. Code 64 reports on the code request and may
 * start the countdown. Code 65 passes the verified token and phone to ResetPasswordActivity.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.wp8.ProductConfig;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.usercenter.models.ApiResult;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;
import z.hol.utils.android.PkgUtils;

public class AuthActivity extends BaseWpActivity {

    EditText phoneEdit;
    EditText verifyEdit;
    Button verifyButton;
    Button nextButton;
    private AuthCountDownTimer countDownTimer;
    /**
     * Request parameters shared by the listeners and the result handler. appKey comes from
     * ProductConfig, xinyiId from the channel setting and versionCode from the package, and
     * pendingToken is passed as the first argument of getAppSignature.
     */
    String appKey;
    String xinyiId;
    String versionCode;
    String pendingToken;


    @Inject(moduleName = "api")
    ApiProvider apiService;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Fields marked @Inject, such as apiService, are filled here, before the layout is set and
        // before any request can be sent.
        ModuleOperator.injectFields(this);
        setContentView(UserCenterLayouts.layout_password);
        phoneEdit = (EditText) findView(ResourceIds.password_edit_phone);
        verifyEdit = (EditText) findView(ResourceIds.password_edit_verify);
        verifyButton = (Button) findView(ResourceIds.password_btn_verify);
        nextButton = (Button) findView(ResourceIds.password_btn_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.usercenter_module_name);
        appKey = ProductConfig.productId;
        // With no channel value the id defaults to 1000 and is sent as the string "1000".
        xinyiId = Integer.toString(ChannelUtils.getInt(this, "xinyi_id", 1000));
        versionCode = Integer.toString(PkgUtils.getVersionCode(this));
        // Built with 60000 ms and 1000 ms. It is started only when request 64 returns flag 1, and
        // it is cancelled in onDestroy.
        countDownTimer = new AuthCountDownTimer(this, 60000L, 1000L);
        // phoneEdit and the buttons are assigned only in initViews, so that must already have run
        // by this point.
        phoneEdit.setOnFocusChangeListener(new PhoneFocusListener(this));
        verifyButton.setOnClickListener(new GetCodeClickListener(this));
        verifyEdit.addTextChangedListener(new VerifyTextWatcher(this));
        nextButton.setOnClickListener(new VerifyClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onRequestResult(int what, int flag, Header[] header, HttpResponse2 response) {
        // super handles every code first. The cases below add this screen's handling, and each of
        // them expects the response data to be the raw JSON string.
        super.onRequestResult(what, flag, header, response);
        switch (what) {
            case 63:
                if (ApiHelper.isSuccess(response)) {
                    ApiResult apiResult = GsonQuick.toObject((String) response.getData(), ApiResult.class);
                    if (apiResult != null) {
                        // The reply's message is forwarded as the ot argument. A failed response
                        // or a null parse ends this step with no toast.
                        String ot = apiResult.getMessage();
                        String phone = phoneEdit.getText().toString().trim();
                        apiService.getAppApi().getAppSignature(pendingToken, appKey, xinyiId, versionCode, "getpwd", phone, null, ot,
                                getHttpHandler());
                    }
                }
                break;

            case 64:
                if (ApiHelper.isSuccess(response)) {
                    ApiResult apiResult = GsonQuick.toObject((String) response.getData(), ApiResult.class);
                    if (apiResult != null) {
                        // Flag 1 shows the verify-code tip and starts the countdown. Flags 9 and
                        // 12 get their own toasts, and any other flag gets the generic error.
                        switch (apiResult.getFlag()) {
                            case 1:
                                showToastResId(Strings.usercenter_tip_verfify_code);
                                countDownTimer.start();
                                break;
                            case 9:
                                showToastResId(Strings.usercenter_password_phone_unregister);
                                break;
                            case 12:
                                showToastResId(Strings.usercenter_password_chance_out);
                                break;
                            default:
                                showToastResId(Strings.usercenter_error_get_verify_code);
                                break;
                        }
                    }
                }
                break;

            case 65:
                if (ApiHelper.isSuccess(response)) {
                    ApiResult apiResult = GsonQuick.toObject((String) response.getData(), ApiResult.class);
                    if (apiResult != null) {
                        // Only flag 1 moves on: the message becomes the ot extra, the trimmed
                        // phone goes with it, and this screen finishes so Back skips it. Flag 0
                        // shows a toast, and other flags do nothing.
                        switch (apiResult.getFlag()) {
                            case 1:
                                String token = apiResult.getMessage();
                                Intent intent = new Intent(this, ResetPasswordActivity.class);
                                intent.putExtra("ot", token);
                                intent.putExtra("phone", phoneEdit.getText().toString().trim());
                                startActivity(intent);
                                finish();
                                break;
                            case 0:
                                showToastResId(Strings.usercenter_password_verify_error);
                                break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestError(int what, int flag, Header[] header, HttpResponse2 response, Throwable t) {
        super.onRequestError(what, flag, header, response, t);
        // Every failed request shows the same generic load error, whichever step it belonged to.
        showToastResId(Strings.global_load_error);
    }
}
