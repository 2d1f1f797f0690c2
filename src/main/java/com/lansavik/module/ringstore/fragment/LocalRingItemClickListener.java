/*
 * Toggles the selection of a tapped row in LocalRingFragment's delete adapter.
 */
package com.lansavik.module.ringstore.fragment;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;

class LocalRingItemClickListener extends ClickPositionListener {

    final LocalRingFragment owner;

    LocalRingItemClickListener(LocalRingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Negative or out-of-range positions are ignored, so toggleSelection only gets an index
        // the ring list holds.
        if (position >= 0 && position < owner.ringList.size()) {
            owner.deleteAdapter.toggleSelection(position);
        }
    }
}
