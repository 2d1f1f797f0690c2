/*
 * Click handler that ends pattern entry as a failed unlock by calling notifyUnlock(false) on its
 * view.
 */
package com.lansavik.module.lockscreen.view;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    final PatternLockView view;

    BackButtonListener(PatternLockView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyUnlock(false);
    }
}
