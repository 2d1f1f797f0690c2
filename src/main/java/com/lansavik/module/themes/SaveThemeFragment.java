/*
 * Lets the user name the current theme and then save it locally, or save it and share it.
 * onItemSelected reads the name and rejects it if it is empty or if its .anall file already exists
 * under ThemeStorage.DATA_DIR. Otherwise it runs SaveThemeTask with a share flag, and sharing
 * first needs a login token, showing a login dialog when there is none. savePath, themeName,
 * userToken and shareId are kept in fields so onClick can upload the saved file or retry the
 * share, choosing by saveMode. A successful upload response finishes the activity and launches the
 * user-center task for shareId.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.base.http.line.HttpResponse2;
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
import com.lansavik.modules.listener.FileStore;
import com.lansavik.modules.theme.ThemeStorage;

import java.io.File;

import org.apache.http.Header;

import z.hol.utils.ThreadUtils;

public class SaveThemeFragment extends BaseWpFragment implements DialogInterface.OnClickListener {

    @Inject(moduleName = "usercenter")
    CoinManager userCenter;
    @Inject(moduleName = "themeParsers")
    FileStore themeParser;
    @Inject(moduleName = "api")
    ApiProvider themeApi;
    EditText nameInput;
    String userToken;
    String themeName;
    String savePath;
    /**
     * Reset to 0 in initData and on every loading state change. onClick acts only when it is 1 or
     * 2.
     */
    int saveMode;
    String shareId;

    @Override
    protected int getLayoutId() {
        // Injection also runs here, before the layout is built, and runs again in initData.
        ModuleOperator.injectFields(this);
        return LayoutIds.layout_theme_save;
    }

    @Override
    protected void initData() {
        ModuleOperator.injectFields(this);

        saveMode = 0;
        setMenuEnabled(true);
        nameInput = (EditText) findTypedView(ResourceIds.edit_theme_name);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_theme_save, menu);
        super.onCreateMenu(menu, inflater);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        themeName = nameInput.getText().toString().trim();
        // Example: the name "Ocean" gives DATA_DIR/Ocean, and the clash check below looks for
        // DATA_DIR/Ocean.anall.
        savePath = ThemeStorage.DATA_DIR + File.separator + themeName;

        // A rejected name leaves through the final return true, which consumes the item without
        // calling the superclass.
        if (TextUtils.isEmpty(themeName)) {
            showToastResId(AppStoreResourceIds.theme_name_message);
        } else if (new File(savePath + ".anall").exists()) {
            showToast(getString(AppStoreResourceIds.theme_file_exist,
                    themeName));
        } else {
            if (item.getItemId() == ResourceIds.menu_save) {
                saveTheme();
            } else if (item.getItemId() == ResourceIds.menu_save_share) {
                shareTheme();
            }
            return super.onItemSelected(item);
        }

        return true;
    }

    @Override
    public void onRequestSuccess(int what, int statusCode, Header[] headers, HttpResponse2 response) {
        super.onRequestSuccess(what, statusCode, headers, response);

        // On an API-level success the activity closes, a toast confirms the share and the user
        // center launches the task for shareId. A failed response does nothing here beyond the
        // superclass call.
        if (ApiHelper.isSuccess(response)) {
            StatsReporter.getInstance().themeLocalHoldShareSuccess();
            finishActivity();
            showToastResId(AppStoreResourceIds.theme_save_share_message);
            if (userCenter != null) {
                userCenter.launchTask(getActivity(), shareId);
            }
        }
    }

    @Override
    public void onLoadingStateChanged(int requestCode) {
        super.onLoadingStateChanged(requestCode);
        saveMode = 0;
    }

    private void saveTheme() {
        // false marks a plain save that uploads nothing.
        ThreadUtils.compatAsyncTaskExecute(new SaveThemeTask(this, false));

    }

    private void shareTheme() {
        userToken = getUserToken();
        // No token means getUserToken has already shown the login dialog, so nothing else runs.
        if (TextUtils.isEmpty(userToken)) {
            return;
        }

        StatsReporter.getInstance().themeLocalHoldShare();
        ThreadUtils.compatAsyncTaskExecute(new SaveThemeTask(this, true));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // saveMode 2 uploads the saved .anall file with the stored token, name and
                // shareId. saveMode 1 runs the share step again, which checks the login once more.
                if (saveMode == 2) {
                    themeApi.getFileApi().uploadTheme(userToken, themeName, shareId,
                            new File(savePath + ".anall"), null, getHttpHandler());
                } else if (saveMode == 1) {
                    shareTheme();
                }
                break;
        }

    }

    private String getUserToken() {
        String token = null;
        if (userCenter != null) {
            UserInfo info = userCenter.getUserInfo(getWpActivity());
            if (info != null) {
                token = info.ssoLogin;
            }
            // Without a token, a non-cancelable dialog offers login through
            // SaveThemeConfirmListener or a button that dismisses it. The method still returns the
            // null or empty token.
            if (TextUtils.isEmpty(token)) {
                WpDialogBuilder builder = new WpDialogBuilder(getWpActivity());
                builder.setTitle(AppStoreResourceIds.global_dialog_title).setCancelable(false).
                        setMessage(AppStoreResourceIds.theme_tip_login_for_share).
                        setPositiveButton(AppStoreResourceIds.usercenter_login_title, new SaveThemeConfirmListener(this)).
                        setNegativeButton(AppStoreResourceIds.global_next, new DismissDialogListener(null)).create().show();
            }
        }
        return token;
    }
}
