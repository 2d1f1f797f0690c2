package com.lansavik.baseui.app.wp8;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.lansavik.baseui.app.BaseMenuActivity;
import com.lansavik.baseui.app.BaseMenuFragment;
import com.lansavik.logging.Logger;

/**
 * Fragment base that routes titles, dialogs and HTTP status handling to its hosting
 * BaseWpActivity.
 */
public abstract class BaseWpFragment extends BaseMenuFragment {

    @Override
    public BaseMenuActivity getMenuActivity() {
        return getWpActivity();
    }

    public BaseWpActivity getWpActivity() {
        // Returns null while detached. Callers other than showMessageDialog check for that.
        FragmentActivity activity = getActivity();
        BaseWpActivity wpActivity = null;
        if(activity instanceof BaseWpActivity) {
            wpActivity = (BaseWpActivity)activity;
        } else if(activity != null) {
            Logger.getZhengzhouLogger().error("挂载的activity不是WpActivity");
            BaseMenuActivity menuActivity = super.getMenuActivity();
            if(menuActivity instanceof BaseWpActivity) {
                wpActivity = (BaseWpActivity)menuActivity;
            }
        }
        return wpActivity;
    }

    public void setWpTitle(CharSequence title) {
        BaseWpActivity wpActivity = getWpActivity();
        if(wpActivity != null) {
            wpActivity.setTitle(title);
        }
    }

    public void setWpTitle(int titleId) {
        BaseWpActivity wpActivity = getWpActivity();
        if(wpActivity != null) {
            wpActivity.setTitle(titleId);
        }
    }

    private boolean autoLoad = true;

    /** Turned off for the fragments a tab adapter hands out. */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    /** The name fragments call showMessageDialogRes by. */
    public boolean checkNetwork(int resId) {
        return showMessageDialogRes(resId);
    }

    /** The name fragments call showMessageDialog by. */
    public boolean checkNetwork(CharSequence msg) {
        return showMessageDialog(msg);
    }

    public boolean showMessageDialogRes(int resId) {
        return showMessageDialog(getString(resId));
    }

    public boolean showMessageDialog(CharSequence msg) {
        // Needs an attached activity. This runs the network check, so the dialog appears only when
        // offline, and the result is connectivity.
        return getWpActivity().checkNetwork(msg);
    }

    public void handleHttpStatus (int statusCode, boolean cancelable) {
        BaseWpActivity wpActivity = getWpActivity();
        if(wpActivity != null) {
            wpActivity.handleHttpStatus(statusCode, cancelable);
        }
    }

    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (Exception ex) {
            // Starting the view intent throws when no app can handle it. The fallback message is
            // shown regardless of connectivity.
            Toast.makeText(getActivity(), "未找到浏览器!", Toast.LENGTH_SHORT).show();
        }
    }

    /** The name several fragments call getWpActivity by. */
    public BaseWpActivity getHostActivity() {
        return getWpActivity();
    }

    /** The name several fragments call finishActivity by. */
    public void closePage() {
        finishActivity();
    }

    /** The menu's themed context, as fragments ask for it. */
    public Context getThemedContext() {
        return getWpActivity().getWpMenu().getThemedContext();
    }
}
