/*
 * Declares one callback, onDismiss, that implementers receive when something is dismissed.
 */
package com.lansavik.module.lockscreen.view;

public interface ActionCallback {
    void onDismiss();
}
