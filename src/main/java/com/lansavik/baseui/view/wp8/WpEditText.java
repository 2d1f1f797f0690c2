/*
 * A font-aware EditText with a state-list background built around a received color, and with text
 * and hint colors that follow the border color. init sets black text and half-transparent black
 * hints. onBackgroundColor rebuilds the background so that the focused state carries the color as
 * its stroke. While the view is disabled, onDraw draws the content through a translucent layer.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.lansavik.baseui.DrawableResourceIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.drawable.DrawableStateBuilder;
import com.lansavik.baseui.view.font.FontEditText;

public class WpEditText extends FontEditText implements ColorListener,AlphaListener {

    /**
     * Chains to the two-argument constructor, so init runs for all three constructors.
     */
    public WpEditText(Context context) {
        this(context, null);
    }

    public WpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WpEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onBackgroundColor(int color) {
        setBackground(createBackground(color));
    }

    protected void init() {
        ColorHelper.dispatchSecondaryColor(this);
        setCursorVisible(true);
        // 0xFF000000 is opaque black; the hint color 0x80000000 is black at alpha 128, about half
        // transparent.
        setTextColor(0xFF000000);
        setHintTextColor(0x80000000);
    }

    @Override
    public void setBackground(Drawable background) {
        // Routes to setBackgroundDrawable, which exists on every API level, so a setBackground
        // call still works below API 16.
        setBackgroundDrawable(background);
    }

    /**
     * 默认的背景
     */
    Drawable defaultDrawable;

    /**
     * Below API 11 the selector_edit_text resource is used and color is ignored. From API 11 a
     * StateListDrawable is built: enabled-and-focused uses the focused shape with its stroke set
     * to color, while disabled and every other state use the default shape.
     */
    private Drawable createBackground(int color) {
        Drawable drawable;
        if (Build.VERSION.SDK_INT < 11) {
            drawable = getResources().getDrawable(
                    DrawableResourceIds.selector_edit_text);
        } else {
            defaultDrawable = getResources().getDrawable(
                    DrawableResourceIds.base_shape_edit_default);
            StateListDrawable selectSld = new StateListDrawable();
            Drawable countDomain = getResources().getDrawable(
                    DrawableResourceIds.base_shape_edit_focused);
            DrawableStateBuilder stateBuilder = new DrawableStateBuilder(
                    this.getContext());
            // 设置开始选择状态后边框颜色
            stateBuilder.applyStroke(countDomain, color);
            // A StateListDrawable matches states in insertion order, so the enabled-and-focused
            // entry must come before the empty catch-all set or it would never be chosen.
            selectSld.addState(
                    new int[] { android.R.attr.state_enabled,
                            android.R.attr.state_focused },
                    countDomain.mutate());

            // mutate keeps changes to these drawables from reaching other drawables loaded from
            // the same resource.
            selectSld.addState(new int[] { -android.R.attr.state_enabled },
                    defaultDrawable.mutate());
            selectSld.addState(new int[] {}, defaultDrawable.mutate());
            drawable = selectSld;
        }
        return drawable;
    }

    /**
     * 当前的透明度
     */
    int alphaColor;

    /**
     * Set the alpha to the widget when it is disabled
     */
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // -1 means no layer was saved, so restoreToCount runs only when saveLayerAlpha did.
        int saveCount = -1;
        if(! isEnabled()){
            // Alpha 136 of 255 draws the disabled field at about 53 percent opacity.
            saveCount = canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(),136, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
        }
        super.onDraw(canvas);
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onBorderColor(int color) {
        // Stores the color combined with alpha 0x20 (32 of 255), dispatches the secondary color
        // again, and then uses the border color for both text and hint.
        alphaColor = ColorHelper.combineAlpha(0x20,color);
        ColorHelper.dispatchSecondaryColor(this);
        setHintTextColor(color);
        setTextColor(color);
    }
}
