/*
 * When run, starts a Picasso load of the URL into the given bitmap target. SaveWallpaperTask hands
 * it over as progress so that the request is issued from onProgressUpdate.
 */
package com.lansavik.module.launcher.celledit;

import com.e.b.BitmapTarget;
import com.squareup.picasso.Picasso;

class LoadUrlRunnable implements Runnable {

    final SaveWallpaperTask owner;
    final BitmapTarget target;
    final Picasso imageLoader;
    final String url;

    LoadUrlRunnable(SaveWallpaperTask owner, Picasso imageLoader, String url, BitmapTarget target) {
        this.owner = owner;
        this.imageLoader = imageLoader;
        this.url = url;
        this.target = target;
    }

    @Override
    public void run() {
        imageLoader.load(url).into(target);
    }

}
