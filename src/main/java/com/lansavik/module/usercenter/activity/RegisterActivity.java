/*
 * Collects phone, nickname, password, confirmation and verification code for a new account, and
 * handles two request results through the shared HTTP handler: code 25 is the verification-code
 * reply and code 26 the registration reply. A code reply with status 0 starts the 60-second
 * countdown in codeTimer, and submitRegister cancels it before sending the registration. Choosing
 * the register menu item runs submitRegister, which validates the form, sends the values in a
 * ShareInfo and shows a progress dialog that the result handlers close through isActive. A
 * successful registration returns RESULT_OK to the caller and finishes.
 */
package com.lansavik.module.usercenter.activity;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.coin.model.ShareInfo;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.usercenter.UserCenterMenuIds;
import com.lansavik.module.usercenter.UserCenterResources;
import com.lansavik.module.configure.Strings;

import org.apache.http.Header;

public class RegisterActivity extends BaseWpActivity {

    /**
     * Set by ModuleOperator.injectFields in initViews from the module named api; submitRegister
     * checks it for null before sending anything.
     */
    @Inject(moduleName = "api")
    ApiProvider apiService;

    EditText phoneEdit;
    private EditText nicknameEdit;
    private EditText passwordEdit;
    private EditText passwordConfirmEdit;
    private EditText verifyEdit;
    private EditText countryEdit;
    private TextView countryText;


    Button sendCodeButton;

    /**
     * Started only when the code reply reports status 0, and cancelled when a registration is
     * submitted.
     */
    VerifyCountDownTimer codeTimer;

    /**
     * Last registration reply read by the code 26 handler; replaced on each such reply.
     */
    private UserInfo registerResult;

