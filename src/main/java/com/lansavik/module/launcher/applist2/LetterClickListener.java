/*
 * Tap handler for a letter header that asks its holder to open the app index dialog.
 */
package com.lansavik.module.launcher.applist2;

import android.view.View;

class LetterClickListener implements View.OnClickListener {

    final LetterHolder holder;

    LetterClickListener(LetterHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.openIndex();
    }
}
