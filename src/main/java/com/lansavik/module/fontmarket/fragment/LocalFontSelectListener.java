/*
 * Selection-mode click handler: a tap inside the bounds of the fragment's fonts list toggles that
 * item and stores toggleSelection's result in allSelected.
 */
package com.lansavik.module.fontmarket.fragment;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;

class LocalFontSelectListener extends ClickPositionListener {

    final LocalFontFragment fragment;

    LocalFontSelectListener(LocalFontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (position >= 0 && position < fragment.fonts.size()) {
            fragment.allSelected = fragment.selectionAdapter.toggleSelection(position);
        }
    }

}
