/*
 * Wraps a LayerDrawable so it is painted only while the checked state is set; otherwise draw
 * paints nothing visible. When setState sees a state array that differs from the previous one,
 * onStateChange tests for state_checked. On a match it recolors the drawable_color layer with
 * ColorHelper's current secondary color through a ColorApplier, so a color changed in ColorHelper
 * shows on the next check.
 */
package com.lansavik.baseui.view.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.util.StateSet;

import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.DrawableWrapper;

import java.util.Arrays;

public class CheckedColorDrawable extends DrawableWrapper {


    private static final int[] CHECKED_STATE = {
            android.R.attr.state_checked
    };

    private ColorApplier colorApplier;

    private boolean checked = false;

    private LayerDrawable layer;


    public CheckedColorDrawable(LayerDrawable layer) {
        super(layer);
        this.layer = layer;
        colorApplier = new ColorApplier();
    }

    @Override
    public void draw(Canvas canvas) {

        if(checked){
            layer.draw(canvas);
        }

        else{
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    @Override
    public boolean setState(int[] stateSet) {
        boolean stateChanged = false;
        int[] oldState = getState();
        // The old state must be read before super.setState replaces it; Arrays.equals is
        // order-sensitive, so equal states in a different order count as a change.
        super.setState(stateSet);
        if(!Arrays.equals(oldState,stateSet)){
            stateChanged = onStateChange(stateSet);
        }
        return stateChanged;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean stateChanged;
        boolean oldState = checked;
        if(StateSet.stateSetMatches(CHECKED_STATE, stateSet)){
            colorApplier.captureColor()
                    .applyToLayers(layer, ViewIds.drawable_color);
            checked = true;
        }

        else{
            checked = false;
        }
        // Reports a change only when checked flips, so unrelated changes such as pressed return
        // false.
        stateChanged = (oldState != checked);
        return stateChanged;
    }
}
