/*
 * Turns a LayerDrawable into a StateListDrawable for the pressed, disabled and default states,
 * after tinting its layers with ColorHelper's current colors. buildStateListFromLayers first
 * stores the layer drawable. It then dispatches the secondary color to onBackgroundColor, which
 * fills drawable_color, and the background color to onBorderColor, which strokes or recolors
 * drawable_shape and writes it back. Only after that are the layers read into the state list.
 * Because the layer drawable is remembered, a later call with a plain drawable reuses the last
 * LayerDrawable instead.
 */
package com.lansavik.baseui.view.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

import com.lansavik.baseui.DimensionResourceIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.logging.Logger;

/**
 * 支持使用颜色的 2 种办法：
 * <ul>
 * <li>1 - 参见 {@link #buildImageState(Drawable)} | {@link #buildButtonState(Drawable)}</li>
 * <li>2 - 如果图片是个LayerDrawable，则需要定义如下几层
 * <ul>
 * <li>item id = drawable_color, tint applied with {@link #applyColor(Drawable, int)}</li>
 * <li>item id = drawable_shape (required), tint applied with {@link #tintDrawable(Drawable, int)}</li>
 * <li>item id = drawable_disable, tint not supported</li>
 * </ul>
 * </li>
 * </ul>
 */
public class DrawableStateBuilder implements ColorListener, AlphaListener {

    /**
     * One Canvas shared by every instance for recolorBitmap; it is pointed at a new bitmap on each
     * use.
     */
    private static final Canvas scratchCanvas = new Canvas();

    private Context context;

    private int color = 0xff0000ff;


    /**
     * The last LayerDrawable passed to buildStateListFromLayers. It is null until then, and both
     * listener callbacks do nothing while it is null.
     */
    private LayerDrawable layerDrawable;

    /**
     * Stroke width in pixels from the shape_stroke_width dimension, used by applyStroke for
     * GradientDrawable layers.
     */
    private int strokeWidth;

    public DrawableStateBuilder(Context context) {
        color = ColorHelper.getInstance().getSecondaryColor();
        this.context = context;
        strokeWidth = context.getResources().getDimensionPixelSize(DimensionResourceIds.shape_stroke_width);
    }

    /**
     * 使用图片作为ImageView的前景图片，具有反馈性
     *
     * @param drawable Drawable
     * @return 带反馈的Drawable
     */
    public Drawable buildImageState(Drawable drawable) {
        return buildStateList(drawable, TargetType.Image);
    }

    /**
     * 使用图片作为 Button，ImageView，背景图片，具有反馈性
     *
     * @param drawable Drawable
     * @return 带反馈的Drawable
     */
    public Drawable buildButtonState(Drawable drawable) {
        return buildStateList(drawable, TargetType.Button);
    }

    /**
     * A LayerDrawable is processed directly. Any other drawable is returned unchanged, unless an
     * earlier call stored a LayerDrawable; then the new drawable's callback is cleared and the
     * stored layers are used instead.
     */
    private Drawable buildStateList(Drawable drawable, TargetType targetType) {
        Drawable stateDrawable = drawable;
        if (drawable instanceof LayerDrawable) {
            stateDrawable = buildStateListFromLayers((LayerDrawable) drawable, targetType);
        } else {
            if (layerDrawable != null) {
                drawable.setCallback(null);
                stateDrawable = buildStateListFromLayers(layerDrawable, targetType);
            }
        }
        return stateDrawable;
    }

