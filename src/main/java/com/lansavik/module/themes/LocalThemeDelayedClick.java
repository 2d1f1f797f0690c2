/*
 * Runnable posted by LocalThemeItemListener that, when it fires, asks the local theme fragment to
 * open the theme at the stored position.
 */
package com.lansavik.module.themes;

class LocalThemeDelayedClick implements Runnable {

    final LocalThemeItemListener parent;
    final int position;

    LocalThemeDelayedClick(LocalThemeItemListener parent, int position)
    {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void run() {
        parent.fragment.openTheme(position);
    }
}
