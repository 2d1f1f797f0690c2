/*
 * Wraps three module services that ModuleOperator injects into the annotated fields by module
 * name, and calls each one with the application context. The constructor runs the injection, so
 * every method can use the fields once an instance exists. refreshConfigure and triggerDownload do
 * nothing when their service was not injected. getUserName needs the user-center service to be
 * present and returns null when it reports no user info.
 */
package com.lansavik.module.store;

import android.content.Context;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.download.DownloadModule;

/**
 * 组件
 */
public class AppComponents {

    private Context context;

    @Inject(moduleName = "usercenter")
    private CoinManager userCenterService;

    @Inject(moduleName = "download")
    private DownloadModule downloadService;

    @Inject(moduleName = "configure")
    private AppManager configureService;

    public AppComponents(Context context) {
        // The application context is kept instead of the caller's, so a short-lived activity
        // passed in is not held for the life of this object.
        this.context = context.getApplicationContext();
        ModuleOperator.injectFields(this);
    }

    /**
     * 获取当前登录的用户的ID
     */
    public String getUserName() {
        UserInfo userInfo = userCenterService.getUserInfo(context);
        return userInfo == null ? null : userInfo.ssoLogin;
    }

    /**
     * @param failure
     *            预留
     */
    public void refreshConfigure(int failure) {
        if(configureService != null){
            configureService.restore(context);
        }
    }

    /**
     * 触发下载
     *
     * @param taskId 下载任务ID
     */
    public void triggerDownload(int taskId) {
        if(downloadService != null) {
            downloadService.startDownload(context, taskId);
        }
    }
}
