package com.lansavik.module.statusbar;

/**
 * One item of the status bar. Status 1: shown, 2: slides in and out again, 3: hidden.
 */
public interface StatusView {

    int getViewId();

    int getStatus();

    void setStatus(int status);

    void show();

    void hide();

    void setLevel(int level);

    void setText4(CharSequence text);

    /**
     * True for dark icons and text, false for light ones.
     */
    void setTheme(boolean dark);
}
