package com.lansavik.imagefilter.distort;

import com.lansavik.imagefilter.MathHelper;

public class TwistFilter extends BaseDistortFilter {

    // amount of current twist
    double twistAmount;
    // scale radius of transformation
    double radiusScale;
    // x, y offset of transformation centre, (0, 0) corresponds to image centre
    double centerOffsetX;
    double centerOffsetY;

    /**
     * Constructs a new twist effect
     *
     * @param angle  the maximum angle of rotation
     * @param radius the radius of the twist effect
     */
    public TwistFilter(int angle, int radius) {
        this(angle, radius, 0, 0);
    }

    /**
     * Constructs a new twist effect
     *
     * @param angle  the maximum angle of rotation
     * @param radius the radius of the twist effect, in percent (with range 1 - 200)
     * @param x      the horizontal offset of the twist centre, as a fraction of half the image width (with range -2 - 2)
     * @param y      the vertical offset of the twist centre, as a fraction of half the image height (with range -2 - 2)
     */
    public TwistFilter(int angle, int radius, double x, double y) {
        // negate the angle and square it, keeping the negated sign
        angle = -angle;
        // The sign is kept through the square, e.g. angle 30 gives twistAmount -900 and angle -30
        // gives 900; angle 0 gives 0.
        twistAmount = (angle > 0 ? 1 : -1) * (angle * angle);
        // ensure radius is in bounds
        radius = MathHelper.clamp(radius, 1, 200);
        // Radius 100 gives scale 1 and 200 gives 0.5, so a larger percentage lets the twist reach
        // farther out.
        radiusScale = 1.0D / (radius / 100D);
        // ensure offsets are in bounds
        x = MathHelper.clamp(x, -2.0D, 2.0D);
        y = MathHelper.clamp(y, -2.0D, 2.0D);
        centerOffsetX = x;
        centerOffsetY = y;
    }

    @Override
    public double[] mapCoordinates(int x, int y, double u, double v) {
        double imageCenterX = image.width() / 2D, imageCenterY = image.height() / 2D;
        // Distances are scaled by the smaller half-dimension; the offsets scale by the
        // half-dimensions, so offset 1 moves the centre onto the right or bottom edge.
        double normal = 1 / (imageCenterX < imageCenterY ? imageCenterX : imageCenterY);
        // adjust centre for offset amounts
        imageCenterX = imageCenterX + (centerOffsetX * imageCenterX);
        imageCenterY = imageCenterY + (centerOffsetY * imageCenterY);

        // position relative to the twist centre
        double dx = x - imageCenterX;
        double dy = y - imageCenterY;

        double tempr = Math.sqrt(dx * dx + dy * dy);
        double k = radiusScale;
        double r = Math.atan2(dy, dx);

        // perform actual twist, disappears at radius edge, or point defined by offsets
        double fade = 1 - normal * (k * tempr);
        // fade is 1 at the centre and falls linearly to 0 at the radius; cubing it makes the
        // rotation drop off quickly, and pixels beyond the radius are not rotated. E.g. fade 0.5
        // with twistAmount 900 adds 0.125 * 9 = 1.125 radians.
        r = r + (fade < 0 ? 0 : fade * (fade * fade)) * twistAmount / 100D;

        // The radius tempr is kept and only the angle changes, so pixels move along circles around
        // the centre.
        u = MathHelper.clamp(tempr * Math.cos(r) + imageCenterX, 0D, image.width() - 1);
        v = MathHelper.clamp(tempr * Math.sin(r) + imageCenterY, 0D, image.height() - 1);

        return new double[]{u, v};
    }
}
