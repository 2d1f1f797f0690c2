/*
 * Supplies a child view for an integer position, used with CellLayout.
 */
package com.lansavik.module.launcher.view;

/**
 * {@link CellLayout}辅助接口.
 */
public interface ChildViewProvider {

    public android.view.View getChildView(int pos);

}
