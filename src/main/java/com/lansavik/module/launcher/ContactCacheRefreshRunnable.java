/*
 * Runnable posted by ContactPhotoCache.refresh that starts a contact photo reload when it runs.
 */
package com.lansavik.module.launcher;

class ContactCacheRefreshRunnable implements Runnable {
    final ContactPhotoCache cache;

    ContactCacheRefreshRunnable(ContactPhotoCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.startContactLoad();
    }
}
