/*
 * Callback receiving a CellSizeSelectorView plus spanX and spanY values.
 */
package com.lansavik.module.launcher.view;

/**
 * Widget大小改变监听接口.
 * 
 * 
 */
public interface SizeChangeListener {

    void onSizeChanged(CellSizeSelectorView sizeSelectorView, int spanX, int spanY);
}
