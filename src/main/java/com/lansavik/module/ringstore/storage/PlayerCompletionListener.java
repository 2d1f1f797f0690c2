/*
 * Completion callback that resets the finished MediaPlayer so it can be given a new data source.
 */
package com.lansavik.module.ringstore.storage;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final RingPlayer owner;

    PlayerCompletionListener(RingPlayer player) {
        owner = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.reset();
    }
}
