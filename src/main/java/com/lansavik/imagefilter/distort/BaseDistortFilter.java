package com.lansavik.imagefilter.distort;

import android.graphics.Color;

import com.lansavik.imagefilter.ImageFilter;
import com.lansavik.imagefilter.PixelBuffer;

/**
 * for performing inverse/reverse-mapped image distortion
 */
public class BaseDistortFilter implements ImageFilter {

    // copy of the source image that is sampled from
    PixelBuffer image;

    /**
     * Subclasses supply mapCoordinates; apply then maps each output pixel back to a source point
     * and samples the source bilinearly.
     */
    BaseDistortFilter() {
    }

    /**
     * Returns the source coordinate {u, v} to sample for destination (x, y); this default gives
     * back the u, v it is passed.
     */
    double[] mapCoordinates(int x, int y, double u, double v) {
        // distort by moving each pixel to a different location.
        // you don't actually HAVE to calculate or modify u, v
        // you can do ridiculously silly things, like setting u, v to completely unrelated pixels
        return new double[]{u, v};
    }

    boolean inBounds(int width, int height, int x, int y) {
        return x >= 0 && x < width && y >= 0 && y < height;
    }

    // performs float-formatted (decimal) interpolation between 4 neighbouring pixel colours, and returns the new colour
    static int interpolateColor(double tx, double ty, int[] rgb) {
        // rgb holds four packed colours in the order (0,0), (1,0), (0,1), (1,1); alpha is dropped,
        // so the result is opaque. A -1 neighbour unpacks as 255 in every channel.
        int[] rgb00 = {(rgb[0] & 0xff0000) >> 16, (rgb[0] & 0xff00) >> 8, (rgb[0] & 0xff)};// x = 0, y = 0
        int[] rgb10 = {(rgb[1] & 0xff0000) >> 16, (rgb[1] & 0xff00) >> 8, (rgb[1] & 0xff)}; // x = 1, y = 0
        int[] rgb01 = {(rgb[2] & 0xff0000) >> 16, (rgb[2] & 0xff00) >> 8, (rgb[2] & 0xff)}; // x = 0, y = 1
        int[] rgb11 = {(rgb[3] & 0xff0000) >> 16, (rgb[3] & 0xff00) >> 8, (rgb[3] & 0xff)}; // x = 1, y = 1
        int[] result = new int[3];
        double t, v;
        for (int i = 0; i < 3; i++) {
            // Blend along x on both rows, then along y; e.g. tx=0.5 between channel values 0 and
            // 200 gives 100.
            t = rgb00[i] + (rgb10[i] - rgb00[i]) * tx;
            v = rgb01[i] + (rgb11[i] - rgb01[i]) * tx;
            // The cast truncates before clamping to 0..255.
            result[i] = PixelBuffer.clamp((int) (t + ((v - t) * ty)));
        }
        return Color.rgb(result[0], result[1], result[2]);
    }

    /**
     * Samples are read from a copy while img is written in place, so pixels already written never
     * feed later samples. img itself is returned.
     */
    @Override
    public PixelBuffer apply(PixelBuffer img) {
        // copy of original image
        image = img.copy();
        // texel coordinates
        int tx, ty;
        // colours of the four neighbouring pixels, then the interpolated result
        int k[];

        double u, v;
        double tu, tv;
        int width = img.width();
        int height = img.height();

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                double[] a = mapCoordinates(x, y, 0, 0);
                tu = a[0];
                tv = a[1];
                // Five slots: the four neighbours, then the interpolated colour.
                k = new int[]{-1, -1, -1, -1, -1};//reset k
                // Coordinates just above -1 still count, so a point partly over the left or top
                // edge blends with its in-image neighbour. Anything farther out is set to -1.
                if (tu > -1 && tu < width && tv > -1 && tv < height) {
                    // inside bounds, calculate new value
                    // first, determine coords of each of four nearby pixels
                    u = tu < 0 ? -1 : (int) tu;
                    v = tv < 0 ? -1 : (int) tv;

                    // u & v may be -1; neighbours outside the image are read as -1

                    // x0 y0
                    tx = (int) u;
                    ty = (int) v;
                    // Neighbours outside the image read as -1 instead of calling getPixel.
                    k[0] = (inBounds(width, height, tx, ty) ? image.getPixel(tx, ty) : -1);
                    // x1 y0
                    tx = (int) u + 1;
                    ty = (int) v;
                    k[1] = (inBounds(width, height, tx, ty) ? image.getPixel(tx, ty) : -1);
                    // x0 y1
                    tx = (int) u;
                    ty = (int) v + 1;
                    k[2] = (inBounds(width, height, tx, ty) ? image.getPixel(tx, ty) : -1);
                    // x1 y1
                    tx = (int) u + 1;
                    ty = (int) v + 1;
                    k[3] = (inBounds(width, height, tx, ty) ? image.getPixel(tx, ty) : -1);
                    // perform interpolation between the four pixels in k
                    k[4] = interpolateColor((tu - (int) u), (tv - (int) v), k);
                    img.setPixel(x, y, k[4]);
                } else {
                    // outside the source image
                    img.setPixel(x, y, -1);
                }
            }
        }
        return img;
    }
}
