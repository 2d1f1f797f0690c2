package com.lansavik.baseui.view.wp8;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The WP-style dialog window: with the window flag on (the default), it spans the screen's width
 * at the top and dims what is behind it.
 */
public class WpDialog extends Dialog {
    private boolean windowFlagEnabled = true;

    public WpDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setWindowFlagEnabled(boolean enabled) {
        this.windowFlagEnabled = enabled;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (windowFlagEnabled && window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.TOP);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        super.show();
    }
}