    private Drawable buildStateListFromLayers(LayerDrawable layerDrawable, TargetType targetType) {
        this.layerDrawable = layerDrawable;

        // Order matters: colors are applied before the layers are fetched below, because
        // onBorderColor may swap drawable_shape for a new BitmapDrawable. This dispatch also makes
        // drawable_color mandatory, since onBackgroundColor throws when that layer is missing.
        ColorHelper.dispatchSecondaryColor(this);
        ColorHelper.dispatchBackgroundColor(this);

        Drawable colorDrawable = this.layerDrawable.findDrawableByLayerId(ViewIds.drawable_color);
        Drawable shapeDrawable = this.layerDrawable.findDrawableByLayerId(ViewIds.drawable_shape);
        // drawable_disable is not checked, so switchDrawable may be null here.
        Drawable switchDrawable = this.layerDrawable.findDrawableByLayerId(ViewIds.drawable_disable);

        if (shapeDrawable == null) {
            throw new Resources.NotFoundException("drawable[R.id.drawable_shape] not defined");
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable matches states in insertion order, so pressed wins over disabled, and
        // the empty array is the fallback that matches everything. Image shows only the color
        // layer when pressed; Button shows the whole layer drawable.
        if (targetType == TargetType.Image) {
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, colorDrawable);
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, switchDrawable);
            stateListDrawable.addState(new int[0], shapeDrawable);
        } else if (targetType == TargetType.Button) {
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, layerDrawable);
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, switchDrawable);
            stateListDrawable.addState(new int[0], shapeDrawable);
        }
        return stateListDrawable;
    }

    @Override
    public void onBackgroundColor(int color) {
        if (layerDrawable != null) {
            Drawable colorDrawable = layerDrawable.findDrawableByLayerId(ViewIds.drawable_color);
            if (colorDrawable == null) {
                throw new Resources.NotFoundException("drawable[R.id.drawable_color] not defined");
            }
            // mutate() gives the color layer its own state, so the new color does not reach other
            // drawables loaded from the same resource.
            applyColor(colorDrawable.mutate(), color);
        }
    }

    @Override
    public void onBorderColor(int color) {
        if (layerDrawable != null) {
            Drawable shapeDrawable = layerDrawable.findDrawableByLayerId(ViewIds.drawable_shape);
            if (shapeDrawable == null) {
                throw new Resources.NotFoundException("drawable[R.id.drawable_shape] not defined");
            }
            Drawable target = tintDrawable(shapeDrawable, color);
            // tintDrawable may return a new BitmapDrawable, so the result is written back into the
            // layer slot; for other types it returns the same drawable, changed in place.
            layerDrawable.setDrawableByLayerId(ViewIds.drawable_shape, target);
            shapeDrawable.invalidateSelf();
        }
    }

    /**
     * Fills a drawable according to its type: ColorDrawable, ShapeDrawable paint and
     * GradientDrawable get the color set directly, and anything else gets a SRC_IN color filter.
     * Before API 11 a ColorDrawable is left unchanged.
     */
    public static void applyColor(Drawable drawable, int color) {
        if (drawable instanceof ColorDrawable) {
            if (Build.VERSION.SDK_INT < 11) {
                // do nothing
            } else {
                ((ColorDrawable) drawable).setColor(color);
            }
        } else if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Applies a stroke or color first, then bitmap recoloring. At most one step takes effect for a
     * given type, because applyStroke ignores BitmapDrawable and recolorBitmap ignores everything
     * else.
     */
    public Drawable tintDrawable(Drawable drawable, int color) {
        applyStroke(drawable, color);
        return recolorBitmap(drawable, color);
    }

    public void applyStroke(Drawable drawable, int color) {
        // Only ColorDrawable and GradientDrawable are handled; a GradientDrawable keeps its fill
        // and gets a border of strokeWidth in the color.
        if (drawable instanceof ColorDrawable) {
            if (Build.VERSION.SDK_INT < 11) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                ((ColorDrawable) drawable).setColor(color);
            }
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setStroke(strokeWidth, color);
        }
    }

    private Drawable recolorBitmap(Drawable drawable, int color) {

        if (drawable instanceof BitmapDrawable) {

            Logger.getZhengzhouLogger().debug();

            // The bitmap takes the drawable's intrinsic size; createBitmap rejects a width or
            // height of zero or less, so the drawable needs a positive intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

            final Canvas canvas = scratchCanvas;
            canvas.setBitmap(bitmap);
            canvas.save();
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(canvas);
            // SRC_IN keeps the drawn pixels' alpha and replaces their color, so the icon shape is
            // filled with the single color and transparent pixels stay transparent.
            canvas.drawColor(color, PorterDuff.Mode.SRC_IN);


            // The result is a new drawable; apart from its bounds, the source BitmapDrawable is
            // left as it was.
            return new BitmapDrawable(context.getResources(), bitmap);
        }

        return drawable;
    }
}
