package com.lansavik.module.launcher.bottommenu;

import android.view.animation.TranslateAnimation;

/**
 * Posted so the menu panel is laid out before it slides up from below its own height, over 200 ms.
 */
class MenuPanelAnimationRunnable implements Runnable {
    final BasePopupPanel panel;

    MenuPanelAnimationRunnable(BasePopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        TranslateAnimation slide = new TranslateAnimation(0, 0, panel.menuPanel.getHeight(), 0);
        slide.setDuration(200);
        panel.menuPanel.startAnimation(slide);
    }
}
