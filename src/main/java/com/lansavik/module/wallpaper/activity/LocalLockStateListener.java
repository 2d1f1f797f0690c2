/*
 * Listens for lock-state changes on the local paper detail screen and finishes the activity on any
 * change, whatever state value is passed.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.Context;

import com.lansavik.module.wallpaper.apply.LockStateListener;

class LocalLockStateListener extends LockStateListener {

    final LocalPaperDetailActivity activity;

    LocalLockStateListener(LocalPaperDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onLockStateChanged(int lockState) {
        activity.finish();
    }
}
