/*
 * Holds app-wide color and alpha settings in a lazily created shared instance, plus static helpers
 * for packing and converting ARGB ints. The dispatch methods read the current settings and push
 * them into listener callbacks. applyColorToViews walks a view tree and pushes the background
 * color into each AlphaListener leaf. Setters store values as given, with no range checks.
 */
package com.lansavik.baseui.view.drawable;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class ColorHelper {

    private static ColorHelper instance;

    public static int PRIMARY_COLOR = 0xff1ba0e1;

    private int secondaryColor = 0xff22bbcc;

    private int backgroundColor = 0xff000000;

    private int alpha = 255;

    private int alphaPressed = 255;

    private int alphaDisabled = 255;


    ColorHelper() {
    }

    /**
     * Creates the instance on the first call; later calls return the same object, so setter
     * changes are seen by every caller of getInstance.
     */
    public static ColorHelper getInstance() {
        if (instance == null) {
            instance = new ColorHelper();
        }
        return instance;
    }


    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlphaPressed() {
        return alphaPressed;
    }

    public void setAlphaPressed(int alphaPressed) {
        this.alphaPressed = alphaPressed;
    }

    public int getAlphaDisabled() {
        return alphaDisabled;
    }

    public void setAlphaDisabled(int alphaDisabled) {
        this.alphaDisabled = alphaDisabled;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundInverted() {
        return invertColor(backgroundColor);
    }

    public void setBackgroundInverted(int color) {
        setBackgroundColor(invertColor(color));
    }

    /**
     * Light gray text is used only when the background is exactly opaque black; any other
     * background, dark grays included, gets near-black text.
     */
    public int getContrastTextColor() {
        return backgroundColor == Color.BLACK ? 0xffdddddd : 0xff1f1f1f;
    }

    /**
     * The colors cross over: the background color goes to onBorderColor, and the secondary color
     * below goes to onBackgroundColor.
     */
    public static void dispatchBackgroundColor(AlphaListener listener) {
        listener.onBorderColor(getInstance().getBackgroundColor());
    }

    public static void dispatchSecondaryColor(ColorListener listener) {
        listener.onBackgroundColor(getInstance().getSecondaryColor());
    }

    public static int invertColor(int color) {
        // Flips every RGB bit and forces alpha to 255; for example, 0xff1ba0e1 becomes 0xffe45f1e.
        return ~color | 0xff000000;
    }

    public static int applyTranslucent(int color) {
        // The shift pair clears the top byte and keeps RGB, then alpha 0x88 is set; for example,
        // 0xff22bbcc becomes 0x8822bbcc.
        return 0x88000000 | (color << 8 >>> 8);
    }

    public static int combineAlpha(int alpha, int color) {
        // Replaces the top byte with alpha; for example, alpha 128 with 0xff22bbcc gives
        // 0x8022bbcc. Alpha should be 0 to 255, since only its low eight bits survive the shift.
        int argb = (alpha << 24) | (color << 8 >>> 8);
        return argb;
    }

    public static int complementAlpha(int alpha) {
        return 0xff - alpha;
    }

    public static int alphaToPercentInverse(int alpha) {
        // Integer division truncates: alpha 128 gives 127*100/255 = 49, and alpha 255 gives 0.
        return (0xff - alpha) * 100 / 0xff;
    }

    public static int alphaToPercent(int alpha) {
        // Truncated the same way: alpha 128 gives 12800/255 = 50, and 255 gives 100.
        return alpha * 100 / 0xff;
    }

    public static int blendWithWhite(int color, int alpha) {
        if (alpha != 255) {
            // fade is how far each channel moves toward 255. Alpha 128 gives a fade of about
            // 0.498, so red 34 becomes 34 + (int)(0.498*221) = 144. The original alpha is kept.
            float fade = 1.0f - (float) alpha / 255;

            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);

            r += (int) (fade * (255 - r));
            g += (int) (fade * (255 - g));
            b += (int) (fade * (255 - b));

            int a = Color.alpha(color);

            return Color.argb(a, r, g, b);
        }
        return color;
    }

    public static String toHexString(int color) {
        // Integer.toHexString drops leading zeros, so its digits are right-aligned into the
        // #00000000 template: 0xff00 gives "ff00" and then #0000ff00, in lowercase.
        String argb = Integer.toHexString(color);
        char[] target = "#00000000".toCharArray();
        int offset;
        int startIndex = offset = target.length - argb.length();
        for (int i = startIndex; i < target.length; i++) {
            target[i] = argb.charAt(i - offset);
        }
        return new String(target);
    }

    public static void applyColorToViews(View view) {
        // ViewGroups are only recursed into and never dispatched to themselves, even if they
        // implement AlphaListener.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Children without a window token, meaning not attached to a window, are skipped
                // along with their whole subtree.
                if (child.getWindowToken() != null) {
                    applyColorToViews(child);
                }
            }
        } else if (AlphaListener.class.isInstance(view)) {
            dispatchBackgroundColor((AlphaListener) view);
        }
    }
}
