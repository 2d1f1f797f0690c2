/*
 * Runnable that ends a one-off flash of an item text view. It puts the view back at translation 0
 * and sets it GONE, so the view takes no layout space.
 */
package com.lansavik.module.statusbar.view;

import android.support.v4.view.ViewCompat;
import android.view.View;

class ResetTask implements Runnable {
    final StatusBarItemTextView view;

    ResetTask(StatusBarItemTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewCompat.setTranslationY(view, 0);
        view.setVisibility(View.GONE);
    }
}
