/*
 * Holds one media-store image: its row id, a file Uri and the file path.
 */
package com.lansavik.launcher.image.selector;

import android.net.Uri;

public class ImageItem {

    public final long id;
    public final Uri uri;
    public final String path;

    public ImageItem(long id, Uri uri, String path) {
        this.id = id;
        this.uri = uri;
        this.path = path;
    }
}
