/*
 * Called by ImageSelectorAdapter after each change, with the position and its new checked state.
 */
package com.lansavik.launcher.image.selector;

public interface SelectionListener {
    void onSelectionChanged(int position, boolean selected);
}
