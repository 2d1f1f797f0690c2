/*
 * Theme wrapper whose getSystemService goes through ServiceLocator, so registered factories can
 * supply services. getServiceByName gives ServiceLocator the plain ContextThemeWrapper lookup as
 * its fallback without looping back.
 */
package com.lansavik.baseui.app;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemeContextWrapper extends ContextThemeWrapper implements SystemServiceProvider {

    private int theme;

    public ThemeContextWrapper(Context base, int theme) {
        super(base, theme);
        this.theme = theme;
    }

    @Override
    public Object getSystemService(String name) {
        return ServiceLocator.getService(this, name);
    }

    @Override
    public void setTheme(int resId) {
        theme = resId;
        super.setTheme(resId);
    }

    @Override
    public Object getServiceByName(String name) {
        return super.getSystemService(name);
    }
}
