/*
 * Background task that fills ImageUriCache by calling loadMediaUris; its result is always null
 * because loadImageUris returns null.
 */
package com.lansavik.module.launcher;

class ImageLoadTask extends com.lansavik.general.async.SimpleTask {

    final ImageUriCache owner;

    ImageLoadTask(ImageUriCache owner) {
        this.owner = owner;
    }

    @Override
    protected Object doInBackground() {
        Boolean done = loadImageUris();
        return done;
    }

    protected Boolean loadImageUris() {
        owner.loadMediaUris();
        return null;
    }
}
