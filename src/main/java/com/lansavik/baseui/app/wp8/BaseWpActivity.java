/*
 * Wraps each screen's content in a themed frame with a title bar and a custom title panel, unless
 * wpStyleEnabled is turned off. It registers a ThemeReceiver that drives closing, theme reload and
 * background reload through the methods below. It also shows dialogs for no network, lack of
 * storage and HTTP 401. The fields set in setContentView (rootView, titleView, customTitlePanel)
 * are what the title and theme methods rely on later, so those methods do nothing or little if
 * they run before it.
 */
package com.lansavik.baseui.app.wp8;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.app.BaseMenuActivity;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.logging.Logger;

public abstract class BaseWpActivity extends BaseMenuActivity {

    private TextView titleView;
    private View rootView;
    private View titlePanel;
    private ThemeReceiver themeReceiver;
    private RelativeLayout customTitlePanel;
    /**
     * setWpStyleEnabled must be called before setContentView, because both overloads read this
     * flag only at that moment.
     */
    private boolean wpStyleEnabled = true;

    @Override
    public void setContentView(int layoutResID) {
        if(wpStyleEnabled) {
        	// The layout is inflated without a parent and routed through the View overload, so the
        	// themed frame wraps it as well.
        	setContentView(getLayoutInflater().inflate(layoutResID, null));
        } else {
            super.setContentView(layoutResID);
            // In plain mode rootView is the whole decor view, so a theme reload walks the entire
            // window.
            rootView = getWindow().getDecorView();
        }
    }

