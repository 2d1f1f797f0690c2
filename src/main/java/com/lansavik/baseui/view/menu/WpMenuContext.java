/*
 * Public handle on the activity's menu. It forwards show, dismiss, toggle, expand, collapse, drag
 * and open-state calls to the MenuView set by ActivityMenuHelper, and supplies a context themed by
 * the WpStyle attribute. That themed context is resolved once and cached. release drops all object
 * references.
 */
package com.lansavik.baseui.view.menu;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.lansavik.logging.Logger;
import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.view.menu.internal.MenuImpl;

public class WpMenuContext implements MenuActions {

    private Context activity;
    private Context themedContext;
    private boolean attached = false;

    private MenuView menuView;
    private MenuImpl menuBuilder;

    WpMenuContext(Activity activity) {
        this.activity = activity;
    }

    public static Logger getLogger() {
        return Logger.getLogger("wp_menu");
    }

    /**
     * Must be called before any MenuActions method, since each one forwards to menuView without a
     * null check.
     */
    void setMenuView(MenuView menuView) {
        this.menuView = menuView;
    }

    /**
     * Falls back to the activity itself when the theme gives WpStyle no resource, i.e. resourceId
     * 0.
     */
    public Context getThemedContext() {
        if (themedContext == null) {
            TypedValue outValue = new TypedValue();
            activity.getTheme().resolveAttribute(ResAttr.WpStyle, outValue, true);
            int menuStyle = outValue.resourceId;
            if (menuStyle != 0) {
                themedContext = new ContextThemeWrapper(activity, outValue.resourceId);
            } else {
                themedContext = activity;
            }
        }
        return themedContext;
    }

    @Override
    public void dismiss() {
        menuView.dismiss();
    }

    @Override
    public void show() {
        menuView.show();
    }

    @Override
    public void toggle() {
        menuView.toggle();
    }

    @Override
    public void expand() {
        menuView.expand();
    }

    @Override
    public void setDragEnable(boolean enable) {
        menuView.setDragEnable(enable);
    }

    @Override
    public void collapse() {
        menuView.collapse();
    }

    @Override
    public boolean isOpen() {
        return menuView.isOpen();
    }

    /**
     * Called from ActivityMenuHelper.onDestroy; afterwards a call to getThemedContext would have
     * no activity to resolve from.
     */
    void release() {
        menuView = null;
        themedContext = null;
        activity = null;
        menuBuilder = null;
    }

    /** The name screens use for dismiss. */
    public void hide() {
        dismiss();
    }
}
