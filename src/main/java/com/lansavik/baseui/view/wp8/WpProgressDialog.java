/*
 * Wraps a Dialog whose content is inflated from a layout with a message text and a percent text;
 * the dialog fills the window and is centered. Setters return this so calls can chain. The set
 * methods change views directly and so must run on the UI thread. postMessage and postProgress
 * queue ProgressMessageTask and ProgressPercentTask on the views instead, so other threads can
 * update the dialog. backgroundColor is computed in onBorderColor and painted at construction and
 * in setBackgroundAlpha, which also passes the alpha to AlphaListener views in the content tree.
 */
package com.lansavik.baseui.view.wp8;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;

public class WpProgressDialog implements AlphaListener {

    private Dialog dialog;
    /**
     * Package-private so the posted tasks can write to these views.
     */
    TextView messageView;
    TextView progressView;

    private View contentView;

    private int backgroundColor;

    public WpProgressDialog(Context context) {
        // This runs before initView, which paints contentView with backgroundColor, so any color
        // delivered here is applied; if none is delivered, the field is still 0.
        ColorHelper.dispatchBackgroundColor(this);
        initView(context);

    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.base_wp_progress, null);

        dialog = new Dialog(context);
        dialog.setContentView(contentView);

        this.contentView = contentView;

        messageView = (TextView) contentView.findViewById(ViewIds.txt_message);
        progressView = (TextView) contentView.findViewById(ViewIds.txt_progress);

        contentView.setBackgroundColor(backgroundColor);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The new attributes start as a copy of the window's current ones; only the masked flag
        // bit is kept, and width and height of -1 (MATCH_PARENT) make the dialog fill the window.
        params.copyFrom(window.getAttributes());
        params.flags &= 0x4000000;
        params.width = -1;
        params.height = -1;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public WpProgressDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public WpProgressDialog setMessage(CharSequence message) {
        // findViewById gives null if the layout lacks the id, so every view access is guarded.
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    public WpProgressDialog setMessage(int resId) {
        if (messageView != null) {
            messageView.setText(resId);
        }
        return this;
    }

    public WpProgressDialog postMessage(int resId) {
        if (messageView != null) {
            // View.post queues the task on the UI thread, so this may be called from a worker
            // thread; the text changes only when the task runs.
            messageView.post(new ProgressMessageTask(this, resId));
        }
        return this;
    }

    public WpProgressDialog showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public WpProgressDialog hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        return this;
    }

    public WpProgressDialog setProgress(int index) {
        if (progressView != null) {
            // The value is not clamped, so 150 shows "(150%)".
            progressView.setText("("+ index +"%)");
        }
        return this;
    }

    /**
     * Unlike the other setters, this returns void and cannot be chained.
     */
    public void postProgress(int index) {
        if (progressView != null) {
            progressView.post(new ProgressPercentTask(this, index));
        }
    }

    public void show() {
        dialog.show();
    }

    /** The name callers use for dismiss. */
    public void dismissProgress() {
        dismiss();
    }

    public void dismiss() {
        try {
            // This does nothing if the dialog is not showing. Any exception from dismissing is
            // caught and ignored.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBorderColor(int alpha) {
        // The alpha byte is fixed at 0xCC and the low 24 bits of ~alpha become the RGB. For
        // example, alpha 0 gives 0xCCFFFFFF, and alpha 0xFFFFFF gives 0xCC000000.
        backgroundColor = 0xCC << 24 | (~alpha << 8) >>> 8;
    }

    public void setBackgroundAlpha(int alpha) {
        if (dialog != null) {
            // Recomputes the color, repaints the content, and then hands the same alpha down the
            // view tree.
            onBorderColor(alpha);
            if (contentView != null) {
                contentView.setBackgroundColor(backgroundColor);
                applyAlpha(contentView, alpha);
            }
        }
    }

    private void applyAlpha(View contentView, int alpha) {
        // A ViewGroup is only descended into, so only non-group views that implement AlphaListener
        // receive the value.
        if (contentView instanceof  ViewGroup) {
            ViewGroup group = (ViewGroup) contentView;
            int index = 0;
            for (int count = group.getChildCount(); index < count; index++) {
                applyAlpha(group.getChildAt(index), alpha);
            }
        } else if (contentView instanceof AlphaListener) {
            ((AlphaListener) contentView).onBorderColor(alpha);
        }
    }
}