    @Override
    public void setContentView(View view) {
        if(wpStyleEnabled) {
            // The same inverted background colour is used for the window and, from API 21, for the
            // status bar. reloadThemeBackground reapplies it.
            int mColor = ColorHelper.getInstance().getBackgroundInverted();
            getWindow().setBackgroundDrawable(new ColorDrawable(mColor));
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(mColor);
            }
            rootView = getLayoutInflater().inflate(
                    LayoutIds.base_layout_wp_screen, null);

            titleView = (TextView)rootView.findViewById(ViewIds.wp_title);
            titleView.setOnClickListener(new CloseActivityListener(this));
            LinearLayout  content = (LinearLayout)rootView.findViewById(ViewIds.wp_root_content);

            titlePanel = rootView.findViewById(ViewIds.wp_title_panel);
            customTitlePanel = (RelativeLayout)rootView.findViewById(ViewIds.wp_title_custom_panel);
            // When the frame layout lacks the content container, the activity finishes without
            // setting any content view. titleView and the panels are still assigned from the
            // unused frame.
            if(content == null) {
                Logger.getZhengzhouLogger().error("can not found root content. checking you layout for id 'wp_root_content'");
                finish();
            } else {
                // A height of 0 with weight 1 makes the wrapped view take the leftover space along
                // the container's height.
                content.addView(view,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                super.setContentView(rootView);
            }

        } else {
            super.setContentView(view);
            rootView = view;
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // The receiver is assigned before registration. If registerReceiver throws,
            // onDestroy's unregister also throws and is caught there.
            this.themeReceiver = new ThemeReceiver(this);
            IntentFilter filter = new IntentFilter("com.lansavik.launcher.wp8.CLOSE_ALL_ACTIVITY");
            filter.addAction("com.lansavik.launcher.wp8.RELOAD_THEME");
            filter.addAction("com.lansavik.launcher.wp8.RELOAD_THEME_BG");
            registerReceiver(themeReceiver, filter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(themeReceiver != null) {
            try {
                unregisterReceiver(themeReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setWpStyleEnabled(boolean enabled) {
        this.wpStyleEnabled = enabled;
    }
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // titleView exists only when the themed frame was built. Otherwise only the platform title
        // changes.
        if(titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        if(titleView != null) {
            titleView.setText(titleId);
        }
    }

    public void closeActivity() {
        finish();
    }

    public void setCustomTitleLayout(int resId) {
        // Any previous custom title is removed first, so repeated calls replace it rather than
        // stacking. Without the themed frame this does nothing.
        if(customTitlePanel != null) {
            customTitlePanel.removeAllViews();
            getLayoutInflater().inflate(resId, customTitlePanel);
        }
    }

    @Override
    public boolean checkNetworkRes(int resId) {
        return checkNetwork(getString(resId));
    }

    @Override
    public boolean checkNetwork(CharSequence msg) {
        // The dialog is non-cancelable, and its positive button opens system settings.
        if(!isNetworkConnected()) {
            new WpDialogBuilder(this)
                    .setTitle(Strings.global_dialog_title)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setNegativeButton(Strings.global_cancel, null)
                    .setPositiveButton(Strings.global_network_check, new OpenSettingsListener(this))
                    .show();
        }
        // Connectivity is queried again instead of reusing the first result, so a change in
        // between is reflected.
        return isNetworkConnected();
    }

    public boolean checkStorage(long size) {
        boolean flag = false;
        int code = checkSpaceAvailable(size);
        String msg = "";
        // Codes as used here: 1 shows the lack-of-capacity message, 0 shows the unmounted message,
        // and 2 passes. For example, code 1 shows a dialog and returns false. Any other code shows
        // the dialog with an empty message.
        if(code == 1) {
            msg = getString(Strings.global_sd_lack_capacity);
        } else if(code == 0) {
            msg = getString(Strings.global_sd_unmount);
        }
        if(code != 2) {
            new WpDialogBuilder(this)
                    .setTitle(Strings.global_dialog_title)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setNegativeButton(Strings.global_close, null)
                    .show();
        } else {
            flag = true;
        }
        return flag;
    }

    public void handleHttpStatus(int statusCode, boolean cancelable) {
        // Only 401 gets a dialog. Every other status code returns silently.
        if(statusCode == 401) {
            new WpDialogBuilder(this)
                    .setTitle(Strings.global_dialog_title)
                    .setMessage(Strings.global_msg_user_token_invalid)
                    .setCancelable(cancelable)
                    .setNegativeButton(Strings.global_cancel, null)
                    .setPositiveButton(Strings.usercenter_login_again, new LoginDialogListener(this))
                    .show();
        }
    }

    public void recreateActivity() {
        // Below Honeycomb, recreate is not available, so the activity finishes and starts a fresh
        // instance of the same class.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            finish();
            startActivity(new Intent(activity, activity.getClass()));
        } else {
            super.recreate();
        }
    }

    public void reloadTheme() {
        if(rootView != null) {
            applyThemeToViews(rootView);
            rootView.requestLayout();
        }
    }

    /**
     * Only children that have a window token, meaning they are attached, are visited. A ViewGroup
     * that is itself an AlphaListener gets no dispatch, because the else-if applies only to leaf
     * views.
     */
    private void applyThemeToViews(View rootView) {
        if(rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = group.getChildAt(i);
                if (v.getWindowToken() != null) {
                    applyThemeToViews(v);
                }
            }
        } else if (AlphaListener.class.isInstance(rootView)) {
            ColorHelper.dispatchBackgroundColor((AlphaListener)rootView);
        }
    }

    public void reloadThemeBackground() {
        // The window colour is reset the same way setContentView sets it, then the attached
        // AlphaListener views are updated.
        int mColor = ColorHelper.getInstance().getBackgroundInverted();
        getWindow().setBackgroundDrawable(new ColorDrawable(mColor));
        if(rootView != null) {
            applyThemeToBackgroundViews(rootView);
            rootView.requestLayout();
        }
    }

    private void applyThemeToBackgroundViews(View rootView) {
        if(rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = group.getChildAt(i);
                if (v.getWindowToken() != null) {
                    applyThemeToBackgroundViews(v);
                }
            }
        } else if (AlphaListener.class.isInstance(rootView)) {
            ColorHelper.dispatchBackgroundColor((AlphaListener)rootView);
        }
    }


    public void sendReloadThemeBroadcast() {
        sendBroadcast(new Intent("com.lansavik.launcher.wp8.RELOAD_THEME"));
    }

    public void sendReloadThemeBackgroundBroadcast() {
        sendBroadcast(new Intent("com.lansavik.launcher.wp8.RELOAD_THEME_BG"));
    }

    /**
     * Every registered BaseWpActivity receives this, including the sender. ThemeReceiver reads
     * both extras and passes them to handleCloseAll.
     */
    public void sendCloseAllBroadcast(int requestCode, int closeLevel) {
        Intent intent = new Intent("com.lansavik.launcher.wp8.CLOSE_ALL_ACTIVITY");
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("closeLevel", closeLevel);
        sendBroadcast(intent);
    }

    protected void handleCloseAll(int requestCode, int closeLevel) {
        // A level of 0, which is also ThemeReceiver's default when the extra is missing, leaves
        // the activity open. requestCode is passed on for subclasses that override this.
        if(closeLevel >= 1)
            finish();
    }


}
