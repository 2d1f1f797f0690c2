/*
 * Callback given a CellLayout plus its old width and height.
 */
package com.lansavik.module.launcher.view;

/**
 * {@link CellLayout}排列改变监听.
 *
 */
public interface CellLayoutChangeListener {

    void onCellLayoutChanged(CellLayout layout, int oldWidth, int oldHeight);
}
