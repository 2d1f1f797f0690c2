/*
 * Activity base that routes content and menu behaviour through an ActivityMenuHelper when it has a
 * menu, and forwards menu callbacks to overridable hooks. setContentView hands layouts to the
 * helper when hasMenu is true, applies the fitsSystemWindows setting to the root view and
 * refreshes the menu; otherwise the platform path is used. Lifecycle, state-saving and
 * key-dispatch callbacks are each mirrored onto the helper, and menu invalidation can be requested
 * at once with refreshMenu or coalesced on the main looper with postInvalidateMenu. A network
 * check shows a dialog offering the wireless settings screen.
 */
package com.lansavik.baseui.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.app.async.http.BaseLineResultActivity;
import com.lansavik.baseui.view.menu.ActivityMenuHelper;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.menu.OnItemPrepareListener;
import com.lansavik.baseui.view.menu.OnMenuPreShowListener;
import com.lansavik.baseui.view.menu.OnMenuPrepareListener;
import com.lansavik.baseui.view.menu.WpMenuContext;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.logging.Logger;

import org.apache.http.Header;

/**
 * BaseLineResultActivity扩展的支持动态加载菜单
 */
public abstract class BaseMenuActivity extends BaseLineResultActivity
        implements OnMenuPrepareListener, OnItemPrepareListener,
        OnMenuPreShowListener {

    private ActivityMenuHelper menuManager;

    /**
     * Created lazily so the helper exists for any caller, including setContentView calls made
     * before the body of this class's onCreate runs.
     */
    public ActivityMenuHelper getMenuManager() {
        if (menuManager == null) {
            menuManager = new ActivityMenuHelper(this);
        }
        return menuManager;
    }

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned only after super.onCreate returns, so postInvalidateMenu needs onCreate to have
        // finished; created on the main thread, it posts to the main looper.
        handler = new Handler();
    }

    /**
     * 是否根据平台特性来适配沉浸状态栏
     */
    protected boolean shouldFitSystemWindows() {
        // Read after each helper-backed setContentView; returning false leaves the root view's
        // fitsSystemWindows setting unchanged.
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        WpMenuContext.getLogger().debug();
        // The helper takes the layout first; the root-view lookup and menu refresh that follow
        // work on what it installed.
        if (getMenuManager().hasMenu()) {
            getMenuManager().setContentView(layoutResID);
            isActive();
            refreshMenu();
        } else {
            super.setContentView(layoutResID);
        }

    }

    @Override
    public void setContentView(View view) {
        WpMenuContext.getLogger().debug();
        if (getMenuManager().hasMenu()) {
            getMenuManager().setContentView(view);
            isActive();
            refreshMenu();
        } else {
            super.setContentView(view);
        }
    }

    private void isActive() {
        // Looks up the view with id wp_rootView in the decor view; nothing happens when it is
        // absent or shouldFitSystemWindows returns false.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(ViewIds.wp_rootView);
        if (viewGroup != null && shouldFitSystemWindows()) {
            // setFitsSystemWindows exists only from API 14, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                viewGroup.setFitsSystemWindows(true);
            }
        }
    }

    public boolean checkNetworkRes(int resId) {
        String errMessage = getString(resId);
        return checkNetwork(errMessage);
    }

    public boolean checkNetwork(CharSequence errMessage) {
        if (!isNetworkConnected()) {
            // The dialog is non-cancelable, so only its two buttons dismiss it; the positive
            // button opens the wireless settings screen.
            WpDialogBuilder dialog = new WpDialogBuilder(BaseMenuActivity.this);
            dialog.setTitle("无法连接");
            CharSequence sequence = errMessage;
            dialog.setMessage(sequence);
            dialog.setCancelable(false);
            dialog.setNegativeButton("取消", null);
            dialog.setPositiveButton("检查网络",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS));
                        }
                    });
            dialog.show();
        }

        // Queries connectivity again rather than reusing the first answer; showing the dialog does
        // not block, so an offline caller gets false right away.
        return isNetworkConnected();
    }


    @Override
    public void onLineResult(int whichAction, int statusCode, Header[] headers, HttpResponse2 response) {

    }

    public WpMenuContext getWpMenu() {
        return getMenuManager().getWpMenu();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The helper's onStart is called after resume completes, and its onResume is called from
        // onPause before super.onPause.
        getMenuManager().onStart();
    }

    @Override
    protected void onPause() {
        getMenuManager().onResume();
        super.onPause();
    }

    @Override
    protected void onStop() {
        getMenuManager().onStop();
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onDestroy() {

        getMenuManager().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // On recreation the platform calls onRestoreInstanceState before onPostCreate, so
        // restoreState receives the same bundle twice; on a fresh start this call gets null.
        getMenuManager().restoreState(savedInstanceState);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The helper sees every key event first; a true result stops the event before the window
        // and its views get it.
        return getMenuManager().handleKeyEvent(event)
                || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Helper state is written into the same bundle after super has filled it.
        getMenuManager().initState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        getMenuManager().restoreState(savedInstanceState);
    }

    @Override
    public final boolean onPrepare(Menu menu) {
        if (Logger.isEnabled())
            WpMenuContext.getLogger().debug();
        return createPanelMenu(menu);
    }

    @Override
    public final boolean onPreShow(Menu menu) {
        if (Logger.isEnabled())
            WpMenuContext.getLogger().debug();
        return preparePanel(menu);
    }

    /**
     * 子类重写此方法实现自定义菜单
     */
    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        return true;
    }

    @Override
    public final boolean onItemPrepare(com.lansavik.baseui.view.menu.MenuItem item) {
        return performWpItemSelected(item);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public MenuInflater getWpMenuInflater() {
        return getMenuManager().getMenuInflater();
    }

    public void refreshMenu() {
        if (Logger.isEnabled())
            WpMenuContext.getLogger().debug();
        // Invalidates synchronously on the calling thread; postInvalidateMenu batches several
        // requests instead.
        getMenuManager().invalidateMenu();
    }

    /**
     * A single Runnable instance, so removeCallbacks can find and drop an earlier post that is
     * still pending.
     */
    private Runnable invalidateMenuTask = new ActivityRunnable(this);

    public void postInvalidateMenu() {
        // Example: three calls before the looper runs leave one queued task, so the menu is
        // invalidated once.
        handler.removeCallbacks(invalidateMenuTask);
        handler.post(invalidateMenuTask);
    }

    public void showMenu() {
        if (Logger.isEnabled())
            WpMenuContext.getLogger().debug();
        getMenuManager().isMenuPrepared();
    }

    @Override
    public void openOptionsMenu() {
        if (Logger.isEnabled())
            WpMenuContext.getLogger().debug();
        // The platform options menu opens only when the helper reports no overflow button.
        if (!getMenuManager().hasOverflowButton()) {
            super.openOptionsMenu();
        }
    }

    @Override
    public void closeOptionsMenu() {
        if (Logger.isEnabled())
            WpMenuContext.getLogger().debug();
        // The platform menu is closed only when the helper's split mode is off.
        if (!getMenuManager().isSplitEnabled()) {
            super.closeOptionsMenu();
        }
    }

    @Override
    public boolean onPrepareWpMenu(Menu menu) {
        return true;
    }

    /** The name an activity calls refreshMenu by. */
    public void invalidateWpMenu() {
        refreshMenu();
    }
}
