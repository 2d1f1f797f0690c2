/*
 * The attacher's view-tap listener under its obfuscated name: a(View, x, y) = onViewTap of the
 * served photoview 1.2.4.
 */
package uk.co.senab.photoview;

import android.view.View;

public interface j extends PhotoViewAttacher.OnViewTapListener {
    void a(View view, float x, float y);

    @Override
    default void onViewTap(View view, float x, float y) {
        a(view, x, y);
    }
}