    /**
     * Created lazily by showLoading and reused by every later call.
     */
    private WpProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The boolean result is ignored here; submitRegister runs the same check again and stops
        // when it returns false.
        super.onCreate(savedInstanceState);
        setTitle(Strings.usercenter_module_name);
        checkNetwork(getString(Strings.global_net_error));
    }

    @Override
    protected void initViews() {
        // Injection runs before any view is bound, so apiService is already set when a request can
        // be sent.
        ModuleOperator.injectFields(this);
        setContentView(UserCenterLayouts.layout_register);

        phoneEdit = (EditText) findView(ResourceIds.register_edit_phone);
        nicknameEdit = (EditText) findView(ResourceIds.register_edit_nickname);
        passwordEdit = (EditText) findView(ResourceIds.register_edit_password);
        passwordConfirmEdit = (EditText) findView(ResourceIds.register_edit_password_ensure);
        verifyEdit = (EditText) findView(ResourceIds.register_edit_verify);
        verifyEdit.addTextChangedListener(new RegisterCodeWatcher(this));

        countryEdit = (EditText) findView(ResourceIds.register_edit_country);
        countryText = (TextView) findView(ResourceIds.register_text_country);

        TextView agreementText = (TextView) findView(ResourceIds.register_text_agreement);
        agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        agreementText.getPaint().setAntiAlias(true);// 抗锯齿
        agreementText.setOnClickListener(new OpenHelpLinkListener(this));

        sendCodeButton = (Button) findView(ResourceIds.register_btn_code);
        sendCodeButton.setOnClickListener(new SendCodeListener(this));

        // 60 * 1000 ms in total with a 1000 ms interval gives 60 one-second ticks.
        codeTimer = new VerifyCountDownTimer(this, 60 * 1000, 1000);

        // Posted to the view's queue, so the runnable runs later on the UI thread, after initViews
        // has returned.
        verifyEdit.post(new ResendCodeRunnable(this));
    }


    @Override
    public void onRequestSuccess(int what, int statusCode, Header[] headers, HttpResponse2 response) {
        switch (what) {
            case 25:
                // An absent response is dropped with no message and no stats event.
                if (ApiHelper.isPresent(response)) {
                    Integer status = (Integer) response.getData();
                    // Status 0 means a code was sent: the tip is shown, the countdown starts and a
                    // success event is recorded.
                    if (status == 0) {
                        showToastResId(Strings.usercenter_tip_verfify_code);
                        codeTimer.start();
                        StatsReporter.getInstance().registrationCodeSuccess();
                    } else {

                        TypedArray errorArr = getResources().obtainTypedArray(UserCenterResources.verify_code_error_type);
                        String errorMessage = getString(Strings.usercenter_error_get_verify_code);

                        // Statuses 1 to 5 map to entries 0 to 4 of the error array; for example,
                        // status 3 reads index 2. Any other non-zero status keeps the generic
                        // message.
                        if (status > 0 && status < 6) {
                            errorMessage = errorArr.getString(status - 1);
                        }
                        // The TypedArray is recycled once its single entry has been read.
                        errorArr.recycle();

                        new WpDialogBuilder(this)
                                .setTitle(Strings.global_dialog_title)
                                .setMessage(errorMessage)
                                .setNegativeButton(Strings.global_close, null)
                                .show();

                        // The failure event carries the server status joined with the label api.
                        StatsReporter.getInstance().registrationCodeFail(ParamJoiner.join("api", String.valueOf(status)));
                    }
                }
                break;
            case 26:
                // Closes the registering dialog before the reply is inspected, so it also closes
                // when the response is absent.
                isActive();
                if (ApiHelper.isPresent(response)) {
                    registerResult = (UserInfo) response.getData();
                    if (registerResult != null) {
                        // Flag 0 is a refusal: the server's message is shown and the form stays
                        // open. Any other flag counts as success.
                        if (registerResult.flag == 0) {
                            new WpDialogBuilder(this)
                                    .setTitle(Strings.global_dialog_title)
                                    .setMessage(registerResult.getMessage())
                                    .setNegativeButton(Strings.global_close, null)
                                    .show();
                            StatsReporter.getInstance().registrationFail(ParamJoiner.join("api", String.valueOf(registerResult.flag)));
                        } else {
                            showToastResId(Strings.usercenter_register_success);
                            StatsReporter.getInstance().registrationSuccess();
                            // RESULT_OK is set before finish so the starting activity receives it.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestFailure(int what, int statusCode, Header[] headers, HttpResponse2 response, Throwable throwable) {
        // Every failure closes the dialog first. Only codes 25 and 26 are reported, with
        // statusCode passed through ParamJoiner.serverPath.
        isActive();
        switch (what) {
            case 25:
                StatsReporter.getInstance().registrationCodeFail(ParamJoiner.serverPath(statusCode));
                break;
            case 26:
                StatsReporter.getInstance().registrationFail(ParamJoiner.serverPath(statusCode));
                break;
        }
    }


    /**
     * The message is applied only when the dialog is first built, so later calls show it again
     * with that first message. It is cancelable, so the user can close it while a request runs.
     */
    public void showLoading(String msg) {

        if (loadingDialog == null) {
            loadingDialog = new WpProgressDialog(this);
            loadingDialog.setMessage(msg).showProgress().setCancelable(true);
        }
        loadingDialog.show();
    }

    /**
     * Dismisses the loading dialog when showLoading has created one, and does nothing before that.
     */
    public void isActive() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Every check runs and each failure overwrites errorMessage, so the toast shows the last
     * failing check in source order: the phone check wins over the code, nickname, password and
     * agreement checks. For example, an empty password together with a 10-character phone shows
     * the phone-length message.
     */
    private void submitRegister() {
        // 确保网络连接
        if (!checkNetwork(getString(Strings.global_net_error))) {
            return;
        }

        boolean errored = false;
        String errorMessage = "";

        // peekDecorView can return null before the window is set up, so the keyboard is hidden
        // only when a window token is available.
        View rootView = getWindow().peekDecorView();
        if (rootView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

        }
        // check agreement
        CheckBox agreeCheck = (CheckBox) findView(ResourceIds.register_checkbox_agreement);
        if (!agreeCheck.isChecked()) {
            errorMessage = getString(Strings.usercenter_confirm_agreement);
            errored = true;
        }

        // check password
        String password = passwordEdit.getText().toString().trim();
        String passwordConfirm = passwordConfirmEdit.getText().toString().trim();

        // Both inputs are trimmed, so surrounding spaces take no part in the comparison.
        if (!passwordConfirm.equals(password)) {
            errorMessage = getString(Strings.usercenter_error_dismatch_password);
            errored = true;
        }

        // Comes after the mismatch check, so an empty confirmation replaces the mismatch message.
        if (passwordConfirm.length() == 0) {
            errorMessage = getString(Strings.usercenter_confirm_password);
            errored = true;
        }

        // Allows 6 to 20 characters after trimming: 5 characters fail and 20 pass.
        if (password.length() < 6 || password.length() > 20) {
            errorMessage = getString(Strings.usercenter_error_wrong_password);
            errored = true;
        }

        // An empty password also fails the length check above; this later check replaces that
        // message with the empty-password one.
        if (password.length() == 0) {
            errored = true;
            errorMessage = getString(Strings.usercenter_tip_empty_password);
        }

        // check nickname
        String nickname = nicknameEdit.getText().toString().trim();
        if (nickname.length() == 0) {
            errored = true;
            errorMessage = getString(Strings.usercenter_tip_empty_nickname);
        }

        // check verify code
        String code = verifyEdit.getText().toString().trim();
        if (code.length() == 0) {
            errored = true;
            errorMessage = getString(Strings.usercenter_tip_empty_code);
        }

        // check phone number

        String phone = phoneEdit.getText().toString().trim();

        if (phone.length() == 0) {
            errored = true;
            errorMessage = getString(Strings.usercenter_error_phone_empty);
        } else if (phone.length() != 11) {
            errored = true;
            errorMessage = getString(Strings.usercenter_tip_phone_input);
        }

        if (!errored) {
            // When the network is down or apiService is null, nothing is sent and no message is
            // shown.
            if (isNetworkConnected() && apiService != null) {
                // Stops the resend countdown while the registration request is in flight.
                codeTimer.cancel();

                // Nickname, phone, password and code are passed to register inside this ShareInfo,
                // each through one of its setters.
                ShareInfo user = new ShareInfo();
                user.setShareIcon(nickname);
                user.setShareUrl(phone);
                user.setShareTarget(password);
                user.setShareImage(code);

                apiService.getAppApi().register(user, getHttpHandler());
                // The dialog is shown after the call is queued, and the code 26 handlers dismiss
                // it.
                showLoading(getString(Strings.usercenter_registering));
            }
        } else {
            showToast(errorMessage);
        }

    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(UserCenterMenuIds.menu_user_register, menu);
        return super.onCreateWpMenu(menu, menuInflater);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        // The register item runs submitRegister; every item, including that one, still reaches the
        // base class.
        if (item.getItemId() == ResourceIds.menu_register) {
            submitRegister();
        }
        return super.onWpItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.getDebugLogger().debug();
    }


}
