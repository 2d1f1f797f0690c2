/*
 * Callback receiving a View and its new x and y position.
 */
package com.lansavik.module.launcher.view;

import android.view.View;

public interface ViewPositionListener {

    void onPositionChanged(View view, int newX, int newY);
}
