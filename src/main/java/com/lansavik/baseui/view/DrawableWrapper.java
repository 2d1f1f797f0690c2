/*
 * Forwards drawing, bounds, state, level, visibility, sizing, tint and hotspot calls to one
 * wrapped drawable. The constructor registers the wrapper as the inner drawable's callback, so the
 * inner drawable's invalidate and schedule requests pass up through this wrapper to the wrapper's
 * own callback. Tint, hotspot, mirroring and jump-to-state calls go through DrawableCompat so they
 * also work on older platform levels.
 */
package com.lansavik.baseui.view;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * The drawable that calls are forwarded to. The constructor dereferences it, so passing null
     * throws NullPointerException.
     */
    private final Drawable wrapped;

    public DrawableWrapper(final Drawable wrapped) {
        this.wrapped = wrapped;
        // Registering as callback routes the inner drawable's redraws and animation frames to
        // invalidateDrawable, scheduleDrawable and unscheduleDrawable below.
        this.wrapped.setCallback(this);
    }

    @Override
    public void draw(final Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public void setBounds(final int left, final int top, final int right, final int bottom) {
        // super.setBounds keeps this wrapper's own getBounds in step. The inner drawable gets the
        // same rectangle, so both cover one area.
        super.setBounds(left, top, right, bottom);
        wrapped.setBounds(left, top, right, bottom);
    }

    @Override
    public void setChangingConfigurations(final int configs) {
        // The flags are stored only on the inner drawable, and the getter below reads them back
        // from there.
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public void setDither(final boolean dither) {
        wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(final boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(final int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
        wrapped.setColorFilter(cf);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    protected boolean onLevelChange(final int level) {
        // Drawable.setLevel calls this hook after storing the wrapper's level. Passing the level
        // on and returning the inner result tells the framework whether a redraw is needed.
        return wrapped.setLevel(level);
    }

    @Override
    public boolean setState(final int[] stateSet) {
        return wrapped.setState(stateSet);
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public void jumpToCurrentState() {
        // Goes through DrawableCompat so that finishing pending state transitions also works on
        // older platform levels.
        DrawableCompat.jumpToCurrentState(wrapped);
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        // The non-short-circuit | makes both the wrapper and the inner drawable record the new
        // visibility. The result is true if either one changed.
        return super.setVisible(visible, restart) | wrapped.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public boolean getPadding(final Rect padding) {
        return wrapped.getPadding(padding);
    }

    @Override
    public void setAutoMirrored(final boolean mirrored) {
        // DrawableCompat applies mirroring only on platform levels that support it; elsewhere the
        // call has no effect.
        DrawableCompat.setAutoMirrored(wrapped, mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrapped);
    }

    @Override
    public void setTint(final int tint) {
        DrawableCompat.setTint(wrapped, tint);
    }

    @Override
    public void setTintList(final ColorStateList tint) {
        DrawableCompat.setTintList(wrapped, tint);
    }

    @Override
    public void setTintMode(final PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrapped, tintMode);
    }

    @Override
    public void setHotspot(final float x, final float y) {
        DrawableCompat.setHotspot(wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(final int left, final int top, final int right, final int bottom) {
        DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
    }

    @Override
    public void invalidateDrawable(final Drawable who) {
        // Every invalidation from the inner drawable becomes an invalidation of this wrapper,
        // whichever drawable is passed as who, so the wrapper's host redraws it.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(final Drawable who, final Runnable what, final long when) {
        // The runnable is scheduled under this wrapper instead of the inner drawable, so the
        // wrapper's own callback runs it at time when.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(final Drawable who, final Runnable what) {
        // Mirrors scheduleDrawable, so a runnable scheduled through the wrapper is also cancelled
        // through it.
        unscheduleSelf(what);
    }
}
