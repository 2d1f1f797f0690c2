package com.lansavik.imagefilter.distort;

import com.lansavik.imagefilter.MathHelper;

/**
 * displays a ripple-esque effect on the image (rows of pixels appear to be shifted horizontally by differing amounts,
 * thus making them undulate.)
 */
public class RippleFilter extends BaseDistortFilter {

    // the ripple period (in pixels)
    int period;
    // the amplitude of the wave
    int amplitude;
    // whether to perform a sine wave, or use a triangular wave
    int sineMode;

    public RippleFilter(int period, int amplitude) {
        this(period, amplitude, true);
    }

    /**
     * Period and amplitude are raised to at least 1; the period is a divisor in waveOffset.
     */
    public RippleFilter(int period, int amplitude, boolean sineWave) {
        // enforce constraints
        this.period = period < 1 ? 1 : period;
        this.amplitude = amplitude < 1 ? 1 : amplitude;
        sineMode = sineWave ? 1 : 0;
    }

    @Override
    public double[] mapCoordinates(int x, int y, double u, double v) {
        double newX;
        double w = image.width();

        // Adding w before the modulo keeps the result non-negative for offsets down to -w, since
        // Java's % keeps the dividend's sign; e.g. w=100, x=2, offset -5 gives (2+100-5)%100 = 97,
        // so the row wraps around.
        newX = (x + w + waveOffset(y)) % w;
        newX = MathHelper.clamp(newX, 0D, w - 1);

        return new double[]{newX, y};
    }

    double waveOffset(int y) {
        // map y onto period, and then map it onto amplitude
        double val;
        if (sineMode > 0) {
            // One full sine cycle every period rows; the offset stays within
            // -amplitude..amplitude.
            val = amplitude * Math.sin(y * 2 * Math.PI / period);
        } else {
            // use a triangular wave
            double j = (double) (y % period) / period * 4;
            // j runs 0..4 over each period, so |j-2|-1 goes 1, -1, 1; e.g. period 8, y=6: j=3, val
            // = 0.
            val = amplitude * (Math.abs(j - 2) - 1);
            val = Math.floor(val);
        }
        return val;
    }
}
