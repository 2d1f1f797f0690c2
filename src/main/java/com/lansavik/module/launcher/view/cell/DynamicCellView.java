/*
 * Tracks whether a cell is active between scrolls: activeState becomes 1 after onScrollEnd and 0
 * after onScrollStart. Detaching from the window runs onScrollStart, so a detached cell reads as
 * inactive.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;

import com.lansavik.module.launcher.view.ScrollStateListener;
import com.lansavik.modules.launcher.model.CellItem;

public abstract class DynamicCellView extends IconCellView implements ScrollStateListener {

    private int activeState = 0;

    public DynamicCellView(Context context, CellItem cellItem) {
        super(context, cellItem);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        onScrollStart();
    }

    @Override
    public void onScrollEnd() {
        if (activeState == 0){
            activeState =1;
        }
    }

    /**
     * True after a scroll has ended and until the next one starts.
     */
    protected boolean isDynamicEnabled() {
        return activeState == 1;
    }

    @Override
    public void onScrollStart() {
        if (activeState == 1) {
            activeState = 0;
        }
    }

}
