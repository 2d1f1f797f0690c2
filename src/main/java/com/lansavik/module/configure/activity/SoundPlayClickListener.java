/*
 * Plays the pooled sound for the play button that was tapped, using the row position that
 * SoundListAdapter stored on the view.
 */
package com.lansavik.module.configure.activity;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;

class SoundPlayClickListener extends ClickPositionListener {

    final SoundListAdapter adapter;

    SoundPlayClickListener(SoundListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only rows from 1 up get this listener, so position - 1 is a valid index into soundIds.
        adapter.activity.playSound(adapter.activity.soundIds[position - 1]);
    }

}
