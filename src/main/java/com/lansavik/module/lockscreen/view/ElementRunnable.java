/*
 * Runnable that runs one IElement's perform action, passing the keyguard activity taken from the
 * owning LockLayout at the moment it runs.
 */
package com.lansavik.module.lockscreen.view;

import com.lansavik.module.lockscreen.bean.element.IElement;

class ElementRunnable implements Runnable {

    final LockLayout layout;
    final IElement element;

    ElementRunnable(LockLayout layout, IElement element) {
        this.layout = layout;
        this.element = element;
    }

    @Override
    public void run() {
        element.perform(layout.getKeyguardActivity());
    }
}
