/*
 * Jumps the app list to a chosen index letter and closes the index dialog.
 */
package com.lansavik.module.launcher.applist;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

class LetterClickListener implements View.OnClickListener {

    final IndexAdapter adapter;
    final char letter;

    LetterClickListener(IndexAdapter handler, char letter) {
        adapter = handler;
        this.letter = letter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Boolean set by IndexAdapter, so disabled letters do nothing; the layout
        // manager must be a LinearLayoutManager.
        boolean enabled = (Boolean) v.getTag();
        if (enabled) {
            int index = adapter.dialog.adapter.indexOfLetter(letter);
            LinearLayoutManager layout = (LinearLayoutManager) adapter.dialog.recyclerView.getLayoutManager();
            layout.scrollToPositionWithOffset(index, 0);
            adapter.dialog.dismiss();
        }
    }
}
