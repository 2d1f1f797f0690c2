/*
 * Sets wallpapers by type. Type 123 runs synchronously: it records the URL in the configure
 * module's detail map, posts a toast, copies the image to the lock image file on a thread and
 * fires the settings lockWallpaper event. Any other type shows a progress dialog and runs
 * ApplyWallpaperThread with the brand-specific applier. The result comes back as
 * ApplySuccessRunnable or ApplyFailureRunnable on the main-looper handler, and these helper
 * classes read the package-private fields directly.
 */
package com.lansavik.module.wallpaper.apply;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.lansavik.baseui.app.async.http.BaseLineResultActivity;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;

/**
 * 壁纸控制器
 *
 */
public class WallpaperController {

    Context context;
    long paperId;
    WallpaperApplier applier;
    Handler handler;
    @Inject(moduleName = "eventNotify")
    EventModule eventNotifier;
    @Inject(moduleName = "configure")
    AppManager configModule;
    @Inject(moduleName = "usercenter")
    CoinManager userCenterModule;
    private BaseLineResultActivity activity;
    private int paperType;

    /**
     * Uses paper type 122 and paper id 0, so applyWallpaper takes the asynchronous path.
     */
    public WallpaperController(Context context) {
        this(context, 122, 0L);
    }

    public WallpaperController(Context context, int paperType, long paperId) {
        // Injection runs first, so the three @Inject fields are filled, or left null, before any
        // apply call reads them.
        ModuleOperator.injectFields(this);
        this.context = context;
        if (context instanceof BaseLineResultActivity) {
            activity = (BaseLineResultActivity) context;
        }
        this.paperType = paperType;
        this.paperId = paperId;
        // Bound to the main looper, so runnables posted from worker threads touch views on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        createApplier();
    }

    /**
     * 应用壁纸
     *
     * @param url 壁纸路径
     */
    public void applyWallpaper(@NonNull String url) {
        applyWallpaperForType(url, paperType, true);
    }

    /**
     * 根据指定类型应用壁纸
     *
     * @param url     壁纸路径
     * @param type    类型
     * @param showNotify 是否显示设置成功的通知
     */
    public void applyWallpaperForType(@NonNull String url, int type, boolean showNotify) {
        // showNotify only matters on this path; the asynchronous path always shows a toast on
        // success.
        if (type == 123) {
            applyWallpaperInternal(url, showNotify);
        } else {
            applyWallpaperAsync(url);
        }
    }

    private void applyWallpaperAsync(String url) {
        WpProgressDialog progressDialog = new WpProgressDialog(context);
        progressDialog.setMessage(AppStoreResourceIds.wallpaper_applying).show();
        Runnable successTask = new ApplySuccessRunnable(this, progressDialog);
        Runnable failureTask = new ApplyFailureRunnable(this, progressDialog);
        new ApplyWallpaperThread(this, url, successTask, failureTask).start();
    }

    /**
     * 应用锁屏壁纸
     *
     * @param url
     */
    public void applyLockWallpaper(String url) {
        applyWallpaperInternal(url, true);
    }

    private void applyWallpaperInternal(String url, boolean showNotify) {
        if (configModule != null) {
            Uri uri = Uri.parse(url);
            String lastSegment = uri.getLastPathSegment();
            String tickerText;
            if (lastSegment.indexOf('.') > 0) {
                tickerText = lastSegment.substring(0, lastSegment.indexOf('.'));
            } else {
                tickerText = lastSegment;
            }
            configModule.getAppDetail().put(tickerText, url);
            if (showNotify) {
                handler.post(new SuccessToastRunnable(this));
            }
            // The copy runs on its own thread and is not awaited, so the toast can appear before
            // the file is written.
            new CopyLockImageThread(this, uri).start();
        }
        if (eventNotifier != null) {
            SettingsEventSender sender = (SettingsEventSender) eventNotifier.findSender("settings");
            if (sender != null) {
                sender.lockWallpaper(url, 8);
            }
        }
    }

    private void createApplier() {
        if ("Meizu".equalsIgnoreCase(Build.BRAND)) {
            applier = new MeizuWallpaperApplier();
        } else {
            applier = new DefaultWallpaperApplier();
        }
    }

}
