/*
 * Builds a bottom banner with a close button, an action button and a message, and adds it to or
 * removes it from a parent view. inflateBanner must run before show or dismiss can do anything,
 * since both return early while bannerView is null; BottomBannerBuilder does this in build. Clicks
 * on either button go to onClick, which asks the optional listener whether to keep the banner and
 * otherwise removes it.
 */
package com.lansavik.baseui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.finder.ViewFinder;

public class BottomBanner implements View.OnClickListener {
    private Activity activity;
    private ViewGroup parent;
    private View bannerView;
    private Button actionButton;
    private TextView messageView;
    private BottomBannerListener listener;

    public BottomBanner(ViewGroup parent, Activity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    /**
     * Inflates only once and ignores later calls, so the first message and action ids stick. An id
     * of 0 leaves the text from the layout.
     */
    void inflateBanner(int message, int action) {
        if (bannerView == null) {
            ViewGroup parent = resolveParent();
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            View view = inflater.inflate(LayoutIds.layout_bottom_banner, parent, false);
            View closeButton = ViewFinder.find(view, ViewIds.close);

            actionButton = (Button) ViewFinder.find(view, ViewIds.action);
            messageView = (TextView) ViewFinder.find(view, ViewIds.message);

            closeButton.setOnClickListener(this);
            actionButton.setOnClickListener(this);

            if (message != 0)
                messageView.setText(message);
            if (action != 0)
                actionButton.setText(action);

            this.bannerView = view;
        }
    }

    public void setListener(BottomBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Stays false when there is no listener, so without a listener either button removes the
        // banner; a listener returning true keeps it shown.
        boolean dismiss = false;

        if (id == ViewIds.close) {
            if (listener != null)
                dismiss = listener.onClose(view);
        } else if (id == ViewIds.action) {
            onActionClicked(view, id);
            if (listener != null)
                dismiss = listener.onAction(view);
        }

        if (!dismiss)
            dismiss();
    }

    /**
     * 按钮点击事件回调，在listener的onAction之前被调用
     */
    public void onActionClicked(View view, int id) {

    }

    ViewGroup resolveParent() {
        return (this.parent != null) ? this.parent : (ViewGroup) this.activity.getWindow()
                .getDecorView();
    }

    public void show() {
        if (this.bannerView == null || this.activity == null)
            return;

        // Removes the view from any current parent first, because adding a view that already has a
        // parent throws, so calling show twice does not fail.
        dismiss();

        ViewGroup parent = resolveParent();
        if (parent != null) {
            parent.addView(this.bannerView);
        }
    }

    public void dismiss() {
        if (this.bannerView == null || this.activity == null)
            return;

        // Uses the view's actual parent rather than resolveParent, so it removes the banner
        // wherever it was added.
        ViewGroup parent = (ViewGroup) bannerView.getParent();
        if (parent != null) {
            parent.removeView(this.bannerView);
        }
    }
}
