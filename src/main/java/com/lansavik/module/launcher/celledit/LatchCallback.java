/*
 * Picasso callback that counts the latch down on success and on error alike, so a thread waiting
 * on the latch is released whatever the load outcome.
 */
package com.lansavik.module.launcher.celledit;

import java.util.concurrent.CountDownLatch;

class LatchCallback implements com.squareup.picasso.Callback {

    final SaveWallpaperTask owner;
    final CountDownLatch latch;

    LatchCallback(SaveWallpaperTask owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void onSuccess() {
        latch.countDown();
    }

    @Override
    public void onError() {
        latch.countDown();
    }

}
