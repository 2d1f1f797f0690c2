/*
 * The zoomable image attacher under its obfuscated name (uk.co.senab.photoview.d): a thin class
 * over the served photoview 1.2.4 PhotoViewAttacher; a(j) = setOnViewTapListener, k() = update.
 */
package uk.co.senab.photoview;

import android.widget.ImageView;

public class d extends PhotoViewAttacher {

    public d(ImageView imageView) {
        super(imageView);
    }

    public void a(j listener) {
        setOnViewTapListener(listener);
    }

    public void k() {
        update();
    }
}
