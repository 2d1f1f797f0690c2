/*
 * A touch-transparent view that reads its own on-screen position and switches the status bar from
 * it. At screen y 0 it hides the bar through StatusBarController, and anywhere else it enables the
 * bar. The check runs on each size change while enabled, and on every setMeasureEnable call.
 */
package com.lansavik.module.statusbar.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lansavik.logging.Logger;
import com.lansavik.module.statusbar.control.StatusBarController;
import com.lansavik.modules.toggle.ToggleModule;

public class MeasureView extends View {
    private boolean enabled;

    /**
     * The field is typed as ToggleModule but built as StatusBarController, and updatePosition
     * relies on that when it casts to call hideBar.
     */
    ToggleModule statusBar = new StatusBarController();

    int[] location = new int[2];

    public MeasureView(Context context) {
        super(context);

        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views beneath.
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (enabled) {
            updatePosition();
        }
    }

    private void updatePosition() {
        getLocationOnScreen(location);
        Logger.getDefault().debug(location[0] + "," + location[1]);
        // A y of 0 means the view's top edge sits at the very top of the screen.
        if (location[1] == 0) {
            ((StatusBarController) statusBar).hideBar(getContext());
        } else {
            statusBar.enable(getContext());
        }
    }

    public void setMeasureEnable(boolean enable) {
        enabled = enable;
        updatePosition();
    }
}
