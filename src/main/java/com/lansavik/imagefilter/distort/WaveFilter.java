package com.lansavik.imagefilter.distort;

import com.lansavik.imagefilter.MathHelper;

/**
 * performs a wave distortion of the image
 */
public class WaveFilter extends BaseDistortFilter {

    // wavelength multiplied by 2
    double wavelength;
    // amplitude
    double amplitude;
    // phase shift
    double phase;

    /**
     * Constructs a new wave filter
     *
     * @param wavelength half the wavelength of the wave effect in pixels
     * @param amplitude  the amplitude of the wave effect in pixels
     */
    public WaveFilter(int wavelength, int amplitude) {
        this(wavelength, amplitude, 0);
    }

    /**
     * Constructs a new wave filter
     *
     * @param wavelength half the wavelength of the wave effect in pixels
     * @param amplitude  the amplitude of the wave effect in pixels
     * @param phase      the phase shift of the wave effect
     */
    public WaveFilter(int wavelength, int amplitude, double phase) {
        // enforce bounds
        if (wavelength < 1) wavelength = 1;
        // pre-multiply wavelength by 2
        this.wavelength = wavelength * 2;
        // enforce bounds
        if (amplitude < 1) amplitude = 1;
        this.amplitude = amplitude;
        this.phase = phase;
    }

    @Override
    public double[] mapCoordinates(int x, int y, double u, double v) {
        double imageWidth = image.width(), imageHeight = image.height();
        // The shorter axis is stretched so distance is measured in equal units and the rings stay
        // circular; e.g. 200x100 gives yScale 2.
        double xScale = 1, yScale = 1;
        if (imageWidth < imageHeight) {
            xScale = imageHeight / imageWidth;
        } else if (imageWidth > imageHeight) {
            yScale = imageWidth / imageHeight;
        }

        double centerX = imageWidth / 2;
        double centerY = imageHeight / 2;
        // x & y relative to centre of image
        double relX = (x - centerX) * xScale;
        double relY = (y - centerY) * yScale;

        // The wavelength field already holds twice the constructor value, so rings repeat every
        // 2*wavelength scaled units. phase is in radians.
        double dx = amplitude * Math.sin(2 * Math.PI * Math.sqrt(relX * relX + relY * relY) / wavelength + phase);

        // The same dx is added on both axes, so pixels shift diagonally; dividing by the scale
        // returns to pixel units.
        u = MathHelper.clamp((relX + dx) / xScale + centerX, 0D, imageWidth - 1);
        v = MathHelper.clamp((relY + dx) / yScale + centerY, 0D, imageHeight - 1);

        return new double[]{u, v};
    }
}
