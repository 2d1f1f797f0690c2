/*
 * Base activity that runs a fixed startup sequence, hides the soft keyboard on stray touches and
 * on stop, tracks connectivity, and fans refresh calls out to registered listeners. onCreate calls
 * initData, then shouldInit; if that returns false, abortInit runs (finishing by default) and
 * nothing else is set up, otherwise initViews, the input method service and the connectivity
 * receiver are set up in that order. The receiver's broadcasts call notifyListeners and update
 * networkConnected, and onDestroy unregisters the receiver. Toast, network and free-space helpers
 * are offered to subclasses.
 */
package com.lansavik.baseui.app;

import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Watson;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity基础类
 */
public abstract class BaseActivity extends Watson {

    /**
     * Called from onCreate only when shouldInit returns true, after initData, so fields set in
     * initData or shouldInit are ready here.
     */
    protected abstract void initViews();

    /**
     * Set to this in onCreate; the toast helpers pass it as their context, so they need onCreate
     * to have run.
     */
    public FragmentActivity activity;
    /**
     * Obtained in onCreate only on the path where initViews ran; onTouchEvent and onStop call it.
     */
    private InputMethodManager inputMethodManager;
    private NetWorkBroadcastReceiver netWorkReceiver;
    // 生命
    private boolean started = false;
    /**
     * Together with started, mirrors whether the activity is between onResume and onPause (and
     * between onStart and onStop).
     */
    private boolean resumed = false;
    /**
     * Result of shouldInit from the last onCreate.
     */
    private boolean initOk = true;

    /**
     * Refreshable callbacks run by notifyListeners; addListener and removeListener keep each
     * instance in the list at most once.
     */
    private List<Refreshable> listeners = new LinkedList<Refreshable>();

    /**
     * 记录主妇屏幕点击事件,用于在点空白处自动隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Activity.onTouchEvent only receives touches that no view consumed, so a press here is a
        // tap outside any touch-handling view; the keyboard is hidden and the event still goes to
        // super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
        return super.onTouchEvent(event);
    }

    /**
     * Last connectivity reported by the receiver; starts true and is written only when a broadcast
     * comes with active network info.
     */
    boolean networkConnected = true;

    public void registerNetworkReceiver() {
        // The receiver holds this activity so it can call notifyListeners and set
        // networkConnected.
        netWorkReceiver = new NetWorkBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkReceiver, filter);

    }

    /**
     * Unchecked cast to the type the caller assigns to; a wrong type fails with ClassCastException
     * at that assignment.
     */
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * 初始化从不同途径传递过来的参数的方法.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // initData runs before shouldInit so subclasses can parse the intent or saved state there
        // and base the decision on it.
        initData(savedInstanceState);
        initOk = shouldInit();
        if (!initOk) {
            // The default abortInit finishes the activity; initViews, the input method manager and
            // the network receiver are then left unset.
            abortInit();
        }else {
            initViews();
            inputMethodManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            registerNetworkReceiver();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.b_2.a(this);
        Adjust.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.b_2.b(this);
        Adjust.onResume();
        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when init was aborted; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if (netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
    }

    private boolean defaultBack = true;
    private String backMessage = "";
    private boolean reservedFlag = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // With defaultBack false, a back key press shows backMessage as a toast and is
            // consumed, so the default back handling in super never runs.
            if (!defaultBack) {
                showToast(backMessage);
                consumed = true;
            }
        }
        // Falls through to super only when the back branch above did not consume the key.
        consumed = consumed ? consumed : super.onKeyDown(keyCode, event);
        return consumed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
        View v = getCurrentFocus();
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Hook read once per onCreate; returning false skips initViews and calls abortInit.
     */
    protected boolean shouldInit() {
        return true;
    }

    protected void abortInit() {
        finish();
    }

    protected boolean hasConnectedNetwork() {

        // Scans every network the service reports and returns true at the first one in CONNECTED
        // state; a null service or array yields false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    NetworkInfo network = info[i];
                    if (network != null) {
                        if (network.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;

    }

    protected boolean isNetworkConnected() {
        // Delegates with true; checkNetwork returns hasConnectedNetwork whatever the argument is.
        return checkNetwork(true);
    }

    public boolean checkNetwork(boolean disableParam) {
        return hasConnectedNetwork();
    }

    /**
     * 0: external storage not mounted, 1: kb exceeds the free space, 2: otherwise
     */
    @SuppressWarnings("deprecation")
    public static int checkSpaceAvailable(long kb) {

        // Example: 1,000 available blocks of 4,096 bytes give 1000*4096/1024 = 4,000 KB free, so
        // kb = 5,000 returns 1 and kb = 4,000 returns 2; an unmounted card returns 0 without
        // querying sizes.
        int ret = 0;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            // blockSize is a long, so the product is computed in long arithmetic and large volumes
            // do not overflow int.
            if (kb > stat.getAvailableBlocks() * blockSize / 1024) {
                ret = 1;
            } else {
                ret = 2;
            }
        }
        return ret;
    }

    public void showToast(String msg) {
        WpToast.createToast(activity, msg, Toast.LENGTH_SHORT).show();

    }

    public void showToastResId(int stringId) {
        WpToast.createToast(activity, stringId, Toast.LENGTH_SHORT).show();
    }

    public void addListener(Refreshable listener) {
        // contains uses equals, so an equal listener is not added a second time.
        if (!listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(Refreshable listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifyListeners() {
        // Called by the network receiver for each connectivity broadcast that has active network
        // info; listeners run on the main thread in the order they were added.
        for (Refreshable listener : listeners) {
            listener.refresh();
        }
    }

    /**
     * 网络状态BroadcastReceiver 监听网络的连接情况
     */
    public static class NetWorkBroadcastReceiver extends BroadcastReceiver {

        /**
         * Strong reference to the registering activity, used to reach its listeners and
         * networkConnected.
         */
        final BaseActivity activity;

        public NetWorkBroadcastReceiver(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // The registered filter holds only the connectivity action; the check guards against
            // any other action reaching this receiver.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo netInfo = connectivityManager
                            .getActiveNetworkInfo();
                    // With no active network the broadcast is ignored: listeners are not called
                    // and networkConnected keeps its old value.
                    if (netInfo != null) {
                        // isConnectedOrConnecting also counts a network that is still connecting
                        // as connected.
                        boolean connected = netInfo.isConnectedOrConnecting();
                        // Listeners run before networkConnected is assigned below, so inside
                        // refresh the field still holds the previous state.
                        activity.notifyListeners();
                        if (Logger.isEnabled()) {
                            Logger.getDebugLogger()
                                    .debug("connected=" + connected);
                        }
                        activity.networkConnected = connected;
                    }

                }
            }

        }
    }
}
