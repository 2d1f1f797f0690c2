/*
 * Recolors drawables with the secondary color read from ColorHelper. captureColor must run before
 * applyToLayers or applyColor, because the color field is 0 until captureColor sets it.
 */
package com.lansavik.baseui.view.drawable;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;

public class ColorApplier {

    int color;

    public ColorApplier captureColor() {
        color = ColorHelper.getInstance().getSecondaryColor();
        return this;
    }

    /**
     * Every id must name an existing layer: findDrawableByLayerId returns null otherwise, and
     * applyColor would then reach setColorFilter with null.
     */
    public void applyToLayers(LayerDrawable layerDrawable, int... layers) {
        for (int layerId : layers) {
            applyColor(layerDrawable.findDrawableByLayerId(layerId));
        }
    }

    public void applyColor(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            // Before API 11 ColorDrawable has no setColor, so a SRC_IN color filter paints the
            // color over it instead.
            if (Build.VERSION.SDK_INT < 11) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                ((ColorDrawable) drawable).setColor(color);
            }
        } else if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
