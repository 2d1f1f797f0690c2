package com.lansavik.module.statusbar;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.statusbar.view.StatusBarView;
import com.lansavik.modules.apps.AppGroup;

/**
 * Shows the app's status bar (StatusBarView) in a window overlay at the top of the screen.
 * StatusBarController drives it: ACTION_SHOW_BAR, ACTION_HIDE_BAR, and ACTION_FLAG_STATUS with
 * EXTRA_FLAG 1 (lock screen shown: light items on a clear bar), 2 (lock screen gone: the normal
 * look), 3 (hide) or 4 (hide and take the overlay down).
 */
public class StatusBarService extends Service {
    public static final String ACTION_SHOW_BAR = "com.lansavik.module.statusbar.ACTION_SHOW_BAR";
    public static final String ACTION_HIDE_BAR = "com.lansavik.module.statusbar.ACTION_HIDE_BAR";
    public static final String ACTION_FLAG_STATUS = "com.lansavik.module.statusbar.ACTION_FLAG_STATUS";
    public static final String EXTRA_FLAG = "com.lansavik.module.statusbar.EXTRA_FLAG";

    @Inject(moduleName = "configure")
    private AppGroup settings;

    private WindowManager windowManager;
    private StatusBarView barView;
    private boolean attached;

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleOperator.injectFields(this);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        barView = new StatusBarView(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_SHOW_BAR.equals(action)) {
            applyLook(false);
            showBar();
        } else if (ACTION_HIDE_BAR.equals(action)) {
            barView.hide();
        } else if (ACTION_FLAG_STATUS.equals(action)) {
            int flag = intent.getIntExtra(EXTRA_FLAG, 0);
            if (flag == 1 || flag == 2) {
                applyLook(flag == 1);
                showBar();
            } else if (flag == 3) {
                barView.hide();
            } else if (flag == 4) {
                barView.hide();
                detach();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        detach();
        super.onDestroy();
    }

    /**
     * The bar is the WP8 status bar style ("statusbar.style" 1); the other styles keep it hidden.
     * Sliding items stay for the "statusbar.time" seconds (-1 keeps them).
     */
    private void showBar() {
        if (settings != null && !settings.isFolded()) {
            barView.hide();
            return;
        }
        int seconds = settings != null ? settings.getGroupSize() : 5;
        barView.setDuring(seconds > 0 ? seconds * 1000 : -1);
        attach();
        barView.show();
    }

    /**
     * Over the lock screen, and with "statusbar.transparent_bar", the bar is clear; over the lock
     * screen its items are light.
     */
    private void applyLook(boolean lockScreen) {
        boolean transparent = lockScreen || (settings != null && settings.isEditable());
        barView.setBgColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        barView.setIconColor(!lockScreen);
    }

    private void attach() {
        if (attached) {
            return;
        }
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        int height = LocalDisplay.obtainBarHeight();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        try {
            windowManager.addView(barView, lp);
            attached = true;
        } catch (RuntimeException e) {
            // No overlay permission: the bar stays off screen.
        }
    }

    private void detach() {
        if (attached) {
            windowManager.removeView(barView);
            attached = false;
        }
    }
}
