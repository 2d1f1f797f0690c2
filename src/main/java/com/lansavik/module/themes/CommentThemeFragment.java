/*
 * Screen where the user rates a theme and writes a comment about it. initData needs a "theme_id"
 * argument and closes the activity without one. The comment menu item checks the text and calls
 * submitComment, which needs a login token, posts the text with an integer rating and keeps a
 * local ThemeComment copy. On an API-level success, onRequestSuccess broadcasts that copy and
 * finishes. Otherwise it shows a retry dialog whose buttons return to onClick: positive submits
 * again and negative closes.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.theme.model.ThemeComment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.Header;

/**
 * <br/><b>简单说明:</b> 发表评论和评分.
 * <p>
 */
public class CommentThemeFragment extends BaseWpFragment implements
        DialogInterface.OnClickListener {

    /**
     * Supplies the user info that holds the login token.
     */
    @Inject(moduleName = "usercenter")
    private CoinManager userCenter;

    @Inject(moduleName = "api")
    ApiProvider themeApi;

    RatingBar ratingBar;

    EditText commentInput;

    WpProgressDialog progressDialog;

    private long themeId;

    /**
     * Captured when the comment item is pressed and reused by a retry from the dialog. A retry
     * therefore sends the stored text, not whatever is in the input at that moment.
     */
    private String commentText;

    /**
     * Built only when a request is actually sent, and broadcast when that request succeeds.
     */
    private ThemeComment comment;

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_theme_comment;
    }

    @Override
    protected void initData() {
        ModuleOperator.injectFields(this);

        setWpTitle(AppStoreResourceIds.theme_rating_and_ranking);

        ratingBar = (RatingBar) findTypedView(ResourceIds.rating);

        commentInput = (EditText) findTypedView(ResourceIds.edit_theme_comment);

        commentInput.addTextChangedListener(new CommentLengthWatcher(this));

        setMenuEnabled(true);

        // Without a theme_id the fragment logs an error and closes the host activity. themeId
        // would otherwise stay 0.
        if (getArguments() != null && getArguments().containsKey("theme_id")) {
            themeId = getArguments().getLong("theme_id");
        } else {
            Logger.getModuleLogger().error("参数错误");
            finishActivity();
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Handles the buttons of the retry dialog built in onRequestSuccess.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                finishActivity();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                submitComment();
                break;
        }
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_theme_comment, menu);

        super.onCreateMenu(menu, inflater);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        int res = item.getItemId();
        if (res == ResourceIds.menu_cancel) {
            finishActivity();
        } else if (res == ResourceIds.menu_comment) {
            commentText = commentInput.getText().toString().trim();

            // An empty or whitespace-only comment sets an error on the input and returns true.
            // This consumes the item without submitting or calling the superclass.
            if (TextUtils.isEmpty(commentText)) {

                commentInput.setError(getString(AppStoreResourceIds.theme_rating_hint));

                return true;
            }
            submitComment();
        }
        return super.onItemSelected(item);
    }

    /**
     * Returns the ssoLogin value from the user info, or null when the user center or the info is
     * missing. When the token is empty it also calls addCoins with 7 on the user center.
     */
    private String getUserToken() {
        String token = null;
        if (userCenter != null) {
            UserInfo info = userCenter.getUserInfo(getActivity());
            if (info != null) {
                token = info.ssoLogin;
            }
            if (TextUtils.isEmpty(token)) {
                userCenter.addCoins(getActivity(), 7);
            }
        }
        return token;
    }

    private void submitComment() {
        String token = getUserToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Submission stops here when showMessageDialogRes, given the network error message,
        // returns false.
        if (!showMessageDialogRes(AppStoreResourceIds.global_net_error)) {
            return;
        }

        StatsReporter.getInstance().themeOnlineAssessSubmit(String.valueOf(themeId));

        // One progress dialog is created and then reused across retries. It is shown
        // non-cancelable while the request runs.
        if (progressDialog == null) {
            progressDialog = new WpProgressDialog(getActivity());
        }
        progressDialog.setMessage(AppStoreResourceIds.global_submit).showProgress().setCancelable(false).show();
        if (themeApi != null) {
            // The rating is cast to int, so a 3.5-star rating is sent as 3. The device brand is
            // sent along with it.
            themeApi.getFileApi().postComment(token, themeId, commentText,
                    (int) (ratingBar.getRating()), Build.BRAND, getHttpHandler());
            comment = new ThemeComment();
            comment.setUserName(getString(AppStoreResourceIds.global_user));
            comment.setContent(commentText);
            comment.setBrand(Build.BRAND);
            comment.setRate((int) (ratingBar.getRating()));
            // The publish time is the local clock, formatted without a zone offset.
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss");
            comment.setPubTime(format.format(new Date()));
        }
    }

    @Override
    public void onLoadingStateChanged(int state) {
        super.onLoadingStateChanged(state);
        // Closes the submit progress on every loading state change, whether the request succeeded
        // or failed.
        progressDialog.dismiss();
    }

    @Override
    public void onRequestFailure(int what, int statusCode, Header[] headers, HttpResponse2 response, Throwable throwable) {
        super.onRequestFailure(what, statusCode, headers, response, throwable);

        // Reports the failure with a path built from the HTTP status, then lets handleHttpStatus
        // react to that status.
        StatsReporter.getInstance().themeOnlineAssessFail(String.valueOf(themeId), ParamJoiner.serverPath(statusCode));

        handleHttpStatus(statusCode, true);
    }

    @Override
    public void onRequestSuccess(int what, int statusCode, Header[] headers, HttpResponse2 response) {
        super.onRequestSuccess(what, statusCode, headers, response);

        if (ApiHelper.isSuccess(response)) {
            showToastResId(AppStoreResourceIds.theme_rating_success);

            // The broadcast carries the copy built in submitComment, not data returned by the
            // server.
            ThemeCommentFragment.broadcastCommentUpdate(getActivity(), comment);


            StatsReporter.getInstance().themeOnlineAssessSuccess(String.valueOf(themeId));

            finishActivity();
        } else {

            // A response that reached the server but failed at API level is reported with "api".
            // The user can then retry through this fragment's onClick.
            StatsReporter.getInstance().themeOnlineAssessFail(String.valueOf(themeId), "api");

            new WpDialogBuilder(getActivity())
                    .setTitle(AppStoreResourceIds.global_dialog_title)
                    .setCancelable(false)
                    .setMessage(AppStoreResourceIds.theme_rating_retry)
                    .setNegativeButton(AppStoreResourceIds.global_cancel, this)
                    .setPositiveButton(AppStoreResourceIds.global_ok, this).show();
        }
    }
}
