/*
 * Fades the panel's bottom view from half to full opacity over 200 ms; BasePopupPanel.animateIn
 * posts it so that it runs after the show call.
 */
package com.lansavik.module.launcher.bottommenu;

import android.view.animation.AlphaAnimation;

class FadeInRunnable implements Runnable {
    final BasePopupPanel panel;

    FadeInRunnable(BasePopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        AlphaAnimation alpha = new AlphaAnimation(0.5f, 1f);
        alpha.setDuration(200);
        panel.bottomPanel.startAnimation(alpha);
    }
}
