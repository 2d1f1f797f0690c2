/*
 * Opens an app's detail page in a market app with a view intent. When no activity takes the
 * intent, it either offers to download a fallback store app through a dialog or launches that app
 * if it is already installed. The dialog's positive button calls back into downloadStoreApp. That
 * method submits a download task through the injected download module and, depending on the submit
 * result, shows a toast, downloads again or installs the file. Injection runs in the constructor,
 * and a null downloadService makes a download request do nothing.
 */
package com.lansavik.module.appstore.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.discover.model.RecommendedApp;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.download.util.DownloadUtils;
import com.lansavik.modules.launcher.model.LauncherSpecFile;

import java.io.File;

import z.hol.net.download.file.FileDownloadManager;

/**
 * 应用商店工具类
 */
public class AppStoreLauncher {

    private Context context;
    /**
     * Set by ModuleOperator.injectFields in the constructor. downloadStoreApp checks it for null
     * and skips the whole download when it is missing.
     */
    @Inject(moduleName = "download")
    private DownloadModule downloadService;

    public AppStoreLauncher(Context player)
    {
        this.context = player;
        ModuleOperator.injectFields(this);
    }

    public void openAppItem(RecommendedApp item)
    {
        openMarketPage(item.getPackageName());
    }

    public void openMarketPage(String packagename)
    {
        openUri(Uri.parse("market://details?id=" + packagename));
    }

    public void openUri(Uri uri)
    {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // context can be any Context, and starting an activity from a context that is not an
        // Activity needs this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ActivityNotFoundException is a RuntimeException, so an unhandled URI ends in the catch
        // below; any other runtime failure takes the same fallback.
        try {
            intent.setData(uri);
            context.startActivity(intent);
        }
        catch (RuntimeException e) {
            // no market app could handle the uri: fall back to the app center
            boolean bNeedInstall = ApkUtils.isApkNeedInstall(context, "com.mgyapp.android", 0, false) == 0;
            // Only a result of exactly 0 from the install check leads to the download dialog; any
            // other value launches the installed app directly.
            if (bNeedInstall) {
                showDownloadDialog();
            }
            else {
                ApkUtils.launchNativeApp("com.mgyapp.android", context);
            }
        }
    }

    private void showDownloadDialog()
    {
        WpDialogBuilder b = new WpDialogBuilder(context);
        b.setCancelable(true);
        b.setTitle(AppStoreResourceIds.global_dialog_title);

        String tip = context.getResources().getString(
                AppStoreResourceIds.app_store_cannot_find_app);
        b.setMessage(tip);

        // The listener holds this launcher, so pressing the button runs downloadStoreApp here.
        b.setPositiveButton(AppStoreResourceIds.launcher_download_app,
                new AppStoreDialogListener(this));
        b.show();
    }

    public void showToast(@StringRes int resid)
    {
        WpToast.createToast(context, resid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Package-private so that AppStoreDialogListener in this package can call it. It builds a spec
     * for the fallback store app, submits it, and chooses the feedback from the submit result.
     */
    final void downloadStoreApp()
    {
        LauncherSpecFile specs = new LauncherSpecFile();
        specs.setSpecData("app");
        // The sub id is the String hash of "app", so it is the same on every call and a repeated
        // request carries the same identity.
        specs.setSubId("app".hashCode());
        specs.setUrl("http://www.appcenter.example/down/4624?loc=wp8launcher&ext=tile");
        specs.setName(context.getResources().getString(
                AppStoreResourceIds.launcher_cell_appcenter));

        if (downloadService != null) {
            FileDownloadManager dm = downloadService.getDownloadManager();
            int result = DownloadUtils.submitTask(specs, dm);

            // The result only selects the follow-up: 1 and 2 show the begin-download tip, 3 checks
            // the saved file, 4 shows the downloading tip, and any other value shows nothing.
            switch (result) {
                case 1:
                case 2:
                    showToast(AppStoreResourceIds.download_tip_begin_download);
                    break;

                case 3: {
                    // If the saved file is gone, the task is downloaded again; if it exists, it is
                    // installed straight from that path.
                    String path = specs.getFileSavePath();
                    if (!new File(path).exists()) {
                        showToast(AppStoreResourceIds.download_action_downloading);
                        DownloadUtils.redownloadTask(specs, dm);
                    } else {
                        showToast(AppStoreResourceIds.download_tip_finish_download);
                        ApkUtils.installApk(context, path);
                    }
                }
                break;

                case 4:
                    showToast(AppStoreResourceIds.download_action_downloading);
                    break;

                default:
                    break;
            }
        }
    }
}
