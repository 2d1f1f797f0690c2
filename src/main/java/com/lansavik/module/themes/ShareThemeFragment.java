/*
 * Lets the user upload a local theme file for sharing, after they confirm or edit a name that is
 * prefilled from the file path. initData reads the path and UUID from the fragment arguments, and
 * the share menu item starts a ShareThemeTask. The task's HTTP results come back through onSuccess
 * and onFailure, which show toasts, report stats and close the activity. Request code 14 carries
 * the share result and 67 carries a coin-reward message shown in a CenterToast. The fragment is
 * registered on the BusProvider bus from onCreateView until onDestroyView.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.theme.model.IntPair;

import java.io.File;

import org.apache.http.Header;

import z.hol.utils.ThreadUtils;

public class ShareThemeFragment extends BaseWpFragment implements DialogInterface.OnClickListener {

    /**
     * Name field, prefilled in initData with the file name minus its extension.
     */
    EditText themeNameEdit;
    /**
     * Path of the theme file to share. It is always set once initData returns normally, because
     * the activity closes when the argument is missing.
     */
    String localThemePath;
    /**
     * Optional theme identifier. It stays null when the "themeUUID" argument is absent, and the
     * stats calls are then guarded or receive null.
     */
    private String themeUuid;

    @Inject(moduleName = "api")
    ApiProvider apiService;

    @Inject(moduleName = "usercenter")
    private CoinManager userCenterService;

    /**
     * Last share task submitted. It is kept so a second tap does not start a parallel upload while
     * this one is still running.
     */
    private ShareThemeTask shareTask;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // Registration here is paired with the unregister in onDestroyView, so the bus never keeps
        // a destroyed view's fragment.
        BusProvider.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
        
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        BusProvider.unregister(this);
    
    }
    
    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_theme_share;
    }

    @Override
    protected void initData() {

        // The injected services are null until this call, so nothing that uses them may run before
        // initData.
        ModuleOperator.injectFields(this);
        setMenuEnabled(true);
        themeNameEdit = (EditText) findTypedView(ResourceIds.edit_theme_name);

        Bundle bundle = getArguments();

        // Only "localThemePath" is required; without it the screen cannot work and the activity is
        // finished.
        if (bundle != null && bundle.containsKey("localThemePath")) {

            localThemePath = bundle.getString("localThemePath");
            themeUuid = bundle.getString("themeUUID");

        } else {

            Logger.getZhengzhouLogger().error("参数错误");
            finishActivity();
            return;

        }

        // Derives the default name between the last separator and the last dot. For
        // "/sdcard/t/blue.zip", l=10 and r=14 give "blue". With no separator, l is 0.
        int l = localThemePath.lastIndexOf(File.separator) + 1;
        int r = localThemePath.lastIndexOf(".");
        // A dot that comes before the last separator (e.g. "/a.b/theme", r=2 < l=5) is not an
        // extension, so the name runs to the end of the path: "theme".
        if (r < l) {
            r = localThemePath.length();
        }
        String name = localThemePath.substring(l, r);
        themeNameEdit.setText(name);
        // Places the cursor after the prefilled name.
        themeNameEdit.setSelection(themeNameEdit.getText().length());

    }
    

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        
        inflater.inflate(MenuIds.menu_theme_share, menu);
        super.onCreateMenu(menu, inflater);
    
    }
    
    @Override
    public boolean onItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.menu_share) {//分享

            // A name made only of whitespace is rejected before any upload starts.
            if (TextUtils.isEmpty(themeNameEdit.getText().toString().trim())) {
                showToastResId(AppStoreResourceIds.theme_name_message);
                return true;
            }

            shareTheme();

        } else if (item.getItemId() == ResourceIds.menu_cancel) {//取消

            finishActivity();

        }

        return super.onItemSelected(item);
    
    }
    
    private void shareTheme() {
        // Ignores repeat taps while the previous task is still running, which prevents duplicate
        // uploads and duplicate start stats.
        if (!ThreadUtils.isAsyncTaskRunning(shareTask)) {
            shareTask = new ShareThemeTask(this);
            ThreadUtils.compatAsyncTaskExecute(shareTask);//提交分享task

            if (themeUuid != null) {
                StatsReporter.getInstance().themeLocalShareStart(themeUuid);//本地主题分享点击跟踪
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        
    }

    /**
     * Reports a share failure for this theme together with a status string that records where it
     * failed.
     */
    void setThemeShareStatus(String uploadStatus) {
        StatsReporter.getInstance().themeLocalShareFail(themeUuid, uploadStatus);
    }

    @Override
    public void onFailure(int reqCode, int flag, Header[] headers, HttpResponse2 response, Throwable error) {
        super.onFailure(reqCode, flag, headers, response, error);

        // Every failure is reported to stats before the user sees a message.
        setThemeShareStatus(ParamJoiner.serverPath(flag));
        
        if (reqCode == 401) {

            showToast("用户验证失败，请重新登录");

        } else {

            showToastResId(AppStoreResourceIds.theme_share_error_message);

        }

    }

    @Override
    public void onSuccess(int reqCode, int flag, Header[] headers, HttpResponse2 response) {
        // Share response: the data is an IntPair. width == 1 means success; otherwise height == 50
        // shows a warning, and any other value shows nothing. In every case the activity then
        // closes.
        if (reqCode == 14) {

            if(ApiHelper.isSuccess(response)) {



                IntPair pair = (IntPair) response.getData();

                if (pair != null) {

                    if (pair.width == 1) {

                        showToastResId(AppStoreResourceIds.theme_share_message);

                        if (userCenterService != null) {

                            // The user-center service is optional and is skipped if injection did
                            // not provide it.
                            userCenterService.launchTask(getActivity(), themeUuid);

                        }

                        StatsReporter.getInstance().themeLocalShareSuccess(themeUuid);

                    } else if (pair.height == 50) {

                        showToastResId(AppStoreResourceIds.theme_share_warning);
                        setThemeShareStatus(ParamJoiner.join("api", String.valueOf(pair.height)));

                    }

                }

            } else {

                showToastResId(AppStoreResourceIds.theme_share_error_message);
                setThemeShareStatus("api");

            }

            finishActivity();

        } else if (reqCode == 67) {

            if (ApiHelper.isSuccess(response)) {

                Object data = response.getData();

                if (data != null) {

                    String result = data.toString();

                    if (!TextUtils.isEmpty(result)) {

                        String message = result.substring(0,result.indexOf("+"));
                        String coin = result.substring(result.indexOf("+"));

                        CenterToast.show(getWpActivity(), message, coin);

                    }

                }

            }

        }

    }

}
