package com.lansavik.module.launcher.view.cell;

class GalleryCellView$1 implements Runnable {

    final GalleryCellView owner;

    GalleryCellView$1(GalleryCellView view) {
        owner = view;
    }

    /**
     * Starts panning the image the switcher is currently showing.
     */
    @Override
    public void run() {
        owner.scrollControl.animateCurrentView();
    }
}
