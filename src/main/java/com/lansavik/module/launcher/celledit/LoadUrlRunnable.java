package com.lansavik.module.launcher.celledit;

import com.e.b.an;
import com.e.b.bh;

class LoadUrlRunnable implements Runnable {

    final SaveWallpaperTask owner;
    final bh target;
    final an imageLoader;
    final String url;

    LoadUrlRunnable(SaveWallpaperTask owner, an imageLoader, String url, bh target) {
        this.owner = owner;
        this.imageLoader = imageLoader;
        this.url = url;
        this.target = target;
    }

    @Override
    public void run() {
        // Runs on the main thread, because it is handed over through the task's progress updates.
        imageLoader.a(url).a(target);
    }

}
