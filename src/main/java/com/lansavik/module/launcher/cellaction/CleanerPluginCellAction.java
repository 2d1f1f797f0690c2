/*
 * Opens the "wpcleaner" plugin when its stored file verifies, and otherwise starts fetching it.
 * Fetching is an update check through UpdateApi, whose CleanerDownloadCallback then starts the
 * download. A download already in progress under the same key only produces a toast. pluginInfo
 * holds the last verified plugin file and changes the flag passed to later verifications.
 */
package com.lansavik.module.launcher.cellaction;

import java.io.File;
import android.app.Activity;
import android.graphics.Rect;
import android.widget.Toast;

import com.lansavik.general.base.http.line.HttpCallback;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.api.UpdateApi;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.plugin.DownloadManager;
import com.lansavik.plugin.PluginFileName;
import com.lansavik.plugin.PluginInfo;
import com.lansavik.plugin.PluginManager;
import com.wp.homelauncher.R;

public class CleanerPluginCellAction extends BaseCellAction {

    /**
     * Null when the "api" module is not available; startDownload then sends nothing, although the
     * init toast is still shown.
     */
    private UpdateApi downloader;
    private PluginFileName pluginInfo;

    private HttpCallback callback = new CleanerDownloadCallback(this);

    public CleanerPluginCellAction(Activity activity) {
        super(activity);

        ApiProvider api = ModuleOperator.getModule("api", ApiProvider.class);
        if (api != null) {
            downloader = api.getUpdateApi();
        }

        // The result is discarded; the call only obtains the PluginManager instance for this
        // activity at construction time.
        PluginManager.getInstance(getActivity());
    }

    @Override
    public boolean handle(CellItem item, int cellItemTypeId, CellView cell, Rect sourceBounds) {
        boolean res = true;
        Activity activity = getActivity();

        PluginManager pm = PluginManager.getInstance(activity);
        PluginInfo info = pm.getStore().find("wpcleaner");

        boolean verified = false;
        int version = 0;
        if (info != null) {
            File file = pm.findPluginFile(info.getFilePath());
            // The second argument becomes true once any earlier tap has verified the plugin file.
            PluginFileName pfile = pm.verifyPlugin(file, pluginInfo != null);
            verified = pfile != null;

            if (verified) {
                pluginInfo = pfile;
                version = pfile.version;
            }
        }

        // Covers both a missing store entry and a stored file that fails verification.
        if (!verified) {
            DownloadManager DownManager = DownloadManager.getInstance(activity);
            if (!DownManager.isDownloading("wpcleaner")) {
                startDownload(version);
                WpToast.createToast(activity, activity.getString(R.string.plugins_init_cleaner), Toast.LENGTH_SHORT).show();
            } else {
                WpToast.createToast(activity, activity.getString(R.string.plugins_downloading_cleaner), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The verified path starts the plugin's activity by class name; res stays true on
            // every path through handle.
            pm.startPlugin(info.getFilePath(), "com.lansavik.plugin.cleaner.activity.WidgetAnimationActivity");
        }
        return res;
    }

    private void startDownload(int version) {
        if (downloader != null) {
            // The outcome arrives at CleanerDownloadCallback, which starts the actual download or
            // shows an error toast.
            downloader.checkUpdate("wpcleaner", version, 1000, callback);
        }
    }
}
