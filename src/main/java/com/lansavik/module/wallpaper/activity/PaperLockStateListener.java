/*
 * Listens for lock-state changes on the paper detail screen and closes the activity on any change,
 * ignoring the value passed in.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.Context;

import com.lansavik.module.wallpaper.apply.LockStateListener;

class PaperLockStateListener extends LockStateListener {

    final PaperDetailActivity activity;

    PaperLockStateListener(PaperDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onLockStateChanged(int lockState) {
        activity.finish();
    }
}
