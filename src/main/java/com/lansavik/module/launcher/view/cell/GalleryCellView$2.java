package com.lansavik.module.launcher.view.cell;

class GalleryCellView$2 implements Runnable {

    final GalleryCellView owner;

    GalleryCellView$2(GalleryCellView view) {
        owner = view;
    }

    /**
     * Flips to the other image, then starts panning it.
     */
    @Override
    public void run() {
        owner.scrollControl.switchNext();
    }
}
