/*
 * Adds one picture to the gallery fragment's adapter and then rewrites the stored path list; if
 * the adapter is not set yet, nothing happens.
 */
package com.lansavik.module.launcher.celledit;

class AddPicRunnable implements Runnable {

    final GalleryEditFragment fragment;
    final GalleryPic pic;

    AddPicRunnable(GalleryEditFragment fragment, GalleryPic pic) {
        this.fragment = fragment;
        this.pic = pic;
    }

    @Override
    public void run() {
        if (null != fragment.adapter) {
            fragment.adapter.addItem(pic);
            fragment.updateSelectedPaths();
        }
    }
}
