// The image loader's cache under another name (an outside library's class that no registry
// serves): invalidate drops the cached image of a URL from the app's Picasso (com.e.b.ImageLoader).
package com.lib.image;

public final class ImageCache {

    private ImageCache() {
    }

    public static void invalidate(String url) {
        com.e.b.ImageLoader.invalidate(url);
    }
}
