package com.lansavik.module.statusbar;

/**
 * The bar that StatusBarService puts on the screen.
 */
public interface StatusBarContainer {

    void setIconColor(boolean dark);

    void setBgColor(int bgColor);

    void show();

    void hide();

    /**
     * How long, in ms, sliding items stay before they slide out again; non-positive keeps them.
     */
    void setDuring(int during);
}
