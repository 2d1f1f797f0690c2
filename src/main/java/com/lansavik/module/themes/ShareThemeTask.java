/*
 * Background task that uploads an already stored local theme file under the name typed in
 * ShareThemeFragment. onPreExecute checks the name and a login token and cancels early, leaving a
 * status string on the fragment. shareTheme reads the theme's description with the injected parser
 * store and starts the upload, reporting "nofound" or "analyze" on failure. The progress dialog
 * opened before the task runs is dismissed in handleShareResult.
 */
package com.lansavik.module.themes;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.listener.FileStore;

import java.io.File;

class ShareThemeTask extends AsyncTask<Void, Void, Boolean> {
    @Inject(moduleName = "themeParsers")
    FileStore parsers;
    @Inject(moduleName = "usercenter")
    private CoinManager userCenter;

    final ShareThemeFragment fragment;

    private WpProgressDialog progressDialog;

    String token;
    private String themeName;


    ShareThemeTask(ShareThemeFragment fragment) {
        this.fragment = fragment;
        // Runs in the constructor, before any AsyncTask callback reads parsers or userCenter.
        ModuleOperator.injectFields(this);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        themeName = fragment.themeNameEdit.getText().toString();
        if (TextUtils.isEmpty(themeName)) {
            fragment.showToastResId(AppStoreResourceIds.theme_name_message);
            // As with any cancelled AsyncTask, onPostExecute is not delivered, so progressDialog
            // is only dismissed on the path that created it.
            cancel(true);
            fragment.setThemeShareStatus("noname");
        } else {
            // An empty or null token, including when userCenter is unavailable, cancels the task
            // with status "token".
            token = fetchToken();
            if (TextUtils.isEmpty(token)) {
                cancel(true);
                fragment.setThemeShareStatus("token");
            } else {
                progressDialog = new WpProgressDialog(fragment.getActivity());
                progressDialog.setMessage(AppStoreResourceIds.theme_sharing)
                        .setCancelable(false)
                        .show();
            }
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return shareTheme(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        handleShareResult(result);
    }

    protected Boolean shareTheme(Void... params) {
        File file = new File(fragment.localThemePath);
        if (file.exists()) {
            try {
                String shareDesc = parsers.load(fragment.localThemePath).getDescription();
                // The fragment's HTTP handler is passed to the upload, and this method returns
                // true once the call returns.
                fragment.apiService.getThemeService().uploadTheme(token, themeName, shareDesc, file, null, fragment.getHttpHandler());
            } catch (CodeException e) {
                Logger.getZhengzhouLogger().logException(e);
                fragment.setThemeShareStatus("analyze");
                return false;
            }
            return true;
        } else {
            fragment.setThemeShareStatus("nofound");
            return false;
        }
    }

    protected void handleShareResult(Boolean result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
    }

    private String fetchToken() {
        String token = null;
        if (userCenter != null) {
            UserInfo userInfo = userCenter.getUserInfo(fragment.getWpActivity());
            // A user counts as logged in only when ssoLogin is non-empty. Otherwise addCoins is
            // called with 7 and null is returned.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.ssoLogin)) {
                token = userInfo.ssoLogin;
            } else {
                userCenter.addCoins(fragment.getWpActivity(), 7);
            }
        }
        return token;
    }


}
