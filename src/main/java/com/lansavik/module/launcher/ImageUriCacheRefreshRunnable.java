/*
 * Runnable that asks ImageUriCache to reload its images when run.
 */
package com.lansavik.module.launcher;

class ImageUriCacheRefreshRunnable implements Runnable {
    final ImageUriCache owner;

    ImageUriCacheRefreshRunnable(ImageUriCache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reloadImages();
    }
}
