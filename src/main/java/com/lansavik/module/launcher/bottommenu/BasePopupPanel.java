/*
 * Shows a full-screen, focusable PopupWindow whose content comes from the subclass's createView,
 * anchored at the bottom of the launcher workspace or the activity's decor view. The constructor
 * builds and configures the window once. show() displays it, recolours the menu panel, posts the
 * entry animations and then calls the onShow hook. A touch interceptor dismisses the popup when a
 * finger lifts outside the menu panel. The shown flag and the window's own isShowing state are
 * tracked side by side: show, dismiss and hide check shown, while toggle asks the window.
 */
package com.lansavik.module.launcher.bottommenu;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.PopupWindow;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.baseui.view.drawable.SolidColorDrawable;
import com.wp.homelauncher.R;

public abstract class BasePopupPanel implements View.OnTouchListener {

    private PopupWindow popupWindow;
    private Activity activity;
    /**
     * Set by show() only after the window was actually shown, and cleared by dismiss and hide; it
     * gates those calls so that repeated dismissals do nothing.
     */
    private boolean shown;
    /**
     * Reused by onTouch so that no Rect is allocated on each touch-up.
     */
    private Rect hitRect = new Rect();
    View bottomPanel;
    View menuPanel;
    Interpolator interpolator;

    public BasePopupPanel(Activity activity) {
        this.activity = activity;
        PopupWindow popup = new PopupWindow(activity);
        // createView runs here, inside the base constructor, before any subclass field
        // initializers. Fields it assigns keep their values only if the subclass declares them
        // without an initializer.
        View view = createView();
        bottomPanel = ViewFinder.findView(view, R.id.bottom_panel);
        menuPanel = ViewFinder.findView(view, R.id.menu_panel);
        int flag = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flag |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setSystemUiVisibility(flag);
        }
        popup.setContentView(view);
        this.popupWindow = popup;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // A background drawable is set because PopupWindow on older platform versions handles
        // outside touches and back-key dismissal only when it has one.
        popupWindow.setBackgroundDrawable(new SolidColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Every touch on the popup reaches onTouch first; returning false there lets normal
        // dispatch continue.
        popupWindow.setTouchInterceptor(this);
        interpolator = new DecelerateInterpolator(1);
    }

    public abstract View createView();

    public Activity getActivity() {
        return activity;
    }

    public void show() {
        // Proceeds if either the flag or the window says the popup is hidden, so a window
        // dismissed by the system while shown is still true can be shown again.
        if (!shown || !popupWindow.isShowing()) {
            View anchor = null;
            final Activity activity = getActivity();
            if (activity instanceof WpLauncher) {
                anchor = ((WpLauncher) activity).getWorkspace();
            } else {
                anchor = activity.getWindow().getDecorView();
            }
            // With no anchor nothing happens, and shown stays false.
            if (anchor != null) {
                menuPanel.setBackgroundColor(ColorHelper.getInstance().getSecondaryColor());
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.update();
                animateIn();
                shown = true;
                onShow();
            }
        }
    }

    protected void onShow() {
    }

    protected void animateIn() {
        popupWindow.getContentView().setVisibility(View.VISIBLE);
        if (menuPanel != null) {
            // Posted so the animations start on a later pass of the UI loop, after the show call
            // above has returned.
            menuPanel.post(new MenuPanelAnimationRunnable(this));
        }
        if (bottomPanel != null) {
            bottomPanel.post(new FadeInRunnable(this));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int action = e.getAction();
        // Only finger-up is checked. For example, with the menu panel's hit rect spanning y 1500
        // to 1920, lifting at y=800 dismisses the popup and consumes the event, while lifting at
        // y=1600 falls through to the grid.
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) e.getX();
            int y = (int) e.getY();
            if (menuPanel != null) {
                menuPanel.getHitRect(hitRect);
                if (!hitRect.contains(x, y)) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isShowing() {
        // True while either the flag or the window indicates showing.
        return shown || popupWindow.isShowing();
    }

    public void dismiss() {
        if (shown) {
            popupWindow.dismiss();
            shown = false;
            // shown is already false here, so the dismiss() called back from onDismissed returns
            // at once.
            onDismissed();
        }
    }

    public void hide() {
        if (shown) {
            popupWindow.dismiss();
            shown = false;
            onDismissed();
        }
    }

    protected void onDismissed() {
        // Reached from dismiss and hide after shown is cleared, so this nested call finds shown
        // false and returns.
        dismiss();
    }

    public void toggle() {
        // Decides by the window's state rather than the flag, unlike show and dismiss.
        if (popupWindow.isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

}
