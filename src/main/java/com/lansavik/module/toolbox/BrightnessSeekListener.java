/*
 * Forwards the user's drags of the brightness seek bar to the panel activity as tool code 11, with
 * the raw progress value.
 */
package com.lansavik.module.toolbox;

import android.widget.SeekBar;

/**
 * Sends each level the user drags the brightness bar to as code 11.
 */
class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ToolStatusBarPanelActivity activity;

    BrightnessSeekListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code also fires this callback, so skipping it keeps those updates from
        // being sent back as user changes.
        if (fromUser) {
            activity.sendToolClickWithValue(11, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
