/*
 * Runnable that, when run, starts the owner's zoom-out animation on each of its four light views,
 * light1 through light4.
 */
package com.lansavik.module.lockscreen.view;

class RefreshViewsTask implements Runnable {

    final NumLockView owner;

    RefreshViewsTask(NumLockView numlockview) {
        owner = numlockview;
    }

    @Override
    public void run() {
        owner.animateZoomOut(owner.light1);
        owner.animateZoomOut(owner.light2);
        owner.animateZoomOut(owner.light3);
        owner.animateZoomOut(owner.light4);
    }
}
