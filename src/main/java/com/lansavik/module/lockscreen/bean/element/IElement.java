package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;

import com.lansavik.module.lockscreen.activity.KeyguardActivity;

/**
 * One element of a lock theme, as parsed from config/screen_elements.xml.
 */
public interface IElement {

    void setAutoCreated(boolean autoCreated);

    void setGravity(int gravity);

    void setWidth(int width);

    void setHeight(int height);

    void setMaxHeight(int maxHeight);

    void setX(int x);

    void setY(int y);

    void setHideWeatherY(int hideWeatherY);

    void setVisible(boolean visible);

    void addOnAttachStateChangedListener(OnAttachStateChangedListener listener);

    /**
     * The context of the bound view, or null before a view is bound.
     */
    Context getContext();

    /**
     * Runs the element's action (unlock, shortcut) on the keyguard.
     */
    void perform(KeyguardActivity activity);

    public interface OnAttachStateChangedListener {

        void onAttachStateChanged(IElement element, boolean attached);
    }
}
