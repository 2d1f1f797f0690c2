/*
 * Lets the user enter and confirm a new password and then logs them in. The phone/verify layout is
 * reused, with the country, prefix and verify-button views hidden and both inputs turned into
 * 30-character password fields. The phone number and an ot string come from the starting intent.
 * Replies arrive through one HTTP handler: on flag 1, the code 62 handler saves the credentials
 * and calls login; the code 27 handler issues a second login call with the reply's message; the
 * code 1 handler attaches the returned date as the sso login and opens UserCenterActivity. Any
 * failure closes the dialog and shows a generic error.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.usercenter.models.ApiResult;
import com.lansavik.module.usercenter.util.UserPrefs;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.TaskProgress;
import com.lansavik.modules.coin.model.UserInfo;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

public class ResetPasswordActivity extends BaseWpActivity {


    /**
     * Bound to the layout's phone field, but initViews configures it as the new-password input.
     */
    EditText phoneEdit;
    EditText passwordConfirmEdit;

    Button nextButton;

    @Inject(moduleName = "api")
    ApiProvider apiService;

    /**
     * Injected from the usercenter module; it is used only to add coins after a non-zero login
     * flag.
     */
    @Inject(moduleName = "usercenter")
    private CoinManager userCenterService;

    String thirdPartyType;
    private String phone;
    /**
     * Read by the code 62 handler, which saves it and logs in with it.
     */
    String password;

    private WpProgressDialog loadingDialog;
    /**
     * Login reply kept from code 27 so that the code 1 handler can attach the sso login to it.
     */
    private UserInfo loginResult;

    @Override
    protected void initViews() {
        ModuleOperator.injectFields(this);
        setContentView(UserCenterLayouts.layout_password);

        phoneEdit = (EditText) findView(ResourceIds.password_edit_phone);
        phoneEdit.setHint(Strings.usercenter_hint_password);
        // LengthFilter(30) caps input at 30 characters. Passing a new array replaces any filters
        // set by the layout.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordConfirmEdit = (EditText) findView(ResourceIds.password_edit_verify);
        passwordConfirmEdit.setHint(Strings.usercenter_password_confirm_hint);
        passwordConfirmEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordConfirmEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        nextButton = (Button) findView(ResourceIds.password_btn_next);
        nextButton.setText(Strings.global_finish);
        // GONE removes these views from the layout, so they take no space.
        findView(ResourceIds.password_layout_country).setVisibility(View.GONE);
        findView(ResourceIds.password_edit_phone_prefix).setVisibility(View.GONE);
        findView(ResourceIds.password_btn_verify).setVisibility(View.GONE);
        ((TextView) findView(ResourceIds.password_text_phone)).setText(Strings.usercenter_password_title);
        ((TextView) findView(ResourceIds.password_text_verify)).setText(Strings.usercenter_confirm_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.usercenter_module_name);
        // getStringExtra returns null when the intent lacks the key, so both fields may be null.
        thirdPartyType = getIntent().getStringExtra("ot");
        phone = getIntent().getStringExtra("phone");
        // These fields are assigned only in initViews, so super.onCreate must already have run it
        // before they are used here.
        phoneEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
        phoneEdit.addTextChangedListener(new PasswordInputWatcher(this));
        passwordConfirmEdit.addTextChangedListener(new PasswordInputWatcher(this));
        nextButton.setOnClickListener(new ResetPasswordClickListener(this));
    }

    public void showLoading(String msg) {

        // Unlike the creation step, the message is set on every call, so each showLoading updates
        // the text.
        if (loadingDialog == null) {
            loadingDialog = new WpProgressDialog(this);
        }
        loadingDialog.setMessage(msg).showProgress().setCancelable(true);


        loadingDialog.show();
    }

    public void isActive() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onRequestSuccess(int what, int statusCode, Header[] headers, HttpResponse2 response) {
        // The base class handles every reply before this switch runs.
        super.onRequestSuccess(what, statusCode, headers, response);
        switch (what) {
            case 1:
                isActive();
                if (ApiHelper.isPresent(response)) {
                    TaskProgress progress = (TaskProgress) response.getData();
                    // getCoins() == 1 is the success case. A null progress or any other value only
                    // finishes the screen.
                    if (progress != null && progress.getCoins() == 1) {
                        StatsReporter.getInstance().signSsologinSuccess();
                        Logger.getDefaultLogger().debug("ssoLogin=" + progress.getDate());
                        if (loginResult != null) {
                            // Stores the date value as the sso login on the reply kept from code
                            // 27, when there is one.
                            loginResult.setSsoLogin(progress.getDate());
                        }
                        Intent intent = new Intent(this, UserCenterActivity.class);
                        // CLEAR_TOP removes activities above an existing UserCenterActivity in the
                        // back stack instead of stacking a new one on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
                break;
            case 27:
                if (ApiHelper.isPresent(response)) {
                    loginResult = (UserInfo) response.getData();
                    if (loginResult != null) {
                        // Flag 0 ends the flow: the dialog closes and the screen finishes with no
                        // stats event.
                        if (loginResult.flag == 0) {
                            isActive();
                            finish();
                        } else {
                            // Any non-zero flag continues the flow; only flag 1 is counted as a
                            // sign-in success.
                            showLoading(getString(Strings.usercenter_logining));
                            if (loginResult.flag == 1) {
                                StatsReporter.getInstance().signSuccess();
                            }
                            if (userCenterService != null) {
                                // Each follow-up step is skipped silently when its module field is
                                // null.
                                userCenterService.addCoinsWithTag(this, 3, 20);
                            }
                            if (apiService != null) {
                                // This second login passes the reply's message string, not the
                                // phone and password.
                                apiService.getAppApi().login(loginResult.getMessage(), getHttpHandler());
                            }
                        }
                    }
                }
                break;
            case 62:
                if (ApiHelper.isPresent(response)) {

                    // The payload is a JSON string parsed into ApiResult; a null parse result ends
                    // handling with no message.
                    ApiResult apiResult = GsonQuick.toObject((String) response.getData(), ApiResult.class);
                    if (apiResult != null) {
                        switch (apiResult.getFlag()) {
                            // The stats event is recorded even when apiService is null. The
                            // credentials are saved under userName and userPassword only when a
                            // login can be sent.
                            case 1:
                                showToastResId(Strings.usercenter_password_find_success);
                                StatsReporter.getInstance().loginClick("m");
                                if (apiService != null) {
                                    UserPrefs.putPref(this, "userName", phone);
                                    UserPrefs.putPref(this, "userPassword", password);
                                    showLoading(getString(Strings.usercenter_logining));
                                    apiService.getAppApi().login(phone, password, getHttpHandler());
                                }
                                break;
                            // Flag 5 has its own overdue message, and any other flag shows the
                            // server's message text.
                            case 5:
                                showToastResId(Strings.usercenter_password_verify_overdue);
                                break;
                            default:
                                showToast(apiResult.getMessage());
                                break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestFailure(int what, int statusCode, Header[] headers, HttpResponse2 response, Throwable throwable) {
        // Every failed request, whatever its code, closes the dialog and shows the same load
        // error.
        super.onRequestFailure(what, statusCode, headers, response, throwable);
        isActive();
        showToastResId(Strings.global_load_error);
    }
}
