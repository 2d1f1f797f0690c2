package com.lansavik.module.launcher.view.cell;

/**
 * Invoked when a tile's hide animation finishes, to load the next picture and show it.
 */
interface ContactCellView$OnSwitchNextCallback {

    public abstract void switchNext();
}
