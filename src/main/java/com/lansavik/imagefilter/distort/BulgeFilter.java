package com.lansavik.imagefilter.distort;

import com.lansavik.imagefilter.MathHelper;

/**
 * Pixels inside the smaller half-dimension around the bulge centre are sampled from nearer to that
 * centre, which magnifies the middle.
 */
public class BulgeFilter extends BaseDistortFilter {

    // the amount to bulge by (amount / 100)
    double strength;
    // x,y offset (f-p), relative to image centre
    double centerOffsetX;
    double centerOffsetY;

    /**
     * Creates a new bulge effect
     *
     * @param amount, the amount to bulge (0-100). Higher values cause greater distortion, lower values cause less
     */
    public BulgeFilter(int amount) {
        this(amount, 0, 0);
    }

    /**
     * Creates a new bulge effect, with arbitrary bulge centre point
     *
     * @param amount the amount to bulge (0-100). Higher values cause greater distortion, lower values cause less
     * @param x      the x-origin of the bulge centre, relative to image centre. Must be in the range -1 to 1
     * @param y      the y-origin of the bulge centre, relative to image centre. Must be in the range -1 to 1
     */
    public BulgeFilter(int amount, double x, double y) {
        // The amount is used as given, without clamping.
        strength = amount / 100D;
        // make sure x, y are within -1 and 1
        x = MathHelper.clamp(x, -1D, 1D);
        y = MathHelper.clamp(y, -1D, 1D);
        centerOffsetX = x;
        centerOffsetY = y;
    }

    @Override
    public double[] mapCoordinates(int x, int y, double u, double v) {
        double normal = image.width() / 2D, yNormal = image.height() / 2D;
        // The falloff radius is the smaller half-dimension. It does not change when the centre is
        // offset.
        double imageRadius = (normal < yNormal ? normal : yNormal);
        // adjust centre for offset amounts
        normal = normal + (centerOffsetX * normal);
        yNormal = yNormal + (centerOffsetY * yNormal);

        // tmp coordinates (pixel location relative to bulge centre)
        double dx = (x - normal), dy = (y - yNormal), r, f;

        r = Math.sqrt(dx * dx + dy * dy);
        // f is 1 at the bulge centre and 0 at imageRadius. At or beyond that distance the pixel
        // maps to itself.
        f = 1D - r / imageRadius;

        // perform bulge effect
        // u, v = new coordinates (in original image), based on proximity of x, y to bulge centre
        if (f > 0) {
            // The distance is scaled by 1 - strength*f²; e.g. strength 0.5 and f 0.5 give 0.875,
            // and strength 1 at the centre gives 0. A negative strength gives factors above 1.
            f = 1 - (f * (strength * f));
            u = MathHelper.clamp(dx * f + normal, 0D, image.width() - 1);
            v = MathHelper.clamp(dy * f + yNormal, 0D, image.height() - 1);
        } else {
            u = x;
            v = y;
        }

        return new double[]{u, v};
    }
}
