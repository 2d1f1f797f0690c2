/*
 * Image chooser library, another name of its listener (small replacement): a sub-type of
 * com.b.a.a.e that receives the image as a ChosenImage.
 */
package com.chooser.image.api;

import com.b.a.a.b_2;
import com.b.a.a.e;

public interface ChooserListener extends e {
    void onImageChosen(ChosenImage image);

    void onError(String error);

    @Override
    default void a(b_2 image) {
        onImageChosen(image);
    }

    @Override
    default void a(String error) {
        onError(error);
    }
}
