/*
 * Passes side bar letters to the panel's scroll, but only in recent mode, which is the mode in
 * which refreshSideBar opens the side bar.
 */
package com.lansavik.module.launcher.applist;

import com.lansavik.baseui.view.OnCharInputListener;

class LetterChangeListener implements OnCharInputListener {
    final AppListPanel panel;

    LetterChangeListener(AppListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCharTyped(char letter) {
        if (panel.model.isRecentMode()){
            panel.scrollToLetter(letter);
        }
    }
}
