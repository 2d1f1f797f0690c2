/*
 * Lazily created singleton that previews one ring file at a time through a single MediaPlayer,
 * remembering the path it last played. A failed play or stop releases the player, and play builds
 * a new one when none exists.
 */
package com.lansavik.module.ringstore.storage;

import android.media.MediaPlayer;

import com.lansavik.logging.Logger;

public class RingPlayer {
    private MediaPlayer mediaPlayer;
    MediaPlayer.OnCompletionListener completionListener = new PlayerCompletionListener(this);

    private static RingPlayer instance;

    private RingPlayer() {
        createPlayer();
    }

    public static RingPlayer getInstance() {
        if (instance == null) {
            synchronized (RingPlayer.class) {
                if (instance == null) {
                    instance = new RingPlayer();
                }
            }
        }
        return instance;
    }

    private synchronized void createPlayer() {
        mediaPlayer = new MediaPlayer();
    }

    private String currentPath;

    public boolean play(String path) {
        try {
            // Stopping first means only one ring plays; prepare runs synchronously before start.
            stop();
            currentPath = path;
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            Logger.getDefaultLogger().info("ringFile:  file://" + path);
            mediaPlayer.setDataSource("file://" + path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(completionListener);
            return true;
        } catch (Exception e) {
            // Any failure drops the player; the next play creates a fresh one.
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
        }
        return false;
    }

    public void stop() {
        try {
            // Acts only while playing; reset and clearing the listener leave the player ready for
            // the next setDataSource.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setOnCompletionListener(null);
            }
        } catch (Exception e) {
            release();
        }
    }

    public boolean isPlayingPath(String path) {
        try {
            // True only while playing and the path equals the last one passed to play; once
            // playback completes this turns false.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                return path.equals(currentPath);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
