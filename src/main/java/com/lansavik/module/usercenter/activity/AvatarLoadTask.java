package com.lansavik.module.usercenter.activity;

import android.widget.ImageView;

/**
 * Loads an avatar into its view; run on the UI thread.
 */
class AvatarLoadTask implements Runnable {
    final AbsUserCenterActivity activity;
    final String url;
    final int size;
    final ImageView view;

    AvatarLoadTask(AbsUserCenterActivity activity, String url, int size, ImageView view) {
        this.activity = activity;
        this.url = url;
        this.size = size;
        this.view = view;
    }

    @Override
    public void run() {
        activity.loadAvatar(view, url, size);
    }
}
