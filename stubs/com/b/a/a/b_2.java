/*
 * Image chooser library (small replacement, no registry serves it): the chosen image, a() = its
 * file path. It is also the ChosenImage and SelectedImage that the app's listeners receive.
 */
package com.b.a.a;

public class b_2 implements com.chooser.image.api.ChosenImage, com.image.chooser.api.SelectedImage {
    private final String path;

    public b_2(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }

    @Override
    public String getFilePath() {
        return path;
    }
}
