/*
 * Image chooser library, a third name of its listener (small replacement): a sub-type of
 * com.b.a.a.e that receives the image as a SelectedImage.
 */
package com.image.chooser.api;

import com.b.a.a.b_2;
import com.b.a.a.e;

public interface ImageSelectListener extends e {
    void onImageSelected(SelectedImage image);

    void onError(String reason);

    @Override
    default void a(b_2 image) {
        onImageSelected(image);
    }

    @Override
    default void a(String error) {
        onError(error);
    }
}
