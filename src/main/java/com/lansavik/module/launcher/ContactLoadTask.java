/*
 * Background task that fills ContactPhotoCache by calling loadContactPhotos; its result is always
 * null because loadContacts returns null.
 */
package com.lansavik.module.launcher;

class ContactLoadTask extends com.lansavik.general.async.SimpleTask {

    final ContactPhotoCache cache;

    ContactLoadTask(ContactPhotoCache cache) {
        this.cache = cache;
    }

    @Override
    protected Object doInBackground() {
        Boolean done = loadContacts();
        return done;
    }

    protected Boolean loadContacts() {
        cache.loadContactPhotos();
        return null;
    }
}
